/*
 * Checks SectionResponse.Config.merge and ExpiringTag.isValid: merge copies only the fields an
 * update has set, and validity compares a tag's expiry with the server time kept in BillingHost.
 */
package app.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

import billing.BillingHost;

public class SectionResponseConfigTest {
    /**
     * Config and ExpiringTag are inner classes, so each is built from this response.
     */
    private final SectionResponse response = new SectionResponse();

    @After
    public void resetClock() {
        // BillingHost is a singleton, so its clock goes back to local time after each test.
        BillingHost.getInstance().setServerTime(System.currentTimeMillis());
    }

    @Test
    public void mergeTakesOnlyTheSetFields() throws Exception {
        SectionResponse.Config current = response.new Config();
        List<SectionResponse.ExpiringTag> tags = new ArrayList<>();
        current.expiringTags = tags;
        current.maxAge = 5;
        current.threshold = 0.5f;
        SectionResponse.Config update = response.new Config();
        update.ratio = 0.25f;
        update.hasMore = true;

        // With no JSON, the update's unset fields (null tags, zero maxAge and threshold) leave the
        // current values in place.
        current.merge(update, null);
        assertSame(tags, current.expiringTags);
        assertEquals(5, current.maxAge);
        assertEquals(0.5f, current.threshold, 0f);
        assertEquals(0.25f, current.ratio, 0f);
        assertTrue(current.hasMore);

        update.hasMore = false;
        current.merge(update, null);
        assertTrue("the flag is taken from a config only while it is unset", current.hasMore);
        current.merge(update, new JSONObject().put("", false));
        assertFalse("the flag is read from the json when one is given", current.hasMore);
    }

    @Test
    public void expiringTagIsValidAgainstTheServerClock() {
        SectionResponse.ExpiringTag tag = response.new ExpiringTag();
        assertTrue("0 never expires", tag.isValid());
        tag.expireSeconds = (int) (System.currentTimeMillis() / 1000L) + 100;
        assertTrue(tag.isValid());
        // A server clock 200 s ahead puts it 100 s past the tag's expiry.
        BillingHost.getInstance().setServerTime(System.currentTimeMillis() + 200_000L);
        assertFalse("expired by the server's time", tag.isValid());
    }
}
