// Stand-in for the Facebook SDK's model manager: fetches the on-device model info, keeps it and enables the features it serves.
package app.ml;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public final class ModelManager {
    // Fetched model info stays fresh this long.
    static final long MODEL_TTL_MS = 3L * 24 * 60 * 60 * 1000;
    // Where the model info is fetched from; unset, nothing is fetched.
    static String modelsUrl;
    static final Map<String, JSONObject> models = new ConcurrentHashMap<>();

    public enum Task {
        MTML_INTEGRITY_DETECT,
        MTML_APP_EVENT_PREDICTION;

        public String toKey() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    // Whether model info fetched at this time is still fresh.
    static boolean isValidTimestamp(long timestamp) {
        return timestamp != 0 && System.currentTimeMillis() - timestamp < MODEL_TTL_MS;
    }

    // Fetches the model info, keyed by task; null when there is none.
    static JSONObject fetchModels() throws Exception {
        if (modelsUrl == null) {
            return null;
        }
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(modelsUrl).build()).execute()) {
            return response.isSuccessful() ? new JSONObject(response.body().string()) : null;
        }
    }

    // Keeps the models of the tasks this SDK runs.
    static void addModels(JSONObject info) {
        for (String key : new EnabledFeatureSet(new FeatureSetHolder())) {
            JSONObject model = info.optJSONObject(key);
            if (model != null) {
                models.put(key, model);
            }
        }
    }

    // Turns on the features whose model is kept.
    static void enableMTML() {
        if (models.containsKey(Task.MTML_INTEGRITY_DETECT.toKey())) {
            new FeatureEnableTask().run();
        }
        if (models.containsKey(Task.MTML_APP_EVENT_PREDICTION.toKey())) {
            new SuggestedEventEnableTask().run();
        }
    }
}
