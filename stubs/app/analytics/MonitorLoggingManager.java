// Stand-in for the Facebook SDK's monitor logging manager: buffers monitor records and flushes them in batches.
package app.analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import requests.MonitorLog;

final class MonitorLoggingManager {
    // A full buffer is flushed at once.
    static final int FLUSH_LIMIT = 100;

    final Buffer buffer = new Buffer();
    final ScheduledExecutorService scheduler;
    final Runnable flushRunnable = new FlushTask(this);
    ScheduledFuture<?> scheduledFlush;
    // What the flushes handed on, in place of the upload.
    final List<MonitorLog> sent = new ArrayList<>();

    MonitorLoggingManager(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }

    synchronized void flush() {
        if (scheduledFlush != null) {
            scheduledFlush.cancel(false);
            scheduledFlush = null;
        }
        sent.addAll(buffer.records);
        buffer.records.clear();
    }

    static final class Buffer {
        final List<MonitorLog> records = new ArrayList<>();

        // Adds a record; true once the buffer is full.
        synchronized boolean add(MonitorLog record) {
            records.add(record);
            return records.size() >= FLUSH_LIMIT;
        }
    }
}
