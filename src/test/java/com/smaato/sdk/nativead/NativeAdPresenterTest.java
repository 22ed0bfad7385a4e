/*
 * Tests NativeAdPresenter under Robolectric with fakes. A repository returns a given Flow, an
 * expiry checker keeps its callback in expire so tests can fire it, and a beacon tracker records
 * URLs in beacons. Listener callbacks append to events and keep the renderer. Schedulers built
 * from Runnable::run do all work on the calling thread, so results can be asserted right after
 * loadAd. The tests cover load and error mapping, expiry before and after presenting, asset
 * binding, the impression and viewability beacons timed on the main looper, and clicks.
 */
package com.smaato.sdk.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import com.smaato.sdk.ad.BeaconTracker;
import com.smaato.sdk.ad.ExpirationChecker;
import com.smaato.sdk.ad.LinkHandler;
import com.smaato.sdk.ad.SomaException;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.net.Headers;
import com.smaato.sdk.res.ImageLoader;
import com.smaato.sdk.res.IntentLauncher;
import com.smaato.sdk.util.Disposable;
import com.smaato.sdk.util.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.zaltavio.hole.AppStartTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NativeAdPresenterTest {
    /**
     * Holds the listener callbacks in call order.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Holds the tracked beacon URLs in the order they were sent.
     */
    private final List<String> beacons = new ArrayList<>();
    private Activity activity;
    private final LinkHandler linkHandler = new LinkHandler();
    private IntentLauncher launcher;
    private final ClickSubjectHolder clicker = new ClickSubjectHolder();
    /**
     * Set by the fake expiry checker and cleared when the returned Disposable is disposed.
     */
    private Action0 expire;
    /**
     * Handed over by onAdLoaded; the tests render and register views through it.
     */
    private NativeAdRenderer renderer;

    private final BeaconTracker beaconTracker = new BeaconTracker() {
        @Override
        public Flow<Void> track(String url) {
            beacons.add(url);
            // An empty Flow completes at once, so tracking never holds up or fails the presenter.
            return Flow.empty();
        }

        @Override
        public Flow<Void> track(List<String> urls) {
            beacons.addAll(urls);
            return Flow.empty();
        }
    };

    private final NativeAd.Listener listener = new NativeAd.Listener() {
        public void onAdLoaded(NativeAd ad, NativeAdRenderer r) { renderer = r; events.add("loaded"); }
        public void onAdFailedToLoad(NativeAd ad, NativeAdError error) { events.add("failed " + error); }
        public void onAdImpressed(NativeAd ad) { events.add("impressed"); }
        public void onAdClicked(NativeAd ad) { events.add("clicked"); }
        public void onTtlExpired(NativeAd ad) { events.add("expired"); }
    };

    /**
     * One ad with a click beacon leading to a landing URL, a title, text, call to action and a 4.0
     * rating, plus an IMPRESSION tracker and a VIEWABLE_MRC_50 tracker.
     */
    private final NativeAd ad = new NativeAd(new NativeAdRequest(), NativeAdResponse.builder()
            .setBeacon(TrackingBeacon.create("https://ads.test/landing", List.of("https://ads.test/click")))
            .setAssets(NativeAdAssets.builder().title("Title").text("Body").cta("Install").rating(4.0).build())
            .setTrackers(List.of(ImpressionTracker.create(ImpressionTracker.Type.IMPRESSION, "https://ads.test/imp"),
                    ImpressionTracker.create(ImpressionTracker.Type.VIEWABLE_MRC_50, "https://ads.test/view")))
            .build());

    /**
     * Builds a presenter whose repository returns answer for any request; it reads launcher, so it
     * must be called after settleApp has run.
     */
    private NativeAdPresenter presenter(Flow<NativeAd> answer) {
        NativeAdRepository repo = new NativeAdRepository() {
            @Override
            Flow<NativeAd> loadAd(NativeAdRequest request) {
                return answer;
            }
        };
        ExpirationChecker expiry = new ExpirationChecker() {
            @Override
            public Disposable schedule(Headers headers, Action0 onExpired) {
                expire = onExpired;
                // Disposing sets expire back to null.
                return () -> expire = null;
            }
        };
        return new NativeAdPresenter(repo, new Schedulers(Runnable::run, Runnable::run), expiry, beaconTracker, linkHandler,
                launcher, () -> new NativeAdViewRenderer(new ImageLoader(), linkHandler, launcher, beaconTracker, clicker),
                clicker, () -> {});
    }

    @Before
    public void settleApp() throws Exception {
        // A fully set-up activity backs the IntentLauncher, so started intents can be read from
        // the activity's shadow.
        AppStartTest.settleStart();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        launcher = new IntentLauncher(activity);
    }

    @Test
    public void loadReachesListenerAndErrorsAreMapped() {
        presenter(Flow.fromIterable(List.of(ad))).loadAd(new NativeAdRequest(), listener);
        assertNotNull(renderer);
        expire.invoke(); // not yet presented: expiry is not reported
        // BAD_REQUEST is expected to map to INVALID_REQUEST, and the IllegalStateException on the
        // next line to NO_AD_AVAILABLE, as the expected events show.
        presenter(Flow.error(new SomaException(SomaException.Type.BAD_REQUEST, "bad"))).loadAd(new NativeAdRequest(), listener);
        presenter(Flow.error(new IllegalStateException())).loadAd(new NativeAdRequest(), listener);
        assertEquals(List.of("loaded", "failed INVALID_REQUEST", "failed NO_AD_AVAILABLE"), events);
    }

    @Test
    public void expiryAfterPresentingReachesListener() {
        presenter(Flow.fromIterable(List.of(ad))).loadAd(new NativeAdRequest(), listener);
        // Dispatching ADD_IN_VIEW marks the ad as presented, so the expiry callback now reaches
        // the listener.
        ad.states().dispatch(NativeAd.NativeAdEvent.ADD_IN_VIEW);
        expire.invoke();
        assertEquals(List.of("loaded", "expired"), events);
    }

    @Test
    public void rendererBindsAssetsAndFiresImpressionAndClick() {
        presenter(Flow.fromIterable(List.of(ad))).loadAd(new NativeAdRequest(), listener);
        LinearLayout adView = new LinearLayout(activity);
        TextView title = new TextView(activity);
        RatingBar rating = new RatingBar(activity);
        adView.addView(title);
        adView.addView(rating);
        // Only the title and rating views are supplied, and rendering must cope with the null
        // views.
        renderer.renderInView(new NativeAdView() {
            public View titleView() { return title; }
            public View textView() { return null; }
            public View sponsoredView() { return null; }
            public View ctaView() { return null; }
            public View ratingView() { return rating; }
            public View iconView() { return null; }
            public View mediaView() { return null; }
            public View richMediaView() { return null; }
            public View privacyView() { return null; }
        });
        assertEquals("Title", title.getText().toString());
        // The 4.0 rating from the assets is set on the RatingBar.
        assertEquals(4.0f, rating.getRating(), 0f);

        // The view is registered before it is attached; attaching it and running the main looper
        // lets the impression be detected.
        renderer.registerForImpression(adView);
        activity.setContentView(adView);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded", "impressed"), events);
        assertEquals(List.of("https://ads.test/imp"), beacons);
        // After 999 ms in view the viewable tracker has still not fired; the threshold is crossed
        // only at the next millisecond.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertEquals(List.of("https://ads.test/imp"), beacons);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS); // a second in sight: the viewability beacon
        assertEquals(List.of("https://ads.test/imp", "https://ads.test/view"), beacons);

        renderer.registerForClicks(adView);
        // One click reports clicked, fires the click beacon and launches the landing URL through
        // the IntentLauncher.
        adView.performClick();
        assertEquals(List.of("loaded", "impressed", "clicked"), events);
        assertEquals(List.of("https://ads.test/imp", "https://ads.test/view", "https://ads.test/click"), beacons);
        Intent launched = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://ads.test/landing", launched.getDataString());
    }

    @Test
    public void hidingTheViewStopsTheViewabilityCount() {
        presenter(Flow.fromIterable(List.of(ad))).loadAd(new NativeAdRequest(), listener);
        LinearLayout adView = new LinearLayout(activity);
        renderer.registerForImpression(adView);
        activity.setContentView(adView);
        // Half a second in view fires only the impression beacon.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(List.of("https://ads.test/imp"), beacons);
        adView.setVisibility(View.GONE); // half a second in sight, then out of sight
        // A full second passes after hiding; if the count had not stopped, 500 plus 1000 ms would
        // have fired the view beacon.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(List.of("https://ads.test/imp"), beacons);
    }
}
