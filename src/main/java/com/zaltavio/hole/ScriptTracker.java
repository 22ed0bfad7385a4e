package com.zaltavio.hole;

import bridge.AbstractTracker;
import bridge.SdkBridge;
import layaair.game.browser.ExportJavaFunction;

/**
 * Hands the native events to the game's script through the engine.
 */
public class ScriptTracker extends AbstractTracker {
    @Override
    protected boolean dispatch(String key, String json) {
        ExportJavaFunction.CallBackToJS(SdkBridge.class, key, json);
        return true;
    }
}
