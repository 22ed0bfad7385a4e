/*
 * Holds the process-wide remote configuration and a separate zip record, each cached in memory and
 * backed by a file that is read lazily on first access. saveConfig splits a JSON payload into the
 * two files. updateFrom instead replaces the in-memory copies from a parsed response, then pushes
 * localized strings, product priority lists and item data to Attribution and ConfigDispatcher. The
 * typed attribute getters all read through getRemote, so they see whichever source filled
 * cachedRemote first, and they return the caller's default when the key or the whole config is
 * absent.
 */
package remoteconfig;

import app.catalog.ConfigResponse;
import app.catalog.UpdateResponse;

import ads.ConfigDispatcher;

import app.util.AppUtils;
import app.util.BuildInfo;

import codec.StringDecoder;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;
import com.appsflyer.Attribution;
import com.appsflyer.x_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class ConfigManager {
    private static String TAG = "";
    /**
     * Built in the static block after TAG is assigned, so TAG is set before any instance method
     * can log.
     */
    private static final ConfigManager INSTANCE;
    /**
     * Filled lazily by getRemote from the cached file, or directly by updateFrom; a failed load
     * leaves it null, so the next call reads the file again.
     */
    private ConfigResponse.Wrapper cachedRemote = null;
    /**
     * Same lazy pattern as cachedRemote, but a record is only accepted when both checksum and zip
     * are non-empty.
     */
    private UpdateResponse.ZipInfo cachedLocal = null;
    /**
     * Last non-empty text that updateFrom inflated from the zip field.
     */
    private String lastValue = "";

    static {
        TAG = StringDecoder.decode(new byte[]{}, "");
        INSTANCE = new ConfigManager();
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    private ConfigResponse.Wrapper loadCachedRemote() {
        // Reads the persisted remote config text through AppUtils, using a decoded file name.
        String stored = AppUtils.readFile(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(stored)) {
            ConfigResponse.Wrapper wrapper = GsonHolder.getGson().fromJson(stored, ConfigResponse.Wrapper.class);
            // A parse that yields no catalog counts as no cache, so callers never get a wrapper
            // without one.
            if (wrapper != null && wrapper.catalog != null) {
                return wrapper;
            }
        }
        return null;
    }

    private UpdateResponse.ZipInfo loadCachedLocal() {
        String stored = AppUtils.readFile(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(stored)) {
            UpdateResponse.ZipInfo zipInfo = GsonHolder.getGson().fromJson(stored, UpdateResponse.ZipInfo.class);
            // An entry missing either checksum or zip is treated as absent.
            if (zipInfo != null && !TextUtils.isEmpty(zipInfo.checksum) && !TextUtils.isEmpty(zipInfo.zip)) {
                return zipInfo;
            }
        }
        return null;
    }

    public void saveConfig(String payload) {
        try {
            JSONObject root = new JSONObject(payload);
            // Everything below reads from this one nested object; if it is missing, getJSONObject
            // throws and the outer catch skips both writes.
            JSONObject data = root.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
            // The two separate try blocks keep a failure in the settings part from stopping the
            // zip part.
            try {
                if (data.has(StringDecoder.decode(new byte[]{}, "")) && data.has(StringDecoder.decode(new byte[]{}, ""))) {
                    JSONObject settings = data.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
                    String targetVersion = data.getString(StringDecoder.decode(new byte[]{}, ""));
                    // Only a non-empty version leads to a write, and the file gets a fresh object
                    // holding just the settings and that version.
                    if (!TextUtils.isEmpty(targetVersion)) {
                        JSONObject out = new JSONObject();
                        out.put(StringDecoder.decode(new byte[]{}, ""), settings);
                        out.put(StringDecoder.decode(new byte[]{}, ""), targetVersion);
                        String cached = out.toString();
                        if (!TextUtils.isEmpty(cached)) {
                            // These writes update the files only; cachedRemote and cachedLocal
                            // keep any value already loaded in this process, so getRemote and
                            // getLocal go on returning the earlier values.
                            AppUtils.writeFile(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), cached, true);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                if (data.has(StringDecoder.decode(new byte[]{}, ""))) {
                    JSONObject zipData = data.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
                    if (zipData.has(StringDecoder.decode(new byte[]{}, "")) && zipData.has(StringDecoder.decode(new byte[]{}, ""))) {
                        String checksum = zipData.getString(StringDecoder.decode(new byte[]{}, ""));
                        // An empty checksum ends the method without writing; since this is the
                        // last step, nothing else is skipped.
                        if (TextUtils.isEmpty(checksum)) {
                            return;
                        }
                        // The zip object is stored exactly as it arrived, with all of its fields.
                        String zipJson = zipData.toString();
                        if (!TextUtils.isEmpty(zipJson)) {
                            AppUtils.writeFile(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), zipJson, true);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public float getRatio() {
        ConfigResponse.Wrapper wrapper = getRemote();
        if (wrapper != null) {
            ConfigResponse.Catalog catalog = wrapper.catalog;
            if (catalog != null) {
                ConfigResponse.Rating rating = catalog.rating;
                if (rating != null) {
                    return rating.weight;
                }
            }
        }
        // Returned when there is no config, catalog or rating.
        return 0.0f;
    }

    public ConfigResponse.Wrapper getRemote() {
        // Null means either not yet loaded or nothing valid on disk; both cases retry the file
        // read.
        if (cachedRemote == null) {
            cachedRemote = loadCachedRemote();
        }
        return cachedRemote;
    }

    public UpdateResponse.ZipInfo getLocal() {
        if (cachedLocal == null) {
            cachedLocal = loadCachedLocal();
        }
        return cachedLocal;
    }

    public void updateFrom(UpdateResponse response) {
        // Without data, the caches are left untouched and nothing is pushed downstream.
        if (response.data == null) {
            return;
        }
        if (response.data.settings != null) {
            // The response settings become the catalog and appName becomes the cursor, replacing
            // any cached or file-loaded wrapper.
            ConfigResponse.Wrapper wrapper = new ConfigResponse.Wrapper();
            wrapper.catalog = response.data.settings;
            wrapper.cursor = response.data.appName;
            cachedRemote = wrapper;
        }
        // Incoming info replaces cachedLocal only when it is complete; otherwise the previous zip
        // info stays in use.
        if (response.data.info != null
                && !TextUtils.isEmpty(response.data.info.checksum)
                && !TextUtils.isEmpty(response.data.info.zip)) {
            cachedLocal = response.data.info;
        }
        // Runs for the new or the earlier zip info; an empty inflate result keeps the previous
        // lastValue.
        if (cachedLocal != null && !TextUtils.isEmpty(cachedLocal.zip)) {
            String decoded = AppUtils.inflateBase64(cachedLocal.zip);
            if (!TextUtils.isEmpty(decoded)) {
                lastValue = decoded;
                if (BuildInfo.isDebug(x_2.getContext())) {
                    Log.v(TAG, lastValue);
                }
            }
        }
        // Loads the file copy when the response had no settings and nothing was cached yet, so the
        // pushes below can still use the persisted config.
        getRemote();
        if (cachedRemote != null && cachedRemote.catalog != null && cachedRemote.catalog.localized != null && !cachedRemote.catalog.localized.isEmpty()) {
            // Any exception while building the map abandons the localized push entirely, and
            // Attribution is not called.
            try {
                // pick one entry out of each key's localized map
                Iterator<Map.Entry<String, Map<String, String>>> iterator = cachedRemote.catalog.localized.entrySet().iterator();
                // Example: a localized key K whose inner map holds a value under one decoded key
                // becomes K mapped to that value, or to null if the inner map lacks it.
                Map<String, String> localized = new HashMap<>();
                while (iterator.hasNext()) {
                    Map.Entry<String, Map<String, String>> entry = iterator.next();
                    localized.put(entry.getKey(), entry.getValue().get(StringDecoder.decode(new byte[]{}, "")));
                }
                if (!localized.isEmpty()) {
                    Attribution.setLocalizedConfig(localized);
                }
            } catch (Exception ignored) {
            }
        }
        if (cachedRemote != null && cachedRemote.catalog != null && cachedRemote.catalog.productsByType != null && !cachedRemote.catalog.productsByType.isEmpty()) {
            // Product lists are passed as the catalog's map, while the item map below is
            // serialized to JSON before it is handed over.
            ConfigDispatcher.getInstance().applyPriorityLists(cachedRemote.catalog.productsByType);
        } else {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        }
        // A missing or empty item map only logs, and the dispatcher is not called.
        if (cachedRemote == null || cachedRemote.catalog == null || cachedRemote.catalog.itemsByKey == null || cachedRemote.catalog.itemsByKey.isEmpty()) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        } else {
            ConfigDispatcher.getInstance().applyIconAdConfig(GsonHolder.getGson().toJson(cachedRemote.catalog.itemsByKey));
        }
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        // A raw Map, so each value is compared through its toString text whatever type Gson
        // produced.
        Map attrs = null;
        ConfigResponse.Wrapper wrapper = getRemote();
        if (wrapper != null && wrapper.catalog != null) {
            attrs = wrapper.catalog.attributes;
        }
        if (attrs != null && attrs.containsKey(key)) {
            Object value = attrs.get(key);
            String raw = value.toString();
            try {
                // Only true or false, in any letter case, parse directly; anything else is pushed
                // into the numeric fallback by the thrown exception.
                if (!raw.equalsIgnoreCase("true") && !raw.equalsIgnoreCase("false")) {
                    throw new IllegalArgumentException(raw);
                }
                return Boolean.parseBoolean(raw);
            } catch (Exception e1) {
                e1.printStackTrace();
                try {
                    // Numeric fallback: 1 or 1.0 give true; 0 or 2 give the default rather than
                    // false, and text such as yes also gives the default.
                    if (Double.parseDouble(raw) == 1.0d) {
                        return true;
                    }
                    return defaultValue;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return defaultValue;
                }
            }
        }
        // A missing key or config logs the key after a decoded prefix and returns the default.
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + key);
        return defaultValue;
    }

    public boolean getEnableFunc(String key) {
        // Absent or unparseable values count as disabled.
        return getBooleanValue(key, false);
    }

    public float getNumberValue(String key, float defaultValue) {
        Map attrs = null;
        ConfigResponse.Wrapper wrapper = getRemote();
        if (wrapper != null && wrapper.catalog != null) {
            attrs = wrapper.catalog.attributes;
        }
        if (attrs != null && attrs.containsKey(key)) {
            // Example: text 2.5 returns 2.5f, while abc prints the stack trace and returns
            // defaultValue.
            String raw = attrs.get(key).toString();
            try {
                return Float.parseFloat(raw);
            } catch (Exception e) {
                e.printStackTrace();
                return defaultValue;
            }
        }
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + key);
        return defaultValue;
    }

    public String getStringValue(String key, String defaultValue) {
        Map attrs = null;
        ConfigResponse.Wrapper wrapper = getRemote();
        if (wrapper != null && wrapper.catalog != null) {
            attrs = wrapper.catalog.attributes;
        }
        if (attrs != null && attrs.containsKey(key)) {
            try {
                // A key mapped to null throws on toString; the exception is caught here and the
                // default is returned.
                return attrs.get(key).toString();
            } catch (Exception e) {
                e.printStackTrace();
                return defaultValue;
            }
        }
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + key);
        return defaultValue;
    }
}
