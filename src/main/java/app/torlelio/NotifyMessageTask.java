/*
 * Runnable that hands one message string to each listener in the request's mListeners through
 * onMessage, in list order.
 */
package app.torlelio;

import app.net.RequestListener;

class NotifyMessageTask implements Runnable {

    final Request request;
    final String message;

    NotifyMessageTask(Request request, String message) {
        this.request = request;
        this.message = message;
    }

    @Override
    public void run() {
        for (RequestListener listener : request.mListeners) {
            listener.onMessage(request, message);
        }
    }
}
