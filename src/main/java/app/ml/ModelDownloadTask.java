/*
 * Runnable that loads cached model metadata from private shared preferences, refetches it through
 * ModelManager when needed, and caches the fresh copy with the current time. It then registers the
 * models and enables MTML. Any Exception is swallowed; other Throwables go to CrashShield.
 */
package app.ml;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;

import crashguard.CrashShield;

import org.json.JSONObject;

final class ModelDownloadTask implements Runnable {
    ModelDownloadTask() {
    }

    @Override
    public void run() {
        if (!CrashShield.isIgnored(this)) {
            try {
                SharedPreferences preferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.internal.MODEL_STORE", Context.MODE_PRIVATE);
                String modelInfo = preferences.getString("models", null);
                JSONObject modelInfoJSON;
                // A missing or empty stored string becomes an empty object, which forces a refetch
                // below.
                if (modelInfo == null || modelInfo.isEmpty()) {
                    modelInfoJSON = new JSONObject();
                } else {
                    modelInfoJSON = new JSONObject(modelInfo);
                }
                long timestamp = preferences.getLong("model_request_timestamp", 0);
                // Refetches when the ModelRequest feature is off, the cache is empty, or the
                // stored timestamp (0 if never saved) fails ModelManager.isValidTimestamp.
                if (!FeatureManager.isEnabled(FeatureManager.Feature.ModelRequest) || modelInfoJSON.length() == 0 || !ModelManager.isValidTimestamp(timestamp)) {
                    modelInfoJSON = ModelManager.fetchModels();
                    if (modelInfoJSON == null) {
                        // A null fetch ends the run without touching the cache or registering any
                        // models.
                        return;
                    }
                    preferences.edit().putString("models", modelInfoJSON.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply();
                }
                ModelManager.addModels(modelInfoJSON);
                ModelManager.enableMTML();
            } catch (Exception exception) {
                // ordinary failures are ignored
            } catch (Throwable th) {
                CrashShield.recordCrash(th, this);
            }
        }
    }
}
