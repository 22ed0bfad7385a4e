/*
 * Checks the interstitial adapter and the rewarded callbacks. The adapter builds its callbacks
 * around an AdMetadata and a QueryInfoHolder, forwards network listener events to the app's
 * listener and routes setup faults to an error handler. Every outcome is appended to one shared
 * events list, so each test asserts a single ordered sequence.
 */
package ads.scar;

import static org.junit.Assert.assertEquals;

import adapi.AdMetadata;
import adcommon.AdErrors;
import adcommon.InterstitialEventListener;
import adcommon.RewardedEventListener;
import adquery.QueryInfoHolder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.query.QueryInfo;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ScarAdapterTest {
    /**
     * Shared by the listeners and the error handler, so interleaving across both shows up in one
     * order.
     */
    private final List<String> events = new ArrayList<>();
    private final AdMetadata meta = new AdMetadata("unit-1", "bid");

    private final InterstitialEventListener interstitialEvents = new InterstitialEventListener() {
        public void onAdLoaded() { events.add("loaded"); }
        public void onAdFailedToLoad(int code, String message) { events.add("failed " + code); }
        public void onAdOpened() { events.add("opened"); }
        public void onAdClicked() { events.add("clicked"); }
        public void onAdLeftApplication() { events.add("left"); }
        public void onAdClosed() { events.add("closed"); }
    };

    private InterstitialAdapter adapter(QueryInfoHolder queryInfo) {
        // Errors reach the list as their type string, such as QUERY_NOT_FOUND.
        return new InterstitialAdapter(null, queryInfo, meta, error -> events.add(error.type), interstitialEvents);
    }

    @Test
    public void interstitialLoadsAndForwardsNetworkCallbacks() throws Exception {
        InterstitialAdapter adapter = adapter(new QueryInfoHolder(new QueryInfo()));
        adapter.loadAd(() -> events.add("load callback"));
        // The stand-in network answers the request through the listener the adapter installed.
        assertEquals(List.of("failed 3"), events);

        Field field = InterstitialAdapter.class.getDeclaredField("callbacks");
        field.setAccessible(true);
        // The AdListener that the adapter handed to the network is read from the private callbacks
        // field and fired directly.
        AdListener network = ((InterstitialCallbacks) field.get(adapter)).getAdListener();
        network.onAdLoaded();
        network.onAdOpened();
        network.onAdClicked();
        network.onAdClosed();
        // The app's listener gets loaded before the load callback runs; the other events pass
        // through one to one.
        assertEquals(List.of("failed 3", "loaded", "load callback", "opened", "clicked", "closed"), events);
    }

    @Test
    public void missingQueryInfoAndShowBeforeLoadGoToErrorHandler() {
        // A null query holder fails at load, and show before any load fails; each goes only to the
        // error handler and never to the event listener.
        adapter(null).loadAd(() -> events.add("load callback"));
        adapter(new QueryInfoHolder(new QueryInfo())).show(null);
        assertEquals(List.of("QUERY_NOT_FOUND", "AD_NOT_LOADED"), events);
    }

    @Test
    public void rewardedCallbacksForwardLoadShowRewardClose() {
        RewardedCallbacks callbacks = new RewardedCallbacks(null, new RewardedEventListener() {
            public void onRewardedAdLoaded() { events.add("loaded"); }
            public void onRewardedAdFailedToLoad(int code, String message) { events.add("failed"); }
            public void onRewardedAdOpened() { events.add("shown"); }
            public void onRewardedAdClosed() { events.add("closed"); }
            public void onRewardedAdFailedToShow(int code, String message) { events.add("show failed"); }
            public void onUserEarnedReward() { events.add("reward"); }
        });
        callbacks.setLoadCallback(() -> events.add("load callback"));
        // A load is forwarded to the listener and then runs the stored load callback; the reward
        // is forwarded even with a null reward item.
        callbacks.getRewardedLoadCallback().onRewardedAdLoaded();
        callbacks.getRewardedCallback().onRewardedAdOpened();
        callbacks.getRewardedCallback().onUserEarnedReward(null);
        callbacks.getRewardedCallback().onRewardedAdClosed();
        assertEquals(List.of("loaded", "load callback", "shown", "reward", "closed"), events);
    }
}
