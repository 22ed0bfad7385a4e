// Stand-in for the Facebook SDK's monitor: fetches the monitoring config and keeps its sample rates.
package app.analytics;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

final class Monitor {
    // Where the config is fetched from; unset, nothing is fetched.
    static String configUrl;
    static final Map<String, Integer> sampleRates = new ConcurrentHashMap<>();

    static JSONObject fetchSamplingRate() throws IOException, JSONException {
        if (configUrl == null) {
            return null;
        }
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(configUrl).build()).execute()) {
            return response.isSuccessful() ? new JSONObject(response.body().string()) : null;
        }
    }

    // Takes the rate per record name from monitoring_config.sample_rates.
    static void updateSamplingRateMap(JSONObject config) throws JSONException {
        JSONObject rates = config.getJSONObject(EventKeys.MONITORING_CONFIG_KEY).getJSONObject(EventKeys.SAMPLE_RATES_KEY);
        for (Iterator<String> keys = rates.keys(); keys.hasNext(); ) {
            String key = keys.next();
            sampleRates.put(key, rates.getInt(key));
        }
    }
}
