/*
 * Runnable that enables SuggestedEventsManager unless CrashShield marks this task ignored;
 * anything thrown is recorded with CrashShield rather than propagated.
 */
package app.ml;

import crashguard.CrashShield;

import suggestions.SuggestedEventsManager;

final class SuggestedEventEnableTask implements Runnable {
    SuggestedEventEnableTask() {
    }

    @Override
    public void run() {
        if (!CrashShield.isIgnored(this)) {
            try {
                SuggestedEventsManager.enable();
            } catch (Throwable th) {
                CrashShield.recordCrash(th, this);
            }
        }
    }
}
