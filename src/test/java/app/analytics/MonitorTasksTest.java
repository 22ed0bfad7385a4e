/*
 * Drives the monitoring tasks by calling run directly on the test thread. A fetch from a mock
 * server must fill the static sample rates. Scheduled records must wait behind a single delayed
 * flush, which a flush task sends and clears, while a full buffer goes out with no flush task at
 * all.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import requests.MonitorLog;

@RunWith(RobolectricTestRunner.class)
public class MonitorTasksTest {
    @Test
    public void fetchedConfigIsApplied() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"monitoring_config\":{\"sample_rates\":{\"default\":10}}}"));
            // Points the static config URL at the mock server; the finally block clears it again
            // so later tests do not fetch from a closed server.
            Monitor.configUrl = server.url("/").toString();
            new FetchTask().run();
            assertEquals(Integer.valueOf(10), Monitor.sampleRates.get("default"));
        } finally {
            Monitor.configUrl = null;
        }
    }

    @Test
    public void recordsAreFlushedAndOneFlushIsScheduled() {
        ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1);
        try {
            MonitorLoggingManager manager = new MonitorLoggingManager(scheduler);
            new ScheduleTask(manager, new MonitorLog()).run();
            new ScheduleTask(manager, new MonitorLog()).run();
            assertNotNull(manager.scheduledFlush);
            // Two records share one pending flush, so the one-thread scheduler holds a single
            // delayed task.
            assertEquals(1, scheduler.getQueue().size());

            new FlushTask(manager).run();
            assertEquals(2, manager.sent.size());
            assertTrue(manager.buffer.records.isEmpty());
            // The flush clears the handle, so the next record schedules a fresh flush.
            assertNull(manager.scheduledFlush);

            // A full buffer goes out at once.
            for (int i = 0; i < MonitorLoggingManager.FLUSH_LIMIT; i++) {
                new ScheduleTask(manager, new MonitorLog()).run();
            }
            assertEquals(2 + MonitorLoggingManager.FLUSH_LIMIT, manager.sent.size());
        } finally {
            scheduler.shutdownNow();
        }
    }
}
