package app.torlelio;

import app.net.RequestListener;
import app.net.BillingClientWrapper;

class NotifyErrorTask implements Runnable {

    final Request request;
    final Throwable error;
    final BillingClientWrapper response;

    NotifyErrorTask(Request request, Throwable th, BillingClientWrapper response) {
        this.request = request;
        this.error = th;
        this.response = response;
    }

    @Override
    public void run() {
        for (RequestListener listener : request.mListeners) {
            listener.onError(request, error, response);
        }

    }
}
