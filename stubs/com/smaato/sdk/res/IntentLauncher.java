// Stand-in for the Smaato SDK's IntentLauncher: starts an activity for the intent; false when nothing handles it.
package com.smaato.sdk.res;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public class IntentLauncher {
    private final Context context;

    public IntentLauncher(Context context) {
        this.context = context;
    }

    public boolean launch(Intent intent) {
        try {
            context.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
