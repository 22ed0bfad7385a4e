package app.analytics;

import crashguard.CrashShield;

class FlushTask implements Runnable {

    final MonitorLoggingManager loggingManager;

    FlushTask(MonitorLoggingManager loggingManager) {
        this.loggingManager = loggingManager;
    }

    @Override
    public void run() {
        if (CrashShield.isIgnored(this)) {
            return;
        }
        try {
            loggingManager.flush();
        } catch (Throwable t) {
            CrashShield.recordCrash(t, this);
        }
    }

}
