package app.analytics;

import java.util.concurrent.TimeUnit;

import crashguard.CrashShield;
import requests.MonitorLog;

class ScheduleTask implements Runnable {

    final MonitorLoggingManager loggingManager;
    final MonitorLog log;

    ScheduleTask(MonitorLoggingManager loggingManager, MonitorLog log) {
        this.loggingManager = loggingManager;
        this.log = log;
    }

    @Override
    public void run() {
        if (CrashShield.isIgnored(this)) {
            return;
        }
        try {
            if (loggingManager.buffer.add(log)) {
                // Flush right away; otherwise schedule one flush if none is pending
                loggingManager.flush();
            } else if (loggingManager.scheduledFlush == null) {
                loggingManager.scheduledFlush = loggingManager.scheduler.schedule(loggingManager.flushRunnable, 5L, TimeUnit.MINUTES);
            }
        } catch (Throwable t) {
            CrashShield.recordCrash(t, this);
        }
    }
}
