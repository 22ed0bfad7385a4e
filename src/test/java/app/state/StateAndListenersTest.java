/*
 * Tests two app.state pieces. ListenerRegistry counts a listener added twice only once, and
 * removing it restores the earlier size. StateReceiver hands each received Intent to the handler
 * it was built with.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ListenerRegistry;
import config.Callback;
import config.CallbackTypes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StateAndListenersTest {
    @Test
    public void registryKeepsEachListenerOnceAndRemovesIt() {
        Callback listener = new Callback() {
            public void onSuccess(String location, CallbackTypes.Result result) {}
            public void onPayload(CallbackTypes.Payload event, String placementId) {}
            public void onHit(String placementId) {}
            public void onMiss(String placementId) {}
        };
        // The registry is static and may already hold listeners from other tests, so sizes are
        // compared against the count taken first.
        int before = ListenerRegistry.getListeners().size();
        ListenerRegistry.addListener(listener);
        ListenerRegistry.addListener(listener);
        assertEquals(before + 1, ListenerRegistry.getListeners().size());
        ListenerRegistry.removeListener(listener);
        assertEquals(before, ListenerRegistry.getListeners().size());
    }

    @Test
    public void receiverPassesIntentToHandler() {
        List<Intent> handled = new ArrayList<>();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("state.update");
        // The second constructor argument is null; the handler lambda alone is enough for the
        // intent to arrive, and assertSame checks that the very same instance is passed.
        new StateReceiver((c, i) -> handled.add(i), null).onReceive(context, intent);
        assertEquals(1, handled.size());
        assertSame(intent, handled.get(0));
    }
}
