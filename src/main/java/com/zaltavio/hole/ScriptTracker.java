package com.zaltavio.hole;

import bridge.AbstractTracker;
import bridge.SdkBridge;
import layaair.game.browser.ExportJavaFunction;

/** Sends the bridge's native-to-script events to the game engine. */
public class ScriptTracker extends AbstractTracker {
    @Override
    protected boolean dispatch(String name, String json) {
        ExportJavaFunction.CallBackToJS(SdkBridge.class, name, json);
        return true;
    }
}
