/*
 * Runnable that passes the request and its WebSocketResponse to each listener in the request's
 * mListeners through onSuccess, in list order, when run.
 */
package app.torlelio;

import app.net.RequestListener;
import app.websocket.WebSocketResponse;

class NotifySuccessTask implements Runnable {

    final Request request;
    final WebSocketResponse response;

    NotifySuccessTask(Request request, WebSocketResponse response) {
        this.request = request;
        this.response = response;
    }

    @Override
    public void run() {
        for (RequestListener listener : request.mListeners) {
            listener.onSuccess(request, response);
        }
    }
}
