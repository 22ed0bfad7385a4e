package com.appsflyer;

import com.google.gson.Gson;

/**
 * The app's shared Gson.
 */
public class c_2 {
    private static final Gson GSON = new Gson();

    public static Gson mp() {
        return GSON;
    }
}
