package com.zaltavio.hole;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import bridge.FeatureFlags;

/**
 * The launcher activity: holds the game view container and starts the bridge with the tracker that answers the
 * game's script.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        FeatureFlags.getInstance().start(this, new ScriptTracker(), container);
    }
}
