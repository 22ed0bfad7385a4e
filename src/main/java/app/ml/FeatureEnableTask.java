package app.ml;

import crashguard.CrashShield;

import features.FeatureEnabler;

final class FeatureEnableTask implements Runnable {
    FeatureEnableTask() {
    }

    @Override
    public void run() {
        if (!CrashShield.isIgnored(this)) {
            try {
                FeatureEnabler.enable();
            } catch (Throwable th) {
                CrashShield.recordCrash(th, this);
            }
        }
    }
}
