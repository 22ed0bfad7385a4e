package net.rallaro;

import static app.connection.ConnectionJobsTest.await;
import static app.connection.ConnectionJobsTest.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.util.AppUtils;
import com.appsflyer.x_2;
import http.WebSocketResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.json.JSONObject;
import com.zaltavio.hole.AppStartTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProxyManagerTest {
    /**
     * Every server started goes here so the loop at the end can shut them all down.
     */
    private final List<MockWebServer> servers = new ArrayList<>();
    /**
     * Requests reported as won, in order; exactly one is expected across both selects.
     */
    private final List<Request> winners = new ArrayList<>();
    /**
     * Counts onAllFailed calls; the second select must raise it once and never again.
     */
    private int allFailed;
    private final ProxyManager.Listener listener = new ProxyManager.Listener() {
        @Override
        public void onSuccess(Request request, WebSocketResponse response) {
            winners.add(request);
        }

        @Override
        public void onAllFailed() {
            allFailed++;
        }
    };

    private static String url(MockWebServer server) {
        return "ws://127.0.0.1:" + server.getPort() + "/";
    }

    @Test
    public void picksFastestHostThenReportsAllFailedOnce() throws Exception {
        AppStartTest.settleStart();
        WebSocketListener open = new WebSocketListener() {};
        // Headers are held back 3 s, so this host opens after the fast one and loses the race.
        MockWebServer slow = start(servers, new MockResponse().withWebSocketUpgrade(open).setHeadersDelay(3, TimeUnit.SECONDS));
        // Server-side ends of the fast host's sockets, so the test can send from the server after
        // the upgrade.
        List<okhttp3.WebSocket> live = new ArrayList<>();
        MockWebServer fast = start(servers, new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(okhttp3.WebSocket webSocket, okhttp3.Response response) {
                live.add(webSocket);
            }
        }));
        // Answers 500 instead of upgrading, so this host always fails.
        MockWebServer dead = start(servers, new MockResponse().setResponseCode(500));
        AppUtils.setString(x_2.getContext(), "", ""); // the history's key (hidden, so "")
        ProxyManager manager = ProxyManager.getInstance();

        manager.select(new String[] {url(slow), url(fast), url(dead)}, listener);
        // the history is saved once the winner is known and the dead host has failed: only the first to open scores
        await(() -> !AppUtils.getString(x_2.getContext(), "", "").isEmpty());
        assertEquals(1, winners.size());
        assertEquals(Request.State.OPEN, winners.get(0).getState());
        JSONObject history = new JSONObject(AppUtils.getString(x_2.getContext(), "", ""));
        assertEquals("[3]", history.getJSONArray(url(fast)).toString());
        assertEquals("[0]", history.getJSONArray(url(slow)).toString());
        assertEquals("[0]", history.getJSONArray(url(dead)).toString());
        // a listener attached to the winner hears what the server sends after the upgrade
        List<String> heard = new ArrayList<>();
        winners.get(0).attachListener(new http.RequestListener() {
            @Override
            public void onStringResult(http.BaseRequest request, String text) {
                heard.add(text);
            }
        });
        // live.get(0) is the fast host's end of the winning socket.
        live.get(0).send("hello");
        await(() -> heard.contains("hello"));

        // within five minutes the hosts are tried one after another, the second 2 s after the first
        dead.enqueue(new MockResponse().setResponseCode(500));
        // A second host that also fails, so every host of the second select fails.
        MockWebServer dead2 = start(servers, new MockResponse().setResponseCode(500));
        manager.select(new String[] {url(dead), url(dead2)}, listener);
        // The first select made dead's first request, so a count of 2 shows the second select has
        // tried it.
        await(() -> dead.getRequestCount() == 2);
        // Moves the main looper 2 s ahead so the delayed try of dead2 fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> allFailed == 1);
        // Five more seconds pass; neither a second onAllFailed nor a new winner may appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, allFailed);
        assertEquals(1, winners.size());
        for (MockWebServer server : servers) {
            server.shutdown();
        }
    }
}
