/*
 * Runnable that passes the stored Result to each listener in the request's mListeners through
 * onResult, in list order, when run.
 */
package app.torlelio;

import app.net.RequestListener;

import app.model.Result;

class NotifyResultTask implements Runnable {

    final Request request;
    final Result result;

    NotifyResultTask(Request request, Result result) {
        this.request = request;
        this.result = result;
    }

    @Override
    public void run() {
        for (RequestListener listener : request.mListeners) {
            listener.onResult(request, result);
        }

    }
}
