/*
 * Checks that initialize returns the shared AdSdk instance and stores each call's key in
 * IAConfigManager.K.v, so the second key replaces the first. The true and false flags leave
 * IAlog.a at 2 and 5, and getVersion matches the SDK's.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.util.IAlog;
import org.junit.Test;

public class AdSdkTest {
    @Test
    public void initializeSetsKeyAndLogLevel() {
        assertSame(AdSdk.instance, AdSdk.initialize(null, "app", "key-1", true));
        assertEquals("key-1", IAConfigManager.K.v);
        assertEquals(2, IAlog.a);
        AdSdk.initialize(null, "app", "key-2", false);
        assertEquals("key-2", IAConfigManager.K.v);
        assertEquals(5, IAlog.a);
        assertEquals(InneractiveAdManager.getVersion(), AdSdk.getVersion());
    }
}
