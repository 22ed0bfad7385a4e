/*
 * Alias of GsonHolder, which gives access to the one shared Gson.
 */
package com.appsflyer;

public class AppContext extends GsonHolder {
}
