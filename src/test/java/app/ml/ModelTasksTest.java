/*
 * Exercises the model download task against a local MockWebServer and checks the Tensor buffer.
 * The first test clears the preferences store, the in-memory model map and two feature flags. It
 * then checks that one fetch stores the JSON and turns on only the feature the JSON names, and
 * that a repeated run uses the cache until the stored request timestamp is made old. The second
 * test checks that reshaping resizes the data array to the product of the dimensions.
 */
package app.ml;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import features.IntegrityManager;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import suggestions.SuggestedEventsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModelTasksTest {
    @Test
    public void modelInfoIsCachedReusedWhileFreshAndEnablesFeatures() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.facebook.internal.MODEL_STORE", Context.MODE_PRIVATE);
        // State is shared through static fields and the preferences file, so each is reset first;
        // otherwise an earlier cache would let the first run skip the request.
        prefs.edit().clear().commit();
        ModelManager.models.clear();
        IntegrityManager.enabled = false;
        SuggestedEventsManager.enabled = false;
        String info = "{\"mtml_integrity_detect\":{\"version\":1}}";
        try (MockWebServer server = new MockWebServer()) {
            // Two responses are queued, but the fresh-cache run must not use one; the second
            // serves only the refetch after the timestamp is made stale.
            server.enqueue(new MockResponse().setBody(info));
            server.enqueue(new MockResponse().setBody(info));
            ModelManager.modelsUrl = server.url("/").toString();

            new ModelDownloadTask().run();
            assertEquals(1, server.getRequestCount());
            assertEquals(info, prefs.getString("models", null));
            assertTrue(IntegrityManager.enabled);
            assertFalse(SuggestedEventsManager.enabled);

            new ModelDownloadTask().run();
            assertEquals(1, server.getRequestCount());

            // Stale info is fetched again.
            prefs.edit().putLong("model_request_timestamp", 1L).commit();
            // A timestamp of 1 ms after the epoch is older than any freshness window, so the task
            // requests again and the count rises to 2.
            new ModelDownloadTask().run();
            assertEquals(2, server.getRequestCount());
        } finally {
            // Resetting the static URL in finally keeps later code from pointing at the closed
            // server.
            ModelManager.modelsUrl = null;
        }
    }

    @Test
    public void tensorReshapesAndKeepsData() {
        Tensor tensor = new Tensor(new int[]{2, 3});
        tensor.getData()[5] = 7f;
        // 2x3 holds 6 floats and 3x4 holds 12; the array grows to 12 while index 5 keeps the 7
        // written before.
        tensor.reshape(new int[]{3, 4});
        assertEquals(2, tensor.getRank());
        assertEquals(4, tensor.getDimension(1));
        assertEquals(12, tensor.getData().length);
        assertEquals(7f, tensor.getData()[5], 0f);
        tensor.reshape(new int[]{4});
        // A rank-1 shape of 4 leaves four floats, all zero here.
        assertArrayEquals(new float[]{0, 0, 0, 0}, tensor.getData(), 0f);
    }
}
