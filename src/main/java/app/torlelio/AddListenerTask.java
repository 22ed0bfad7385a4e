/*
 * Runnable that registers a listener on a Request's mListeners, skipping one already present so
 * each listener is notified once per event.
 */
package app.torlelio;

import app.net.RequestListener;

class AddListenerTask implements Runnable {

    final Request request;
    final RequestListener listener;

    AddListenerTask(Request request, RequestListener listener) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (request.mListeners.contains(listener)) {
            return;
        }
        request.mListeners.add(listener);
    }
}
