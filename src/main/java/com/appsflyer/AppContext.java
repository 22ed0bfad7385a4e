package com.appsflyer;

import com.google.gson.Gson;

public class AppContext extends c_2 {
    public static Gson getGson() {
        return mp();
    }
}
