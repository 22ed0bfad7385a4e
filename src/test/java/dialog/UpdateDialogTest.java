package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import bridge.FeatureFlags;
import bridge.SdkBridge;
import com.zaltavio.hole.MainActivity;
import com.zaltavio.hole.AppStartTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        AppStartTest.settleStart();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The flag lives on a singleton and outlives earlier tests. A cancel left over from
        // another test would keep the dialog closed.
        UpdateDialogManager.getInstance().cancelled = false;
    }

    @Test
    public void storePageOpensForTheGivenOrTheOwnPackage() {
        SdkBridge.openAppInPlay("com.example.game");
        // An empty package falls back to the app's own package.
        SdkBridge.openAppInPlay("");
        shadowOf(Looper.getMainLooper()).idle();
        // Started intents come back newest first, so the empty call's intent is read before the
        // given one.
        Intent own = shadowOf(activity).getNextStartedActivity();
        Intent given = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, given.getAction());
        assertTrue(given.getDataString().contains("id=com.example.game"));
        assertTrue(own.getDataString().contains("id=" + activity.getPackageName()));
    }

    @Test
    public void updateDialogOpensTheStoreAndCancelKeepsItClosed() {
        // With the flag off, no dialog is shown at all.
        FeatureFlags.getInstance().enabled = false;
        SdkFacade.getInstance().showUpdateDialog("update", false, "com.example.game", null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        FeatureFlags.getInstance().enabled = true;
        SdkFacade.getInstance().showUpdateDialog("update", false, "com.example.game", null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("id=com.example.game"));
        // exit does not quit when the update is optional
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Cancelling sets cancelled. A later request must not open a new dialog, so the latest
        // dialog stays the same instance.
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UpdateDialogManager.getInstance().cancelled);
        SdkFacade.getInstance().showUpdateDialog("update", false, "com.example.game", null);
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }
}
