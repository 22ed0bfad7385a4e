package app.ml;

import crashguard.CrashShield;

import suggestions.SuggestedEventEnabler;

final class SuggestedEventEnableTask implements Runnable {
    SuggestedEventEnableTask() {
    }

    @Override
    public void run() {
        if (!CrashShield.isIgnored(this)) {
            try {
                SuggestedEventEnabler.enable();
            } catch (Throwable th) {
                CrashShield.recordCrash(th, this);
            }
        }
    }
}
