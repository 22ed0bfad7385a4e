// Stand-in for the Smaato SDK's FlowPlugins: where errors that no subscriber can take any more end up (logged).
package com.smaato.sdk.flow;

import android.util.Log;

final class FlowPlugins {
    private FlowPlugins() {}

    static void onError(Throwable error) {
        Log.w("Flow", "Undeliverable error", error);
    }
}
