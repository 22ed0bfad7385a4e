package app.analytics;

import org.json.JSONObject;

import crashguard.CrashShield;

final class FetchTask implements Runnable {

    @Override
    public void run() {
        if (CrashShield.isIgnored(this)) {
            return;
        }
        try {
            JSONObject receivedObjects = AppContext.fetchConfig();
            if (receivedObjects != null) {
                AppContext.applyConfig(receivedObjects);
            }
        } catch (Throwable t) {
            CrashShield.recordCrash(t, this);
        }
    }
}
