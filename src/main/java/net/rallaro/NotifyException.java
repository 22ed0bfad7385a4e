/*
 * When run, reports a thrown exception and the response that may accompany it to every listener
 * registered on the owning request, in the order they were added.
 */
package net.rallaro;

import http.WebSocketResponse;
import http.RequestListener;

class NotifyException implements Runnable {
    
    final Request owner;
    final Throwable exception;
    final WebSocketResponse response;
    
    NotifyException(Request owner, Throwable exception, WebSocketResponse response) {
        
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
