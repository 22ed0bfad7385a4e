package referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.installreferrer.api.InstallReferrerClient;
import com.zaltavio.hole.AppStartTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTrackerTest {

    @Test
    public void refusalIsNotRetriedAndAnOfferedReferrerIsStoredAndHandedOn() throws Exception {
        AppStartTest.settleStart();
        Application app = RuntimeEnvironment.getApplication();
        InstallReferrerTracker tracker = InstallReferrerTracker.getInstance();
        // The tracker is a singleton with static state; zeroing it keeps earlier runs from
        // changing the counts.
        InstallReferrerTracker.retryCount = 0;
        InstallReferrerTracker.referrerSent = false;
        List<String> received = new ArrayList<>();
        tracker.setListener(received::add);

        // A null referrer makes the client refuse; the checks below show no retry and nothing
        // handed on.
        InstallReferrerClient.referrer = null;
        tracker.init(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, InstallReferrerTracker.retryCount);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertTrue(received.isEmpty());

        String referrer = "utm_source=store&utm_medium=organic";
        InstallReferrerClient.referrer = referrer;
        tracker.init(app);
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared at once so the static value does not reach later tests.
        InstallReferrerClient.referrer = null;
        assertEquals(List.of(referrer), received);
        assertEquals(referrer, tracker.getInstallReferrer());
        assertTrue(InstallReferrerTracker.referrerSent);
    }
}
