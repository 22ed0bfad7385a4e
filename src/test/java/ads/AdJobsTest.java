/*
 * Runs the ad layer under Robolectric against recorded SDK calls. Each test drives public
 * SdkBridge entry points or manager singletons and fires the ad listeners by hand. It then checks
 * what reached the tracker, the game script, the icon ad SDK or the analytics backend. setUp
 * resets static state that the singletons share between tests, builds MainActivity and a banner
 * container, and starts FeatureFlags with a proxy tracker that logs every call into seen.
 * Time-based rules such as retry back-off and show caps are checked by advancing the main looper's
 * clock with idle.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import app.catalog.ConfigResponse;
import bridge.FeatureFlags;
import bridge.SdkBridge;
import bridge.Tracker;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.appsflyer.GsonHolder;
import com.zaltavio.hole.MainActivity;
import layaair.game.browser.ExportJavaFunction;
import org.json.JSONArray;
import com.zaltavio.hole.AppStartTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import remoteconfig.RemoteSwitch;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    /**
     * Each tracker call is logged as its method name with the first argument in parentheses, so
     * tests compare exact call sequences.
     */
    private final List<String> seen = new ArrayList<>();
    private MainActivity activity;
    private FrameLayout container;

    /**
     * A single fixed ad with revenue 0.25, passed to every listener callback the tests fire.
     */
    private static final MaxAd AD = new MaxAd() {
        public String getAdUnitId() { return "unit"; }
        public String getNetworkName() { return "network"; }
        public String getNetworkPlacement() { return "placement"; }
        public double getRevenue() { return 0.25; }
    };

    /**
     * Moves the main looper's clock forward by ms and runs every task due by then; idle(0) runs
     * only what is already queued.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Writes a private field by reflection; a null target addresses a static field, as setUp does
     * for the banner's adView.
     */
    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    @Before
    public void setUp() throws Exception {
        AppStartTest.settleStart();
        set(BannerAdManager.class, null, "adView", null);
        // Clears state left by earlier tests: the remote switch result and the script calls
        // recorded in ExportJavaFunction.
        RemoteSwitch.getInstance().result = null;
        ExportJavaFunction.calls.clear();
        BannerAdManager.getInstance().setAdUnitId("banner");
        InterstitialAdManager.getInstance().setAdUnitId("interstitial");
        RewardedAdManager.getInstance().setAdUnitId("rewarded");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        container = new FrameLayout(activity);
        // Boolean-returning methods answer true and all others answer null; every call goes into
        // seen, with nothing inside the parentheses when there are no arguments.
        Tracker tracker = (Tracker) Proxy.newProxyInstance(Tracker.class.getClassLoader(), new Class<?>[]{Tracker.class}, (proxy, method, args) -> {
            seen.add(method.getName() + "(" + (args == null ? "" : args[0]) + ")");
            return method.getReturnType() == boolean.class ? true : null;
        });
        FeatureFlags.getInstance().start(activity, tracker, container);
    }

    @Test
    public void bannerShowsInTheContainerAndDismisses() {
        // A shown banner is one auto-refreshing MaxAdView added to the container, and its display
        // and click reach the tracker as the two entries asserted below.
        SdkBridge.showBannerAd(0);
        idle(0);
        assertEquals(1, container.getChildCount());
        MaxAdView view = (MaxAdView) container.getChildAt(0);
        assertTrue(view.isAutoRefreshing());
        view.getListener().onAdDisplayed(AD);
        view.getListener().onAdClicked(AD);
        assertEquals(List.of("setOneLinkId()", "setCurrencyCode()"), seen);

        // Dismissing removes the view from the container and stops its auto refresh.
        SdkBridge.dismissBannerAd();
        idle(0);
        assertEquals(0, container.getChildCount());
        assertFalse(view.isAutoRefreshing());
    }

    @Test
    public void aFailedBannerIsReplacedByANewOneOnTheNextShow() {
        SdkBridge.showBannerAd(0);
        idle(0);
        MaxAdView failed = (MaxAdView) container.getChildAt(0);
        // After a load failure, the next show only removes the failed view and leaves the
        // container empty; the show after that adds a fresh view.
        failed.getListener().onAdLoadFailed("banner", () -> "no fill");
        SdkBridge.showBannerAd(0);
        idle(0);
        assertEquals(0, container.getChildCount());
        SdkBridge.showBannerAd(0);
        idle(0);
        assertEquals(1, container.getChildCount());
        assertNotSame(failed, container.getChildAt(0));
    }

    @Test
    public void interstitialPassesItsGatesAndRetriesWithBackOff() throws Exception {
        MaxInterstitialAd max = MaxInterstitialAd.latest("interstitial");
        // Readiness follows the ad: it is false before setReady, and afterwards
        // sendHasInterstitialAd posts true to the script as the first recorded call.
        assertFalse(SdkBridge.hasInterstitialAd("level"));
        max.setReady(true);
        SdkBridge.sendHasInterstitialAd("cb", "level");
        assertEquals(true, ExportJavaFunction.calls.get(0).value);

        // percent roll: a remote threshold of 0 % never shows
        RemoteSwitch.getInstance().result = GsonHolder.getGson().fromJson("{\"threshold\":0}", app.catalog.SectionResponse.Config.class);
        SdkBridge.showInterstitialAd("level");
        idle(0);
        assertEquals(null, max.getShownPlacement());
        RemoteSwitch.getInstance().result = null;
        // With the switch cleared the ad shows under placement level, and its display, click and
        // hide each reach the tracker with that placement.
        SdkBridge.showInterstitialAd("level");
        idle(0);
        assertEquals("level", max.getShownPlacement());
        max.getListener().onAdDisplayed(AD);
        max.getListener().onAdClicked(AD);
        max.getListener().onAdHidden(AD);
        assertEquals(List.of("setCustomerUserId(level)", "onInterstitialAdClicked(level)", "logEvent(level)"), seen);

        // minimum interval from remote config: 60 s after the last one
        set(remoteconfig.ConfigManager.class, remoteconfig.ConfigManager.getInstance(), "cachedRemote",
                GsonHolder.getGson().fromJson("{\"catalog\":{\"rating\":{\"weight\":60}}}", ConfigResponse.Wrapper.class));
        // Although the ad is ready again, the show for next is refused, so the last shown
        // placement stays level.
        max.setReady(true);
        SdkBridge.showInterstitialAd("next");
        idle(0);
        assertEquals("level", max.getShownPlacement());
        set(remoteconfig.ConfigManager.class, remoteconfig.ConfigManager.getInstance(), "cachedRemote", null);

        // a failed load is retried after 1, then 2 s
        int loads = max.getLoadCount();
        // Back-off is checked one millisecond either side: there is no reload at 999 ms and one
        // more at 1000 ms; the second failure waits 2000 ms.
        max.getListener().onAdLoadFailed("interstitial", () -> "no fill");
        idle(999);
        assertEquals(loads, max.getLoadCount());
        idle(1);
        assertEquals(loads + 1, max.getLoadCount());
        max.getListener().onAdLoadFailed("interstitial", () -> "no fill");
        idle(1999);
        assertEquals(loads + 1, max.getLoadCount());
        idle(1);
        assertEquals(loads + 2, max.getLoadCount());
    }

    @Test
    public void rewardedLoadFailuresBackOffInSecondsUpTo512() {
        MaxRewardedAd max = MaxRewardedAd.getInstance("rewarded", activity);
        max.getListener().onAdLoaded(AD);
        int loads = max.getLoadCount();
        for (int attempt = 0; attempt < 11; attempt++) {
            max.getListener().onAdLoadFailed("rewarded", () -> "no fill");
            // Attempt k waits min(2^k, 512) seconds: 1, 2, 4 and so on up to 256 s, then 512 s for
            // attempts 9 and 10, since 2^10 = 1024 is capped.
            idle(Math.min(1L << attempt, 512) * 1000 - 1);
            // No reload happens a millisecond before the delay, and exactly one happens at it.
            assertEquals(loads + attempt, max.getLoadCount());
            idle(1);
            assertEquals(loads + attempt + 1, max.getLoadCount());
        }
    }

    @Test
    public void rewardedVideoGoesThroughTheCappedSourcesAndFallsBack() throws Exception {
        // Each source's keys are hidden strings, so its name and both caps come from the one value.
        RewardedVideoManager.getInstance().setAdsFromJson(new JSONArray("[{\"\":\"1\"},{\"\":\"2\"}]"));
        MaxRewardedAd first = MaxRewardedAd.getInstance("1", activity);
        MaxRewardedAd second = MaxRewardedAd.getInstance("2", activity);
        // Setting the sources starts a load on the first one right away.
        assertEquals(1, first.getLoadCount());
        assertFalse(SdkBridge.hasRewardedVideoAd("a"));
        first.setReady(true);
        second.setReady(true);
        // hasRewardedVideoAd is false until the sources are ready and true after.
        assertTrue(SdkBridge.hasRewardedVideoAd("a"));

        SdkBridge.showRewardedVideoAd("a");
        idle(0);
        assertEquals("a", first.getShownPlacement());
        first.getListener().onAdDisplayed(AD);
        first.getListener().onUserRewarded(AD, null);
        first.getListener().onAdHidden(AD);
        assertEquals(List.of("setPartnerId(a)", "setAppId(a)", "onRewardedVideoAdClosed(a)"), seen);

        // the first source reached its cap of one show: the second one shows
        first.setReady(true);
        SdkBridge.showRewardedVideoAd("b");
        idle(0);
        assertEquals("b", second.getShownPlacement());

        // nothing ready: an interstitial stands in and its close grants the reward
        first.setReady(false);
        seen.clear();
        MaxInterstitialAd interstitial = MaxInterstitialAd.latest("interstitial");
        // Only the interstitial is ready. Its close is recorded with the same setAppId entry that
        // a rewarded grant produces, ahead of the close and logEvent entries.
        interstitial.setReady(true);
        SdkBridge.showRewardedVideoAd("c");
        idle(0);
        assertEquals("c", interstitial.getShownPlacement());
        interstitial.getListener().onAdHidden(AD);
        assertEquals(List.of("setAppId(c)", "onRewardedVideoAdClosed(c)", "logEvent(c)"), seen);

        // the MAX rewarded ad reaches the game too
        seen.clear();
        MaxRewardedAd max = MaxRewardedAd.getInstance("rewarded", activity);
        max.setReady(true);
        // Showing through RewardedAdManager directly gives the same three tracker calls as a
        // configured source.
        RewardedAdManager.getInstance().showRewardedVideo("d");
        max.getListener().onAdDisplayed(AD);
        max.getListener().onUserRewarded(AD, null);
        max.getListener().onAdHidden(AD);
        assertEquals(List.of("setPartnerId(d)", "setAppId(d)", "onRewardedVideoAdClosed(d)"), seen);
    }

    @Test
    public void aSourceHoldsToItsHourlyAndDailyCaps() {
        adunits.RewardedAdUnit unit = new adunits.RewardedAdUnit(activity, "capped");
        // Daily limit 2 and hourly limit 1, traced in hours: show at 0, then limited; at 1 free
        // again and shown; at 2 still limited because two shows fill the daily cap; at 24 free
        // again.
        unit.setLimit(2);
        unit.setHourLimit(1);
        MaxRewardedAd max = MaxRewardedAd.getInstance("capped", activity);
        max.setReady(true);
        assertTrue(unit.canShow());
        unit.show("a");
        // The ad is marked ready again after each show, so a refusal can only come from the caps.
        max.setReady(true);
        assertTrue(unit.isLimited());
        idle(Duration.ofHours(1).toMillis());
        assertTrue(unit.canShow());
        assertFalse(unit.needsReloadAfterShow());
        unit.show("b");
        max.setReady(true);
        idle(Duration.ofHours(1).toMillis());
        assertTrue(unit.isLimited());
        idle(Duration.ofHours(22).toMillis());
        assertTrue(unit.canShow());
    }

    @Test
    public void remoteAdConfigBuildsTheSourcesAndTheIconAdPriority() throws Exception {
        // Clears the recorded icon-SDK calls and resets the sdkPriorityLoaded flag, so this test's
        // priority list is the only one delivered.
        MediationMiscSdk.calls.clear();
        set(ConfigDispatcher.class, ConfigDispatcher.getInstance(), "sdkPriorityLoaded", false);
        Map<String, List<ConfigResponse.ProductRef>> lists = GsonHolder.getGson().fromJson(
                "{\"\":[{\"groupId\":1},{\"groupId\":2},{\"groupId\":3}]}",
                new com.google.gson.reflect.TypeToken<Map<String, List<ConfigResponse.ProductRef>>>() {}.getType());
        // Three product refs give three rewarded sources in the manager's private adUnits list.
        ConfigDispatcher.getInstance().applyPriorityLists(lists);
        Field units = RewardedVideoManager.class.getDeclaredField("adUnits");
        units.setAccessible(true);
        assertEquals(3, ((List<?>) units.get(RewardedVideoManager.getInstance())).size());
        // both lists' keys are hidden: the icon ad SDK gets the same list
        assertEquals(List.of("setSdkPriority[[{groupId=1.0, ordinal=0.0}, {groupId=2.0, ordinal=0.0}, {groupId=3.0, ordinal=0.0}]]"),
                MediationMiscSdk.calls);
    }

    @Test
    public void theScriptsIconAdCallsReachTheIconAdSdk() {
        // the ad start handed on the manifest's meta-data (none) and the activity
        assertTrue(MediationMiscSdk.calls.containsAll(List.of("init[{}, true]", "initActivity[]")));
        // Startup already handed the SDK its init and initActivity calls; they are cleared so that
        // only the script's calls are compared.
        MediationMiscSdk.calls.clear();
        SdkBridge.adFlyShowIconAd("zone", 1, 2, 3, 4, true);
        SdkBridge.adFlyHideIconAd("zone");
        SdkBridge.flatAdsShowIconAd("flat", 5, 6, 7, 8);
        SdkBridge.flatAdsHideIconAd("flat");
        SdkBridge.okSpinLoadIconAd("icon");
        SdkBridge.okSpinShowIconAd("icon", 9, 10, 11, 12);
        SdkBridge.okSpinHideIconAd("icon");
        assertFalse(SdkBridge.okSpinIsIconReady("icon"));
        assertFalse(SdkBridge.okSpinIsInteractiveReady("game"));
        SdkBridge.okSpinOpenInteractive("game");
        // The two readiness queries are recorded first although they are made last, so the show,
        // hide, load and open calls reach the SDK only when idle(0) runs the main looper's queue.
        idle(0);
        assertEquals(List.of("okSpinIsIconReady[icon]", "okSpinIsInteractiveReady[game]", "adFlyShowIconAd[zone, 1, 2, 3, 4, true]",
                "adFlyHideIconAd[zone]", "flatAdsShowIconAd[flat, 5, 6, 7, 8]", "flatAdsHideIconAd[flat]", "okSpinLoadIconAd[icon]",
                "okSpinShowIconAd[icon, 9, 10, 11, 12]", "okSpinHideIconAd[icon]", "okSpinOpenInteractive[game]"), MediationMiscSdk.calls);
    }

    @Test
    public void paidImpressionReachesTheAnalyticsFacade() throws Exception {
        List<Object> events = new ArrayList<>();
        Class<?> backend = Class.forName("analytics.AnalyticsBackend");
        // A proxy backend that keeps the second argument of each dispatch call, which is the event
        // object.
        Object recorder = Proxy.newProxyInstance(backend.getClassLoader(), new Class<?>[]{backend}, (proxy, method, args) -> {
            if (method.getName().equals("dispatch")) {
                events.add(args[1]);
            }
            return null;
        });
        Field delegate = analytics.AnalyticsManager.class.getDeclaredField("delegate");
        delegate.setAccessible(true);
        Object previous = delegate.get(null);
        // The static delegate is swapped for the recorder and restored in finally, so later tests
        // see the original backend.
        delegate.set(null, recorder);
        try {
            SdkBridge.showBannerAd(0);
            idle(0);
            ((MaxAdView) container.getChildAt(0)).getRevenueListener().onAdRevenuePaid(AD);
            // One paid banner impression produces exactly one RevenueEvent at the backend.
            assertEquals(1, events.size());
            assertEquals("RevenueEvent", events.get(0).getClass().getSimpleName());
        } finally {
            delegate.set(null, previous);
        }
    }
}
