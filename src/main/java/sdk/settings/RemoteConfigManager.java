/*
 * Holds one shared copy of the remote configuration catalog and answers typed lookups against its
 * attribute map. The catalog comes either from an EventModel passed to handleConfigEvent or,
 * lazily, from a JSON file that saveConfigJson wrote earlier and the first getConfig call reads
 * back. handleConfigEvent then passes parts of the catalog on: per-language localized strings go
 * to Attribution, and priority lists and item configs go to ConfigDispatcher. When a key or the
 * whole catalog is missing, the getters log a line and return the caller's default.
 */
package sdk.settings;

import ads.ConfigDispatcher;

import android.text.TextUtils;
import android.util.Log;

import app.catalog.ConfigResponse;
import app.util.AppUtils;

import com.appsflyer.GsonHolder;
import com.appsflyer.Attribution;
import com.appsflyer.x_2;

import event.EventModel;

import codec.StringDecoder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * 远程配置管理
 */
public class RemoteConfigManager {
    /**
     * Created when the class loads, so every caller shares the same cached catalog field.
     */
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();
    private static String TAG = StringDecoder.decode(new byte[]{}, "");
    /**
     * Null until getConfig loads the cached file or handleConfigEvent assigns a catalog from an
     * event.
     */
    private ConfigResponse.Catalog config = null;

    private String placeholder = "";

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Parses the cached catalog JSON with the shared Gson. A catalog without a version counts as
     * absent, so an empty or partial file yields null rather than a half-filled object.
     */
    private ConfigResponse.Catalog loadCachedConfig() {
        String stored = AppUtils.readFile(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(stored)) {
            ConfigResponse.Catalog config = GsonHolder.getGson().fromJson(stored, ConfigResponse.Catalog.class);
            if (config != null && config.version != null) {
                return config;
            }
        }
        return null;
    }

    /**
     * Keeps only the nested catalog object of a full response. That object must sit under a
     * decoded key inside the data object and hold a non-empty value for another decoded key before
     * it is written. Malformed JSON or a missing data object is caught and printed, and the
     * previous file stays as it was. The in-memory config is not changed here, so the saved file
     * takes effect only on a later load while config is still null.
     */
    public void saveConfigJson(String configJson) {
        try {
            JSONObject jsonObject = new JSONObject(configJson);
            JSONObject dataObject = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
            try {
                if (dataObject.has(StringDecoder.decode(new byte[]{}, ""))) {
                    JSONObject catalog = dataObject.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
                    if (catalog.has(StringDecoder.decode(new byte[]{}, "")) && !TextUtils.isEmpty(catalog.getString(StringDecoder.decode(new byte[]{}, "")))) {
                        String catalogJson = catalog.toString();
                        if (!TextUtils.isEmpty(catalogJson))
                            AppUtils.writeFile(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), catalogJson, true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the rating weight, or 0 when there is no catalog or no rating. getConfig runs first
     * so that the field read afterwards sees the lazily loaded catalog.
     */
    public float getThresholdValue() {
        try {
            if (getConfig() != null && config.rating != null)
                return config.rating.weight;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    /**
     * The file is read only while config is null, so a catalog that failed to load is tried again
     * on every call.
     */
    public ConfigResponse.Catalog getConfig() {
        if (config == null) {
            config = loadCachedConfig();
        }
        return config;
    }

    /**
     * An event without data is ignored. A catalog carried in the event replaces the current one;
     * otherwise the cached or file-backed catalog is used.
     */
    public void handleConfigEvent(EventModel event) {
        if (event.data == null) {
            return;
        }
        if (event.data.catalog != null) {
            config = event.data.catalog;
        }
        // Reads the file only when the event carried no catalog and nothing is cached yet.
        getConfig();
        if (config != null && config.version != null) {
            try {
                // Flattens the language-keyed maps into one map from each language to the value of
                // a single decoded sub-key. A null localized map throws here and the exception is
                // swallowed, which skips this step but not the dispatch below.
                Map<String, Map<String, String>> langMap = config.localized;
                Iterator<Map.Entry<String, Map<String, String>>> iterator = langMap.entrySet().iterator();
                Map<String, String> map = new HashMap<>();
                while (iterator.hasNext()) {
                    Map.Entry<String, Map<String, String>> entry = iterator.next();
                    String key = entry.getKey();
                    Map<String, String> value = entry.getValue();
                    map.put(key, value.get(StringDecoder.decode(new byte[]{}, "")));
                }
                // Attribution is updated only when at least one language was present.
                if (!map.isEmpty()) {
                    Attribution.setLocalizedConfig(map);
                }

            } catch (Exception ignored) {
            }
        }
        // A missing or versionless catalog stops processing here, after a log line.
        if (config == null || config.version == null) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // Brand lists take precedence. Type lists are applied only when the brand lists are null
        // or empty, so the two are never both applied.
        if (config.productsByBrand != null && !config.productsByBrand.isEmpty()) {
            ConfigDispatcher.getInstance().applyPriorityLists(config.productsByBrand);
        } else if (config.productsByType != null && !config.productsByType.isEmpty()) {
            ConfigDispatcher.getInstance().applyPriorityLists(config.productsByType);
        }
        if (config.itemsByKey != null && !config.itemsByKey.isEmpty()) {
            // The item map is serialized back to JSON before it is handed to ConfigDispatcher.
            ConfigDispatcher.getInstance().applyIconAdConfig(GsonHolder.getGson().toJson(config.itemsByKey));
        } else {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * Accepts true or false in any letter case. Other text is tried as a number: 1 gives true and
     * any other number gives defaultValue, so "1" yields true and "0" yields the default. Text
     * that is neither keeps the default.
     */
    public boolean getBooleanValue(String key, boolean defaultValue) {
        ConfigResponse.Catalog catalog = getConfig();
        Map<String, String> attributes = null;
        if (catalog != null) {
            attributes = catalog.attributes;
        }
        boolean result = defaultValue;

        if (attributes != null && attributes.containsKey(key)) {
            String value = attributes.get(key).toString();
            try {
                if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")) {
                    throw new IllegalArgumentException(value);
                }
                result = Boolean.parseBoolean(value);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    double numericValue = Double.parseDouble(value);
                    result = numericValue == 1 || defaultValue;
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        } else {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + key);
        }
        return result;
    }

    /**
     * A feature switch is off when its key is absent.
     */
    public boolean getEnableFunc(String key) {
        return getBooleanValue(key, false);
    }

    /**
     * Uses Float.parseFloat, so "2.5" gives 2.5, while "abc" is caught and keeps defaultValue.
     */
    public float getNumberValue(String key, float defaultValue) {
        ConfigResponse.Catalog catalog = getConfig();
        Map<String, String> attributes = null;
        if (catalog != null) {
            attributes = catalog.attributes;
        }
        float result = defaultValue;

        if (attributes != null && attributes.containsKey(key)) {
            String value = attributes.get(key).toString();
            try {
                result = Float.parseFloat(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + key);

        }
        return result;
    }

    /**
     * Returns the stored text unchanged, with no check other than that the key is present.
     */
    public String getStringValue(String key, String defaultValue) {
        ConfigResponse.Catalog catalog = getConfig();
        Map<String, String> attributes = null;
        if (catalog != null) {
            attributes = catalog.attributes;
        }
        String result = defaultValue;
        if (attributes != null && attributes.containsKey(key)) {
            try {
                result = attributes.get(key).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + key);
        }

        return result;
    }
}
