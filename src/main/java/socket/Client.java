package socket;

import android.util.Log;

import api.Api.ApiResult;
import app.billing2.BillingHost;
import app.billing3.ElapsedTimer;
import app.connection.SocketClient;
import app.events.EventBus;
import app.events.EventType;
import callback.Callback;
import callback.TextCallback;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request/response layer over the game-server socket. Every binary frame is a type byte and a body:
 * HANDSHAKE (JSON; the client sends its own, the server answers with its state and its time in ms), HEARTBEAT (empty; answered in kind),
 * DATA (request id as 4 bytes, route length as 1 byte, route, JSON body). The server answers a request with the
 * same id; a DATA frame with id 0 is a push and goes to the text listeners. DATA frames sent before the server has
 * answered the handshake wait, and go out in their order once the listeners have had that answer.
 */
public class Client {
    static final byte HANDSHAKE = 1;
    static final byte HEARTBEAT = 2;
    static final byte DATA = 3;
    private static final String TAG = "Client";

    private final List<ClientListener> listeners = new CopyOnWriteArrayList<>();
    private final List<TextCallback> textListeners = new CopyOnWriteArrayList<>();
    private final Map<Integer, Callback> pending = new ConcurrentHashMap<>();
    /**
     * Starts at 1 because id 0 marks a server push.
     */
    private final AtomicInteger nextId = new AtomicInteger(1);
    private volatile boolean recycled;
    // null once the handshake is answered
    private List<byte[]> held = new ArrayList<>();
    private boolean verbose;

    public void setVerboseLogging(boolean verbose) {
        this.verbose = verbose;
    }

    public void addListener(ClientListener listener) {
        listeners.add(listener);
    }

    public void addListener(TextCallback listener) {
        textListeners.add(listener);
    }

    // starts the session with a handshake
    public void restart() {
        write(HANDSHAKE, "{}".getBytes(StandardCharsets.UTF_8));
    }

    public void send(String route, Callback callback) {
        send(route, "{}", callback);
    }

    /**
     * The frame is a 4-byte id, a 1-byte route length, the route and the body. The route must fit
     * in 255 UTF-8 bytes. Example: route "a.b" and body "{}" make 10 bytes, and write adds the
     * type byte for 11.
     */
    public boolean send(String route, String json, Callback callback) {
        int id = nextId.getAndIncrement();
        byte[] routeBytes = route.getBytes(StandardCharsets.UTF_8);
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ByteBuffer frame = ByteBuffer.allocate(5 + routeBytes.length + body.length);
        frame.putInt(id).put((byte) routeBytes.length).put(routeBytes).put(body);
        // Registered before the write so a fast reply finds it. A held frame returns true and its
        // callback stays pending.
        if (callback != null) {
            pending.put(id, callback);
        }
        // The check runs under the lock, so a frame is either queued before the handshake flush or
        // written after it.
        synchronized (this) {
            if (held != null) {
                held.add(frame.array());
                return true;
            }
        }
        if (write(DATA, frame.array())) {
            return true;
        }
        // A failed write drops the callback and returns false.
        pending.remove(id);
        return false;
    }

    // a frame from the server
    public void receive(ByteBuffer frame) {
        // After recycle, and for empty frames, nothing is read.
        if (recycled || !frame.hasRemaining()) {
            return;
        }
        byte type = frame.get();
        if (type == HANDSHAKE) {
            try {
                JSONObject state = new JSONObject(text(frame));
                long serverTime = state.optLong("time");
                // A missing or non-positive "time" leaves the server time unchanged.
                if (serverTime > 0) {
                    BillingHost.getInstance().setServerTime(serverTime);
                    ElapsedTimer.getInstance().setServerTime(serverTime);
                }
                for (ClientListener listener : listeners) {
                    listener.onStateChanged(this, state);
                }
                // A later handshake finds held null and resends nothing.
                synchronized (this) {
                    if (held != null) {
                        for (byte[] data : held) {
                            write(DATA, data);
                        }
                        held = null;
                    }
                }
            } catch (JSONException e) {
                Log.w(TAG, e);
            }
        } else if (type == HEARTBEAT) {
            write(HEARTBEAT, new byte[0]);
            EventBus.getInstance().publish(EventType.HEARTBEAT, null);
        } else if (type == DATA && frame.remaining() >= 5) {
            int id = frame.getInt();
            int routeLength = frame.get() & 0xff;
            // Clamped to the limit: a route length past the end leaves an empty body.
            frame.position(Math.min(frame.limit(), frame.position() + routeLength));
            String body = text(frame);
            if (id == 0) {
                receiveText(body);
                return;
            }
            // Removed, so a repeated reply finds no callback. Unknown ids are ignored.
            Callback callback = pending.remove(id);
            if (callback != null) {
                callback.onResult(new ApiResult(body.isEmpty() ? null : body));
            }
        }
    }

    // a text from the server, or about the connection
    public void receiveText(String text) {
        for (TextCallback listener : textListeners) {
            listener.onText(text);
        }
    }

    public void log(int code, String reason) {
        if (verbose) {
            Log.v(TAG, code + " " + reason);
        }
    }

    /**
     * Afterwards receive ignores frames and write returns false. Held frames are kept.
     */
    public void recycle() {
        recycled = true;
        listeners.clear();
        textListeners.clear();
        pending.clear();
    }

    private boolean write(byte type, byte[] body) {
        byte[] frame = new byte[body.length + 1];
        frame[0] = type;
        System.arraycopy(body, 0, frame, 1, body.length);
        return !recycled && SocketClient.getInstance().sendRaw(frame);
    }

    /**
     * Consumes the rest of the buffer.
     */
    private static String text(ByteBuffer frame) {
        byte[] bytes = new byte[frame.remaining()];
        frame.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
