/*
 * Alias methods forward to the inherited preference and chance helpers. The file helpers pick the
 * files or cache directory through file(), and each reader or parser returns null on any exception
 * instead of throwing.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.Inflater;

/**
 * The shell's utilities ({@link app.billing.AppUtils}) under the names most callers use, plus file, JSON and
 * store-link helpers.
 */
public class AppUtils extends app.billing.AppUtils {

    public static Boolean getBoolean(Context context, String key, Boolean defaultValue) {
        return app.billing.AppUtils.getBoolean(context, key, defaultValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return app.billing.AppUtils.getString(context, key, defaultValue);
    }

    public static void setString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static boolean isEnabled(double percent) {
        return rollChance(percent);
    }

    // internal: the app's files directory, otherwise its cache directory
    private static File file(Context context, String name, boolean internal) {
        return new File(internal ? context.getFilesDir() : context.getCacheDir(), name);
    }

    public static String readFile(Context context, String name, boolean internal) {
        // try-with-resources closes the stream even when reading fails; a missing file lands in
        // the catch and yields null.
        try (FileInputStream in = new FileInputStream(file(context, name, internal))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Bytes are collected first and decoded once, so a multibyte UTF-8 character split
            // across two 4096-byte reads is not broken.
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    public static void writeFile(Context context, String name, String content, boolean internal) {
        // FileOutputStream truncates an existing file, so the content replaces it; a null content
        // throws inside the try and is only printed.
        try (FileOutputStream out = new FileOutputStream(file(context, name, internal))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Base64 text of zlib-deflated UTF-8
    public static String inflateBase64(String text) {
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(Base64.decode(text, Base64.DEFAULT));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                // A zero-byte inflate that needs more input or a preset dictionary means the data
                // is truncated or needs a dictionary; null is returned rather than looping
                // forever.
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    return null;
                }
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        } finally {
            // end releases the Inflater's native memory on every path, including the early
            // returns.
            inflater.end();
        }
    }

    public static Map<String, String> parseJsonToMap(String json) {
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // optString turns every value into its string form, so numbers and nested objects
                // come back as text; invalid JSON throws and makes the whole result null.
                map.put(key, object.optString(key));
            }
            return map;
        } catch (Exception e) {
            return null;
        }
    }

    // Opens the store page of a package, with the device id as the referrer; the web page when no store app is there.
    public static void openDeepLink(Activity activity, String packageName, String deviceId) {
        // Example: package pkg with device id "a b" gives details?id=pkg&referrer=a%20b; an empty
        // or null device id leaves out the referrer.
        String query = "details?id=" + packageName + (TextUtils.isEmpty(deviceId) ? "" : "&referrer=" + Uri.encode(deviceId));
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + query)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + query)));
        }
    }
}
