/*
 * Checks that the back_button_state string stored in a SharedPreferences file selects the expected
 * boolean result for an activity. It also checks that state 2, once a receiver is set, sends one
 * navigation script to that receiver.
 */
package com.ironsource.sdk.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import com.ironsource.sdk.controller.w_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackButtonTest {
    @Test
    public void storedModeGivesResultAndThirdModeReachesController() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        SharedPreferences prefs = activity.getSharedPreferences("ironsource", 0);
        // Statics are set before the first call: these preferences, and a field set to null that
        // later gets the receiver whose b method collects scripts.
        com.ironsource.sdk.utils.b_2.a().a = prefs;
        com.ironsource.sdk.d.b_2.a(activity).a.a = null;

        assertTrue(a_2.a(activity)); // nothing stored: third mode, no controller
        prefs.edit().putString("back_button_state", "0").commit();
        // Stored states 0 and 1 are both expected to give false, unlike the empty state above.
        assertFalse(a_2.a(activity));
        prefs.edit().putString("back_button_state", "1").commit();
        assertFalse(a_2.a(activity));

        List<String> injected = new ArrayList<>();
        com.ironsource.sdk.d.b_2.a(activity).a.a = new w_2() {
            @Override
            public void b(String script) { injected.add(script); }
        };
        prefs.edit().putString("back_button_state", "2").commit();
        assertTrue(a_2.a(activity));
        // Exactly one script, the back action as JSON inside nativeNavigationPressed, must reach
        // the receiver.
        assertEquals(List.of("nativeNavigationPressed({\"action\":\"back\"})"), injected);
    }
}
