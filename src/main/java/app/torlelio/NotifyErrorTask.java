/*
 * Runnable that delivers one error to each listener in the request's mListeners, passing the
 * request, the Throwable and the response captured at construction, in list order.
 */
package app.torlelio;

import app.net.RequestListener;
import app.websocket.WebSocketResponse;

class NotifyErrorTask implements Runnable {

    final Request request;
    final Throwable error;
    final WebSocketResponse response;

    NotifyErrorTask(Request request, Throwable error, WebSocketResponse response) {
        this.request = request;
        this.error = error;
        this.response = response;
    }

    @Override
    public void run() {
        for (RequestListener listener : request.mListeners) {
            listener.onError(request, error, response);
        }

    }
}
