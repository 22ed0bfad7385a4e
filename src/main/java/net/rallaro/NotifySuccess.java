/*
 * When run, reports a successful response to every listener currently registered on the owning
 * request, in the order they were added.
 */
package net.rallaro;

import http.WebSocketResponse;
import http.RequestListener;

class NotifySuccess implements Runnable {

    final Request owner;
    final WebSocketResponse response;

    NotifySuccess(Request owner, WebSocketResponse response) {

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
