/*
 * Runnable that calls onFailure with the stored code and message on each listener in the request's
 * mListeners, in list order, when run.
 */
package app.torlelio;

import app.net.RequestListener;

class NotifyFailureTask implements Runnable {

    final Request request;
    final int code;
    final String message;

    NotifyFailureTask(Request request, int code, String message) {
        this.request = request;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        for (RequestListener listener : request.mListeners) {
            listener.onFailure(request, code, message);
        }

    }
}
