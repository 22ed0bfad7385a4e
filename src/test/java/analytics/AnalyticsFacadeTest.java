/*
 * Exercises AnalyticsFacade under Robolectric. After init, game events travel through the
 * EventTracker delegate into its EventQueue. Activity lifecycle changes reach whatever
 * AnalyticsBackend is installed as the delegate. Setup resets SessionTracker's static isInit flag
 * and the delegate before calling init again for each test.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.payload.AnalyticsEvent;
import app.payload.IntEvent;
import app.payload.MapEvent;
import app.payload.SuffixEvent;
import okhttp3.mockwebserver.MockWebServer;
import com.zaltavio.hole.AppStartTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import session.SessionTracker;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsFacadeTest {

    @Before
    public void initAnalytics() throws Exception {
        AppStartTest.settleStart();
        Field isInit = SessionTracker.class.getDeclaredField("isInit");
        isInit.setAccessible(true);
        isInit.set(null, false);
        AnalyticsFacade.delegate = null;
        AnalyticsFacade.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void gameEventsReachTheQueueOfTheStoredEndpoint() throws Exception {
        MockWebServer server = new MockWebServer();
        // Bound to loopback on port 0, so the system picks a free port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        AnalyticsFacade.onLoginSuccess("u1", server.url("/").toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(server.url("").toString().replaceAll("/$", ""), AppPrefs.getStoredString());

        AnalyticsFacade.trackIntEvent("level_up", 1, true);
        AnalyticsFacade.sendEvent("shop_open", Collections.<String, Object>singletonMap("coins", 5), true);
        AnalyticsFacade.trackSuffixedEvent("stage_end", "3", true);
        // Idling runs any posted work before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();

        EventQueue queue = ((EventTracker) AnalyticsFacade.delegate).queue;
        // pendingEvents is private, so it is read by reflection and iterated while holding the
        // list's own lock.
        Field field = EventQueue.class.getDeclaredField("pendingEvents");
        field.setAccessible(true);
        List<?> pending = (List<?>) field.get(queue);
        List<Class<?>> kinds = new ArrayList<>();
        synchronized (pending) {
            for (Object event : pending) kinds.add(((QueuedEvent) event).getData().getClass());
        }
        // The queue order matches the call order: the int, map and suffixed events.
        assertEquals(List.of(IntEvent.class, MapEvent.class, SuffixEvent.class), kinds);
        // The connectivity service name is hidden (""), so no network is seen: the events wait and nothing is posted.
        assertEquals(0, server.getRequestCount());
        server.shutdown();
    }

    @Test
    public void activityPauseAndNewSessionReachTheBackend() {
        List<String> calls = new ArrayList<>();
        // The delegate is installed after init and records each backend call by name.
        AnalyticsFacade.delegate = new AnalyticsBackend() {
            public void scheduleNext() { calls.add("scheduleNext"); }
            public void onResume() { calls.add("onResume"); }
            public void onPause() { calls.add("onPause"); }
            public void onReset() { calls.add("onReset"); }
            public void setEnabled(boolean enabled) { calls.add("setEnabled"); }
            public void addEvent(String name, AnalyticsEvent data, boolean now) { calls.add("addEvent"); }
            public void flush() { calls.add("flush"); }
        };
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        // A full pause-stop then start-resume cycle, settled by idling the main looper before the
        // check.
        activity.pause().stop();
        activity.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // pause ends with a backend pause, the stop ends the session and the next resume begins one (a flush);
        // the interval and usage map events carry a hidden name ("") and are dropped before the backend
        assertEquals(List.of("onPause", "flush"), calls);
    }
}
