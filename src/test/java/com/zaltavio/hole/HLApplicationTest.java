package com.zaltavio.hole;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidutil.AppHolder;
import com.appsflyer.x_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HLApplicationTest {
    @Test
    public void startsOnceWithContextAndPreferences() {
        // The guard reset below lets this onCreate run the full start again on the same
        // application object.
        HLApplication app = (HLApplication) RuntimeEnvironment.getApplication();
        // the once-guard is static and outlives earlier tests in this JVM
        AppHolder.setSInit(false);
        app.onCreate();
        assertSame(app, HLApplication.getAppContext());
        assertSame(app, x_2.getContext());
        assertTrue(AppHolder.isSInit());
        assertNotNull(app.sharedPreferences);

        // The guard is now set, so a second onCreate must skip the start. The nulled prefs field
        // staying null shows this.
        app.sharedPreferences = null;
        app.onCreate();
        assertNull(app.sharedPreferences);
    }
}
