/*
 * Runnable that turns on IntegrityManager unless CrashShield marks it ignored, and hands anything
 * thrown to CrashShield instead of letting it escape.
 */
package app.ml;

import crashguard.CrashShield;

import features.IntegrityManager;

final class FeatureEnableTask implements Runnable {
    FeatureEnableTask() {
    }

    @Override
    public void run() {
        if (!CrashShield.isIgnored(this)) {
            try {
                IntegrityManager.enable();
            } catch (Throwable th) {
                CrashShield.recordCrash(th, this);
            }
        }
    }
}
