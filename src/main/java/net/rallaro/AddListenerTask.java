/*
 * Adds a listener to the owning request's listener list when run, skipping it if it is already
 * there so that each listener is notified only once.
 */
package net.rallaro;

import http.RequestListener;

class AddListenerTask implements Runnable {

    final Request owner;
    final RequestListener listener;

    AddListenerTask(Request owner, RequestListener listener) {

        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (owner.mListeners.contains(listener))
            return;
        owner.mListeners.add(listener);
    }
}
