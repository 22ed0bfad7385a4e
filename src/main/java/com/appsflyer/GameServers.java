package com.appsflyer;

/**
 * Game-server base URLs: a setting, empty until the app (or a test) points it at its servers.
 */
public class GameServers {
    /**
     * Empty by default, so callers must cope with having no URLs.
     */
    public static String[] baseUrls = new String[0];
}
