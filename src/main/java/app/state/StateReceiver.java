/*
 * Broadcast receiver that passes every received intent, together with its context, straight to the
 * StateHandler given at construction.
 */
package app.state;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class StateReceiver extends BroadcastReceiver {

    final StateHandler stateHandler;

    StateReceiver(StateHandler stateHandler, StateFilter stateFilter) {
        this.stateHandler = stateHandler;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Runs on the main thread unless the receiver was registered with another handler, so the
        // handler should return quickly.
        stateHandler.handle(context, intent);
    }
}
