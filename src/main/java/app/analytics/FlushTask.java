package app.analytics;

import crashguard.CrashShield;

class FlushTask implements Runnable {

    final ContextChecks contextChecks;

    FlushTask(ContextChecks context) {
        this.contextChecks = context;
    }

    @Override
    public void run() {
        if (CrashShield.isIgnored(this)) {
            return;
        }
        try {
            contextChecks.flush();
        } catch (Throwable t) {
            CrashShield.recordCrash(t, this);
        }
    }

}
