package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.analytics2.EventSender;
import app.analytics2.TransportManager;
import app.events.EventBus;
import app.events.EventType;
import app.torlelio.HostManager;
import app.torlelio.Request;
import app.util.AppUtils;
import app.websocket.WebSocketResponse;
import com.appsflyer.GameServers;
import com.appsflyer.x_2;
import com.zaltavio.hole.AppStartTest;
import dialog.SdkFacade;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import model.EventData;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.ByteString;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectionJobsTest {
    private final List<MockWebServer> servers = new ArrayList<>();
    private final List<EventType> events = new CopyOnWriteArrayList<>();

    @Before
    public void reset() throws Exception {
        resetSingletons();
        for (EventType type : EventType.values()) {
            EventBus.getInstance().subscribe((t, data) -> events.add(t), type);
        }
    }

    @After
    public void stop() throws Exception {
        for (MockWebServer server : servers) {
            server.shutdown();
        }
    }

    public static void resetSingletons(Class<?>... more) throws Exception {
        AppStartTest.settleStart();
        List<Class<?>> classes = new ArrayList<>(List.of(HostManager.class, SocketClient.class,
                ConnectionManager.class, ReconnectManager.class, TransportManager.class, EventSender.class, EventBus.class));
        classes.addAll(List.of(more));
        for (Class<?> c : classes) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        x_2.foreground = true;
        // Every hidden prefs key decodes to "": the host history (a String) shares it with the first-run flag (a
        // Boolean) and the analytics start's Long, so a fresh install's first connect stops at a ClassCastException.
        // These jobs start on an app that has run before, with no prefs values.
        java.lang.reflect.Field firstRun = SdkFacade.class.getDeclaredField("firstRun");
        firstRun.setAccessible(true);
        firstRun.set(null, Boolean.FALSE);
    }

    private String server(MockResponse... responses) throws Exception {
        return "ws://127.0.0.1:" + start(servers, responses).getPort() + "/";
    }

    public static MockWebServer start(List<MockWebServer> servers, MockResponse... responses) throws Exception {
        MockWebServer server = new MockWebServer();
        for (MockResponse response : responses) {
            server.enqueue(response);
        }
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        servers.add(server);
        return server;
    }

    // runs the main looper until the socket threads have delivered what the condition waits for
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A game server on the transport's framing: it answers the handshake with its time and each request with {@code answer}. */
    public static class GameServer extends WebSocketListener {
        public final List<String> routes = new CopyOnWriteArrayList<>();
        public final List<String> requests = new CopyOnWriteArrayList<>();
        public final List<String> texts = new CopyOnWriteArrayList<>();
        public volatile WebSocket socket;
        public volatile long time = 1;
        public volatile Function<String, String> answer = body -> "{\"a\":1}";

        @Override
        public void onOpen(WebSocket webSocket, okhttp3.Response response) {
            socket = webSocket;
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            texts.add(text);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            ByteBuffer frame = bytes.asByteBuffer();
            byte type = frame.get();
            if (type == 1) {
                webSocket.send(ByteString.encodeUtf8("\u0001{\"time\":" + time + "}"));
            } else if (type == 3) {
                int id = frame.getInt();
                byte[] route = new byte[frame.get()];
                frame.get(route);
                routes.add(new String(route, StandardCharsets.UTF_8));
                byte[] body = new byte[frame.remaining()];
                frame.get(body);
                String request = new String(body, StandardCharsets.UTF_8);
                requests.add(request);
                String answerBody = answer.apply(request);
                if (answerBody != null) {
                    byte[] out = answerBody.getBytes(StandardCharsets.UTF_8);
                    webSocket.send(ByteString.of(ByteBuffer.allocate(6 + out.length).put((byte) 3).putInt(id)
                            .put((byte) 0).put(out).array()));
                }
            }
        }

        /** Serves this listener on 127.0.0.1 and points the app at it. */
        public GameServer serve(List<MockWebServer> servers) throws Exception {
            GameServers.baseUrls = new String[] {"ws://127.0.0.1:" + start(servers, new MockResponse().withWebSocketUpgrade(this))
                    .getPort() + "/"};
            return this;
        }

        /** Serves this listener and connects as the app does once the advertising id is known. */
        public GameServer connect(List<MockWebServer> servers) throws Exception {
            serve(servers);
            ConnectionManager.getInstance().adidFound = true;
            ConnectionManager.getInstance().init();
            await(() -> ConnectionManager.getInstance().isConnected());
            return this;
        }
    }

    @Test
    public void fastestHostWinsAndAllFailingIsReportedOnce() throws Exception {
        String slow = server(new MockResponse().withWebSocketUpgrade(new WebSocketListener() { })
                .setHeadersDelay(400, TimeUnit.MILLISECONDS));
        String fast = server(new MockResponse().withWebSocketUpgrade(new WebSocketListener() { }));
        String dead = server(new MockResponse().setResponseCode(500), new MockResponse().setResponseCode(500));
        List<Request> won = new ArrayList<>();
        int[] allFailed = new int[1];
        HostManager.SelectionCallback callback = new HostManager.SelectionCallback() {
            @Override
            public void onSuccess(Request request, WebSocketResponse response) {
                won.add(request);
            }

            @Override
            public void onAllFailed() {
                allFailed[0]++;
            }
        };
        HostManager.getInstance().startLoad(new String[] {slow, fast, dead}, callback);
        await(() -> AppUtils.getString(x_2.getContext(), "", "").startsWith("{"));
        assertEquals(fast, won.get(0).getUrl());
        JSONObject history = new JSONObject(AppUtils.getString(x_2.getContext(), "", ""));
        assertEquals(3, history.getJSONArray(fast).getInt(0));
        assertEquals(0, history.getJSONArray(slow).getInt(0));
        assertEquals(0, history.getJSONArray(dead).getInt(0));

        // within five minutes the hosts are tried one after another
        String dead2 = server(new MockResponse().setResponseCode(500));
        HostManager.getInstance().startLoad(new String[] {dead, dead2}, callback);
        settle();
        assertEquals(0, allFailed[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> allFailed[0] > 0);
        settle();
        assertEquals(1, allFailed[0]);
        assertEquals(1, won.size());
        won.get(0).cancel();
    }

    @Test
    public void sessionCarriesFramesBothWaysAndReportsTheClose() throws Exception {
        GameServer server = new GameServer().connect(servers);
        assertTrue(events.contains(EventType.CLIENT_READY));
        // the start requests go out once the handshake is answered
        await(() -> events.contains(EventType.REQUEST_RESULT));
        assertTrue(events.contains(EventType.RESPONSE));

        List<EventData> answers = new ArrayList<>();
        assertTrue(EventSender.getInstance().sendEvent("shop.buy", new model.Event(), answers::add));
        await(() -> !answers.isEmpty());
        assertTrue(server.routes.contains("shop.buy"));
        assertEquals("shop.buy", answers.get(0).tag);
        assertEquals("{\"a\":1}", answers.get(0).payload);

        events.clear();
        server.socket.close(1000, "bye");
        await(() -> events.contains(EventType.DISCONNECTED));
        assertEquals(ConnectionManager.ConnectionState.DISCONNECTED, ConnectionManager.getInstance().getState());
    }

    @Test
    public void reconnectsBackOffOnlyInForegroundAndAfterPause() throws Exception {
        MockResponse[] failures = new MockResponse[10];
        java.util.Arrays.fill(failures, new MockResponse().setResponseCode(500));
        MockWebServer server = start(servers, failures);
        GameServers.baseUrls = new String[] {"ws://127.0.0.1:" + server.getPort() + "/"};
        ConnectionManager.getInstance().adidFound = true;
        ConnectionManager.getInstance().init();
        await(() -> server.getRequestCount() == 1 && !ConnectionManager.getInstance().getState().equals(
                ConnectionManager.ConnectionState.CONNECTING));
        int[] expected = {1, 2, 4};
        for (int i = 0; i < expected.length; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(expected[i] * 1000L - 1));
            settle();
            assertEquals(i + 1, server.getRequestCount());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            final int count = i + 2;
            await(() -> server.getRequestCount() == count && ConnectionManager.getInstance().getState()
                    == ConnectionManager.ConnectionState.DISCONNECTED);
        }

        // in the background nothing reconnects
        x_2.foreground = false;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        settle();
        assertEquals(4, server.getRequestCount());

        // a pause holds reconnects until it ends
        x_2.foreground = true;
        ReconnectManager.getInstance().pause(5);
        EventBus.getInstance().post(EventType.RECONNECT, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        settle();
        assertEquals(4, server.getRequestCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> server.getRequestCount() == 5 && ConnectionManager.getInstance().getState()
                == ConnectionManager.ConnectionState.DISCONNECTED);

        // the network coming back reconnects at once
        EventBus.getInstance().post(EventType.NETWORK_CHANGED, false);
        EventBus.getInstance().post(EventType.NETWORK_CHANGED, true);
        await(() -> server.getRequestCount() == 6);
        assertFalse(ConnectionManager.getInstance().isConnected());
    }
}
