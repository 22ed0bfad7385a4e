/*
 * Process-wide static holder for the Application, a config map and a key set. init must run before
 * getContext returns anything but null. getConfig and getKeys hand out the stored objects
 * themselves, so any change a caller makes is seen by every other reader.
 */
package app.core;

import android.app.Application;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import strings.StringDecoder;

/**
 * App获取入口，应用可用初始化和原始配置获取
 */

public class AppContextHolder {
    private static Map<String, String> config = new HashMap<>();
    private static Application application;

    private static Set<String> keys = new HashSet<>();

    public static Map<String, String> getConfig() {
        return config;
    }

    public static Set<String> getKeys() {
        return keys;
    }

    /**
     * Removes every occurrence of a decoded substring from key; a null key throws
     * NullPointerException.
     */
    public static String trimKey(String key) {
        return key.replace(StringDecoder.decode(new byte[]{}, ""), "");
    }

    public static Application getContext() {
        return application;
    }

    public static void init(Application app) {
        application = app;
    }

    /**
     * A null argument is ignored, so config is never null; a non-null map replaces the old one by
     * reference.
     */
    public static void setConfig(Map<String, String> config) {
        if (config == null) {
            return;
        }
        AppContextHolder.config = config;
    }
}
