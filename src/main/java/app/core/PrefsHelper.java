/*
 * Reads and writes one SharedPreferences file, opened on first access and then cached for the life
 * of the process. Every getter returns its default, and every putter does nothing, when the
 * context is null, so early calls fail quietly instead of throwing. Writes use commit, which
 * blocks the calling thread until the value is written. The putJson helpers wrap JSONObject.put
 * and swallow JSONException by printing the stack trace, leaving the key unset.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

/**
 * 偏好存储的工具类
 */

@SuppressLint("ApplySharedPref")
public class PrefsHelper {
    /**
     * Set on the first getPrefs call and never reset, so contexts passed later do not change which
     * file is used.
     */
    private static SharedPreferences prefs;

    /**
     * True when the given context's application info has the debuggable flag set; a null context
     * throws NullPointerException.
     */
    public static boolean isDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Returns the default when context is null; otherwise returns the stored value, or the default
     * if the key is absent.
     */
    public static Boolean getBoolean(Context context, String key, Boolean defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    /**
     * A key stored under a different type makes SharedPreferences throw ClassCastException; this
     * holds for every typed getter here.
     */
    public static long getLong(Context context, String key, long defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return getPrefs(context).getLong(key, defaultValue);
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return getPrefs(context).getFloat(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return getPrefs(context).getInt(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return getPrefs(context).getString(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        // commit writes synchronously on the calling thread, and its success result is discarded.
        getPrefs(context).edit().putBoolean(key, value).commit();
    }

    public static void putLong(Context context, String key, long value) {
        if (context == null) {
            return;
        }
        getPrefs(context).edit().putLong(key, value).commit();
    }

    public static void putFloat(Context context, String key, float value) {
        if (context == null) {
            return;
        }
        getPrefs(context).edit().putFloat(key, value).commit();
    }

    public static void putInt(Context context, String key, int value) {
        if (context == null) {
            return;
        }
        getPrefs(context).edit().putInt(key, value).commit();
    }

    public static void putString(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        getPrefs(context).edit().putString(key, value).commit();
    }

    /**
     * Synchronized so concurrent first calls create only one instance. The file name is the first
     * caller's package name plus a decoded suffix, and mode 0 is MODE_PRIVATE.
     */
    private static synchronized SharedPreferences getPrefs(Context context) {
        if (PrefsHelper.prefs == null) {
            PrefsHelper.prefs = context.getSharedPreferences(context.getPackageName() + StringDecoder.decode(new byte[]{}, ""), 0);
        }
        return PrefsHelper.prefs;
    }

    /**
     * Any failure from put is printed and swallowed, so callers get no signal that the key was not
     * set.
     */
    public static void putJsonObject(JSONObject jsonObject, String key, Object value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putJsonLong(JSONObject jsonObject, String key, long value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putJsonBoolean(JSONObject jsonObject, String key, boolean value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putJsonString(JSONObject jsonObject, String key, String value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * org.json rejects NaN and infinite doubles with JSONException, which is caught here, leaving
     * the key unset.
     */
    public static void putJsonDouble(JSONObject jsonObject, String key, double value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putJsonInt(JSONObject jsonObject, String key, int value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
