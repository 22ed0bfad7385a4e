package net.rallaro;

import http.BillingClientWrapper;
import http.RequestListener;

class NotifyException implements Runnable {
    
    final Request owner;
    final Throwable exception;
    final BillingClientWrapper  response;
    
    NotifyException(Request owner, Throwable exception, BillingClientWrapper  response) {
        
        this.owner = owner;
        this.exception = exception;
        this.response = response;
    }
    
    @Override
    public void run() {
        for (RequestListener callback : owner.mListeners) {
            callback.onException(owner, exception, response);
        }
    }
}
