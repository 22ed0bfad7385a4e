/*
 * Opens a WebSocket through one shared OkHttpClient as soon as it is constructed and passes each
 * socket event to its listeners. OkHttp calls Callback on its own threads; each callback posts a
 * task to the main-thread handler that may set a new state and then runs a notify object built for
 * that event. Because every event runs on the main thread in posting order, listeners attached
 * from the main thread hear every event after they are attached.
 */
package net.rallaro;

import http.BaseRequest;
import http.WebSocketResponse;
import http.RequestListener;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import result.ResultValue;

/**
 * A WebSocket that opens at once and tells its listeners of each event on the main thread.
 */
public class Request implements BaseRequest {

    /**
     * RUNNING until onOpen, then OPEN; FAILED after onFailure; CANCELED after cancel() or
     * onClosed.
     */
    public enum State { RUNNING, OPEN, CANCELED, FAILED }

    /**
     * Shared by every Request, so all sockets use the same connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    // copy-on-write: a listener may attach another one while being notified
    final List<RequestListener> mListeners = new CopyOnWriteArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final WebSocket socket;
    /**
     * Volatile because cancel() may write it from any thread while the main thread also writes it
     * and getState may read it anywhere.
     */
    private volatile State state = State.RUNNING;

    public Request(String url, RequestListener listener) {
        mListeners.add(listener);
        // The first listener is added before connecting, because callbacks may arrive on OkHttp
        // threads as soon as newWebSocket returns.
        socket = CLIENT.newWebSocket(new okhttp3.Request.Builder().url(url).build(), new Callback());
    }

    public State getState() {
        return state;
    }

    public void cancel() {
        // Set before the socket is cancelled, so a later onClosed or onFailure cannot replace
        // CANCELED (post checks for it).
        state = State.CANCELED;
        socket.cancel();
    }

    // at once on the main thread, so that no event after this call is missed
    public void attachListener(RequestListener listener) {
        AddListenerTask task = new AddListenerTask(this, listener);
        // Off the main thread the task is queued, so events already posted before it reach only
        // the listeners attached earlier.
        if (Looper.myLooper() == Looper.getMainLooper())
            task.run();
        else
            mHandler.post(task);
    }

    // the state changes on the main thread right before the listeners hear of it; a cancelled request stays cancelled
    private void post(final State next, final Runnable notify) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null next means the event leaves the state unchanged, as for a received
                // message.
                if (next != null && state != State.CANCELED)
                    state = next;
                notify.run();
            }
        });
    }

    private static WebSocketResponse wrap(Response response) {
        // Null when OkHttp has no HTTP response, as on a failure before any reply.
        return response == null ? null : new WebSocketResponse(response.code(), response.message());
    }

    private class Callback extends WebSocketListener {

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            post(State.OPEN, new NotifySuccess(Request.this, wrap(response)));
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            post(null, new NotifyStringResult(Request.this, text));
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            post(null, new NotifyResult(Request.this, new ResultValue(bytes.toByteArray())));
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            // Answers the peer's close with the same code and reason; onClosed follows once both
            // sides are done.
            webSocket.close(code, reason);
            post(null, new NotifyStatus(Request.this, code, reason));
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            post(State.CANCELED, new NotifyError(Request.this, code, reason));
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            post(State.FAILED, new NotifyException(Request.this, t, wrap(response)));
        }
    }
}
