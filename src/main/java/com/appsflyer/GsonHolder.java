/*
 * Creates one Gson at class load and shares it through getGson.
 */
package com.appsflyer;

import com.google.gson.Gson;

/**
 * The app's shared Gson.
 */
public class GsonHolder {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
