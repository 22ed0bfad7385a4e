package app.torlelio;

import app.net.RequestListener;
import app.net.BillingClientWrapper;

class NotifySuccessTask implements Runnable {

    final Request request;
    final BillingClientWrapper response;

    NotifySuccessTask(Request request, BillingClientWrapper response) {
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
