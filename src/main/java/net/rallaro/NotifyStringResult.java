/*
 * When run, hands a plain string result to every listener registered on the owning request, in the
 * order they were added.
 */
package net.rallaro;

import http.RequestListener;

class NotifyStringResult implements Runnable {

    final Request owner;
    final String value;

    NotifyStringResult(Request owner, String value) {

        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        for (RequestListener callback : owner.mListeners) {
            callback.onStringResult(owner, value);
        }
    }
}
