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

import requests.PendingRequest;

@RunWith(RobolectricTestRunner.class)
public class MonitorTasksTest {
    @Test
    public void fetchedConfigIsApplied() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"monitoring_config\":{\"sample_rates\":{\"default\":10}}}"));
            AppContext.configUrl = server.url("/").toString();
            new FetchTask().run();
            assertEquals(Integer.valueOf(10), AppContext.sampleRates.get("default"));
        } finally {
            AppContext.configUrl = null;
        }
    }

    @Test
    public void recordsAreFlushedAndOneFlushIsScheduled() {
        ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1);
        try {
            ContextChecks checks = new ContextChecks(scheduler);
            new ScheduleTask(checks, new PendingRequest()).run();
            new ScheduleTask(checks, new PendingRequest()).run();
            assertNotNull(checks.scheduledFlush);
            assertEquals(1, scheduler.getQueue().size());

            new FlushTask(checks).run();
            assertEquals(2, checks.sent.size());
            assertTrue(checks.buffer.records.isEmpty());
            assertNull(checks.scheduledFlush);

            // A full buffer goes out at once.
            for (int i = 0; i < ContextChecks.FLUSH_LIMIT; i++) {
                new ScheduleTask(checks, new PendingRequest()).run();
            }
            assertEquals(2 + ContextChecks.FLUSH_LIMIT, checks.sent.size());
        } finally {
            scheduler.shutdownNow();
        }
    }
}
