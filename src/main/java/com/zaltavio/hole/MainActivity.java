package com.zaltavio.hole;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import bridge.FeatureFlags;

/**
 * The launcher activity: creates the container of the game view and starts the bridge with a tracker
 * that answers the game's script.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container is set before the bridge starts, because the bridge is handed it to host
        // the game view.
        setContentView(container);
        FeatureFlags.getInstance().start(this, new ScriptTracker(), container);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes on to the bridge after the framework has handled it.
        FeatureFlags.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }
}
