/*
 * Opens an OkHttp WebSocket in the constructor through one shared client, after registering the
 * first listener. Each OkHttp callback arrives on an OkHttp thread and is turned into a Notify
 * task that notify posts to the main-thread handler. That handler updates the state first when the
 * callback carries one: OPEN on open, FAILED on close and ERROR on failure. Text frames, binary
 * frames wrapped as Result, and closing status leave the state unchanged. send, sendProto and
 * cancel go straight to the socket.
 */
package app.torlelio;

import android.os.Handler;
import android.os.Looper;

import app.model.Result;
import app.net.RequestListener;
import app.websocket.WebSocketConnection;
import app.websocket.WebSocketResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * A WebSocket with several listeners; every callback reaches them on the main thread.
 */
public class Request implements WebSocketConnection {

    public enum RequestState {
        RUNNING, OPEN, FAILED, ERROR
    }

    /**
     * One client for every Request, so all sockets share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    // copy-on-write: a listener may attach while the others are being notified
    final List<RequestListener> mListeners = new CopyOnWriteArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String url;
    private final WebSocket ws;
    /**
     * Starts as RUNNING and is written only on the main thread; volatile so that getState from any
     * other thread sees the latest value.
     */
    private volatile RequestState state = RequestState.RUNNING;

    public Request(String url, RequestListener listener) {
        this.url = url;
        // The listener is added before newWebSocket, so it is in place before any callback can be
        // posted.
        mListeners.add(listener);
        ws = CLIENT.newWebSocket(new okhttp3.Request.Builder().url(url).build(), new SocketCallbacks());
    }

    public String getUrl() {
        return url;
    }

    public RequestState getState() {
        return state;
    }

    @Override
    public void cancel() {
        ws.cancel();
    }

    @Override
    public boolean send(String text) {
        return ws.send(text);
    }

    public boolean sendProto(proto.ProtoMessage message) {
        return ws.send(ByteString.of(message.toByteArray()));
    }

    public void attachListener(RequestListener listener) {
        AddListenerTask task = new AddListenerTask(this, listener);
        // On the main thread the listener is added at once; from another thread its addition is
        // posted, which places it behind any callbacks already queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mHandler.post(task);
        }
    }

    // sets the state on the main thread right before the listeners hear of it
    private void notify(final RequestState next, final Runnable task) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (next != null) {
                    state = next;
                }
                task.run();
            }
        });
    }

    private static WebSocketResponse wrap(Response response) {
        return response == null ? null : new WebSocketResponse();
    }

    private class SocketCallbacks extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            Request.this.notify(RequestState.OPEN, new NotifySuccessTask(Request.this, wrap(response)));
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            Request.this.notify(null, new NotifyMessageTask(Request.this, text));
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            Request.this.notify(null, new NotifyResultTask(Request.this, new Result(bytes.toByteArray())));
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            // Echoing the server's close code completes the close handshake; OkHttp then calls
            // onClosed, which moves the state to FAILED.
            webSocket.close(code, reason);
            Request.this.notify(null, new NotifyStatusTask(Request.this, code, reason));
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            Request.this.notify(RequestState.FAILED, new NotifyFailureTask(Request.this, code, reason));
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            Request.this.notify(RequestState.ERROR, new NotifyErrorTask(Request.this, t, wrap(response)));
        }
    }
}
