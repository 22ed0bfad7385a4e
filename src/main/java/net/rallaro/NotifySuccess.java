package net.rallaro;

import http.BillingClientWrapper;
import http.RequestListener;

class NotifySuccess implements Runnable {

    final Request owner;
    final BillingClientWrapper  response;

    NotifySuccess(Request owner, BillingClientWrapper  response) {

        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        for (RequestListener callback : owner.mListeners) {
            callback.onSuccess(owner, response);
        }
    }
}
