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
            JSONObject receivedObjects = Monitor.fetchSamplingRate();
            if (receivedObjects != null) {
                Monitor.updateSamplingRateMap(receivedObjects);
            }
        } catch (Throwable t) {
            CrashShield.recordCrash(t, this);
        }
    }
}
