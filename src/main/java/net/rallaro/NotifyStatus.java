/*
 * When run, passes a status code and its message to every listener currently registered on the
 * owning request, in the order they were added.
 */
package net.rallaro;

import http.RequestListener;

class NotifyStatus implements Runnable {
    
    final Request owner;
    final int code;
    final String message;
    
    NotifyStatus(Request owner, int code, String message) {
        
        this.owner = owner;
        this.code = code;
        this.message = message;
    }
    
    @Override
    public void run() {
        for (RequestListener callback : owner.mListeners) {
            callback.onStatus(owner, code, message);
        }
    }
}
