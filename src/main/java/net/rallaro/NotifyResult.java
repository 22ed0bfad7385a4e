/*
 * When run, hands a parsed result value to every listener registered on the owning request, in the
 * order they were added.
 */
package net.rallaro;

import http.RequestListener;

import result.ResultValue;

class NotifyResult implements Runnable {

    final Request owner;
    final ResultValue result;

    NotifyResult(Request owner, ResultValue result) {

        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        for (RequestListener callback : owner.mListeners) {
            callback.onResult(owner, result);
        }
    }
}
