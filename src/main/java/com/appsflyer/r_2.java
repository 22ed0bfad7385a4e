package com.appsflyer;

/**
 * Game-server base URLs: a setting, empty until the app (or a test) points it at its servers.
 */
public class r_2 {
    public static String[] GL = new String[0];
}
