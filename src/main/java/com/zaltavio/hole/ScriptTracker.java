package com.zaltavio.hole;

import bridge.AbstractTracker;
import bridge.FeatureFlags;
import bridge.SdkBridge;
import layaair.game.browser.ExportJavaFunction;

/** Sends the bridge's native-to-script events to the game engine once the script has called init; refuses them before. */
public class ScriptTracker extends AbstractTracker {
    @Override
    protected boolean dispatch(String name, String json) {
        // Before init, returning false tells the caller the event was not delivered.
        if (!FeatureFlags.getInstance().enabled) {
            return false;
        }
        ExportJavaFunction.CallBackToJS(SdkBridge.class, name, json);
        return true;
    }
}
