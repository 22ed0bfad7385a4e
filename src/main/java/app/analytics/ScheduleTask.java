package app.analytics;

import java.util.concurrent.TimeUnit;

import crashguard.CrashShield;
import requests.PendingRequest;

class ScheduleTask implements Runnable {

    final ContextChecks contextChecks;
    final PendingRequest pendingRequest;

    ScheduleTask(ContextChecks contextChecks, PendingRequest pendingRequest) {
        this.contextChecks = contextChecks;
        this.pendingRequest = pendingRequest;
    }

    @Override
    public void run() {
        if (CrashShield.isIgnored(this)) {
            return;
        }
        try {
            if (contextChecks.buffer.add(pendingRequest)) {
                // Flush right away; otherwise schedule one flush if none is pending
                contextChecks.flush();
            } else if (contextChecks.scheduledFlush == null) {
                contextChecks.scheduledFlush = contextChecks.scheduler.schedule(contextChecks.flushRunnable, 5L, TimeUnit.MINUTES);
            }
        } catch (Throwable t) {
            CrashShield.recordCrash(t, this);
        }
    }
}
