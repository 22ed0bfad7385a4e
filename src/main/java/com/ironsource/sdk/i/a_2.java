/*
 * Decides whether a back-button press is handled here. A stored setting picks a mode, and a lookup
 * table maps that mode to an action; only the action numbered 3 sends a native back-navigation
 * event to the controller and reports the press as handled.
 */
package com.ironsource.sdk.i;

import android.app.Activity;

import com.ironsource.sdk.controller.w_2;
import com.ironsource.sdk.g.d_2;

public final class a_2 {
    public static boolean a(Activity context) {
        // The setting is stored as a string, and a non-integer value makes parseInt throw
        // uncaught; the default "2" selects the fallback mode.
        final int state = Integer.parseInt(com.ironsource.sdk.utils.b_2.a().a.getString("back_button_state", "2"));
        // stored state 0 and 1 pick their own mode, anything else falls back to the third one
        int mode;
        switch (state) {
            default:
                mode = d_2.a_2.c;
                break;
            case 1:
                mode = d_2.a_2.b;
                break;
            case 0:
                mode = d_2.a_2.a;
                break;
        }
        // Results 1, 2 and any unlisted value leave the press unhandled by returning false.
        switch (b_2.a[mode - 1]) {
            case 1:
            case 2:
                return false;
            case 3: {
                try {
                    final w_2 controller = (w_2) com.ironsource.sdk.d.b_2.a(context).a.a;
                    // With no controller the press still counts as handled, although nothing is
                    // sent.
                    if (controller == null) {
                        return true;
                    }
                    // The message carries a payload whose action field is back.
                    controller.b(w_2.b("nativeNavigationPressed", w_2.a("action", "back", null, null, null, null, null, null, null, false)));
                    return true;
                }
                catch (Exception ex) {
                    // Any failure while reaching or notifying the controller is logged, and the
                    // press is reported as unhandled.
                    ex.printStackTrace();
                    return false;
                }
            }
            default:
                return false;
        }
    }
}
