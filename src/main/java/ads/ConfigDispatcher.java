/*
 * Singleton front for the app's ad layer. initSdk prepares the rewarded-video manager, and also
 * MediationMiscSdk when BuildSwitches.miscAdsEnabled() is true; initAds then sets listeners on the
 * rewarded, interstitial and banner managers for an activity. Remote configuration arrives either
 * as a JSON string or as a parsed map, and two flags make later calls return early once a
 * non-empty list has been applied. Show requests send rewarded videos to RewardedVideoManager and
 * fall back to an interstitial, recording that in rewardFallbackShowing. Icon-ad calls are thin
 * pass-throughs gated by the same build switch.
 */
package ads;

import analytics.AnalyticsFacade;
import dialog.SdkFacade;
import app.util.AppLog;
import app.util.AppUtils;
import app.catalog.ConfigResponse;
import codec.StringDecoder;

import com.appsflyer.BuildSwitches;
import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.appsflyer.GsonHolder;
import com.appsflyer.AdMediation;
import com.appsflyer.x_2;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigDispatcher {
    private static String TAG = StringDecoder.decode(new byte[]{}, "");
    private static final ConfigDispatcher instance = new ConfigDispatcher();
    /**
     * Shared by applySdkPriorityConfig and applyPriorityLists. It is set only when a non-empty
     * rewarded source list is applied, after which both methods return early, so the first
     * non-empty rewarded list wins whichever path it came from.
     */
    private boolean sdkPriorityLoaded = false;
    /**
     * Set once applyIconAdConfig applies a non-empty array; later calls then return before
     * parsing.
     */
    private boolean iconConfigLoaded = false;
    /**
     * Package-visible. Every showInterstitialAd call sets it false, and showRewardedVideo sets it
     * true when it falls back to an interstitial, so it tells apart the two paths that start an
     * interstitial.
     */
    boolean rewardFallbackShowing = false;

    /**
     * The listener is set before load in the same chain, so callbacks from this first load already
     * reach the InterstitialListener bound to this dispatcher.
     */
    private void initInterstitial(Activity activity) {
        InterstitialAdManager.getInstance().setListener(new InterstitialListener(this)).load(activity);
    }

    /**
     * Rewarded ads get two listeners. RewardedAdManager's events go to a MaxRewardedEventForwarder
     * and RewardedVideoManager's go to a RewardedCallback bound to this dispatcher. Only
     * RewardedAdManager is told to load here.
     */
    private void initRewardedVideo(Activity activity) {
        RewardedAdManager.getInstance().setListener(new MaxRewardedEventForwarder()).load(activity);
        RewardedVideoManager.getInstance().setListener(new RewardedCallback(this));
    }

    public static ConfigDispatcher getInstance() {
        return instance;
    }

    private ConfigDispatcher() {
    }

    private void initBanner(Activity activity, ViewGroup viewGroup) {
        BannerAdManager.getInstance().setListener(new AdListenerAdapter(this)).attach(activity, viewGroup);
    }

    /**
     * Builds an inner object holding str, and str2 only when it is non-empty, then nests it in an
     * outer object beside a fixed key-value pair and hands that to
     * AnalyticsFacade.trackJsonObject. Any exception is printed and swallowed, so callers never
     * see a failure.
     */
    final void reportEvent(String str, String str2) {
        try {
            JSONObject jSONObject = new JSONObject();
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(StringDecoder.decode(new byte[]{}, ""), str);
            if (!TextUtils.isEmpty(str2)) {
                jSONObject2.put(StringDecoder.decode(new byte[]{}, ""), str2);
            }
            jSONObject.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            jSONObject.put(StringDecoder.decode(new byte[]{}, ""), jSONObject2);
            AnalyticsFacade.trackJsonObject(StringDecoder.decode(new byte[]{}, ""), jSONObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void applySdkPriorityConfig(String str) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        com.appsflyer.h_2.v(TAG, StringDecoder.decode(new byte[]{}, "") + str);
        // Null or empty input returns before the once-only flag is checked or any JSON is parsed.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (this.sdkPriorityLoaded) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Both keys must be present and the build switch on, otherwise nothing is applied and
            // the flag stays unset. Malformed JSON throws into the catch below.
            if (BuildSwitches.miscAdsEnabled() && jSONObject.has(StringDecoder.decode(new byte[]{}, "")) && jSONObject.has(StringDecoder.decode(new byte[]{}, ""))) {
                JSONArray rewardedSources = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, ""));
                JSONArray sdkPriority = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, ""));
                if (rewardedSources != null && rewardedSources.length() > 0) {
                    Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                    RewardedVideoManager.getInstance().setAdsFromJson(rewardedSources);
                    // Only the rewarded list sets the flag, so a config whose rewarded array is
                    // empty still lets a later call apply its priority array again.
                    this.sdkPriorityLoaded = true;
                }
                if (sdkPriority != null && sdkPriority.length() > 0) {
                    Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                    MediationMiscSdk.setSdkPriority(sdkPriority);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same pattern as applySdkPriorityConfig with its own flag and a single key, whose
     * array goes to MediationMiscSdk.setIconAdConfig. An empty array leaves the flag unset, so a
     * later config can still apply.
     */
    public void applyIconAdConfig(String str) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        com.appsflyer.h_2.v(TAG, StringDecoder.decode(new byte[]{}, "") + str);
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (this.iconConfigLoaded) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (BuildSwitches.miscAdsEnabled() && jSONObject.has(StringDecoder.decode(new byte[]{}, ""))) {
                JSONArray iconAdConfig = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, ""));
                if (iconAdConfig != null && iconAdConfig.length() > 0) {
                    Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                    MediationMiscSdk.setIconAdConfig(iconAdConfig);
                    this.iconConfigLoaded = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshBanner() {
        BannerAdManager.getInstance().reload();
    }

    public void applyPriorityLists(Map<String, List<ConfigResponse.ProductRef>> map) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        // The flag check comes before the null and empty checks, so once either path has applied
        // rewarded sources this returns at once.
        if (this.sdkPriorityLoaded) {
            return;
        }
        try {
            if (map != null && !map.isEmpty() && BuildSwitches.miscAdsEnabled()) {
                List<ConfigResponse.ProductRef> rewardedSources = map.get(StringDecoder.decode(new byte[]{}, ""));
                List<ConfigResponse.ProductRef> sdkPriority = map.get(StringDecoder.decode(new byte[]{}, ""));
                if (rewardedSources != null && rewardedSources.size() > 0) {
                    // The ProductRef list is converted to JSON with Gson and read back as the list
                    // type described by RewardedSourceListType. This is the form passed to
                    // setAdsFromMaps.
                    String json = GsonHolder.getGson().toJson(rewardedSources);
                    Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                    AppLog.verbose(TAG, StringDecoder.decode(new byte[]{}, "") + json);
                    List ads = GsonHolder.getGson().fromJson(json, new RewardedSourceListType(this).getType());
                    RewardedVideoManager.getInstance().setAdsFromMaps(ads);
                    this.sdkPriorityLoaded = true;
                }
                if (sdkPriority != null && sdkPriority.size() > 0) {
                    // The same Gson round trip, read back as the type described by
                    // SdkPriorityListType before it goes to MediationMiscSdk.setSdkPriority.
                    String json = GsonHolder.getGson().toJson(sdkPriority);
                    Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                    AppLog.verbose(TAG, StringDecoder.decode(new byte[]{}, "") + json);
                    MediationMiscSdk.setSdkPriority((List) GsonHolder.getGson().fromJson(json, new SdkPriorityListType(this).getType()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The icon-ad methods from here through okSpinShowIconAd forward their arguments unchanged to
     * MediationMiscSdk only under the build switch. Otherwise they do nothing, and the readiness
     * queries return false.
     */
    public void adFlyHideIconAd(String str) {
        if (BuildSwitches.miscAdsEnabled()) {
            MediationMiscSdk.adFlyHideIconAd(str);
        }
    }

    public void adFlyShowIconAd(String str, int i, int i2, int i3, int i4, boolean z) {
        if (BuildSwitches.miscAdsEnabled()) {
            MediationMiscSdk.adFlyShowIconAd(str, i, i2, i3, i4, z);
        }
    }

    public void initAds(Activity activity, ViewGroup viewGroup) {
        // The mediation layer is initialized for the activity before any manager loads or
        // attaches. MediationMiscSdk gets its activity-level init last.
        AdMediation.initAds(activity);
        initRewardedVideo(activity);
        initInterstitial(activity);
        initBanner(activity, viewGroup);
        if (BuildSwitches.miscAdsEnabled()) {
            MediationMiscSdk.init(activity);
        }
    }

    public void flatAdsHideIconAd(String str) {
        if (BuildSwitches.miscAdsEnabled()) {
            MediationMiscSdk.flatAdsHideIconAd(str);
        }
    }

    public void flatAdsShowIconAd(String str, int i, int i2, int i3, int i4) {
        if (BuildSwitches.miscAdsEnabled()) {
            MediationMiscSdk.flatAdsShowIconAd(str, i, i2, i3, i4);
        }
    }

    public boolean hasInterstitialAd(String str) {
        return InterstitialAdManager.getInstance().hasInterstitialAd(str);
    }

    public boolean hasRewardedVideo(String str) {
        // True when either a rewarded video or an interstitial is ready for str, matching the
        // interstitial fallback in showRewardedVideo.
        return RewardedVideoManager.getInstance().hasRewardedVideo(str) || hasInterstitialAd(str);
    }

    public void okSpinHideIconAd(String str) {
        if (BuildSwitches.miscAdsEnabled()) {
            MediationMiscSdk.okSpinHideIconAd(str);
        }
    }

    public boolean okSpinIsIconReady(String str) {
        if (BuildSwitches.miscAdsEnabled()) {
            return MediationMiscSdk.okSpinIsIconReady(str);
        }
        return false;
    }

    public boolean okSpinIsInteractiveReady(String str) {
        if (BuildSwitches.miscAdsEnabled()) {
            return MediationMiscSdk.okSpinIsInteractiveReady(str);
        }
        return false;
    }

    public void okSpinLoadIconAd(String str) {
        if (BuildSwitches.miscAdsEnabled()) {
            MediationMiscSdk.okSpinLoadIconAd(str);
        }
    }

    public void okSpinOpenInteractive(String str) {
        if (BuildSwitches.miscAdsEnabled()) {
            MediationMiscSdk.okSpinOpenInteractive(str);
        }
    }

    public void okSpinShowIconAd(String str, int i, int i2, int i3, int i4) {
        if (BuildSwitches.miscAdsEnabled()) {
            MediationMiscSdk.okSpinShowIconAd(str, i, i2, i3, i4);
        }
    }

    public void showBannerAd(int i) {
        BannerAdManager.getInstance().showBannerAd(i);
    }

    public void showInterstitialAd(String str) {
        // Cleared before the checks, so even a skipped direct interstitial never leaves a stale
        // rewarded-fallback mark.
        this.rewardFallbackShowing = false;
        // Skips the ad when AppUtils.isEnabled rejects the volume value from SdkFacade.
        if (!AppUtils.isEnabled(SdkFacade.getInstance().getVolume())) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        // Enforce the configured minimum interval (in seconds) between interstitials.
        if (new Date().getTime() - InterstitialAdManager.getInstance().getLastLoadTime() < SdkFacade.getInstance().getSessionScore() * 1000.0f) {
            // For example, a session score of 30 gives a 30000 ms window, so a call 12000 ms after
            // the last load time logs and returns.
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        InterstitialAdManager.getInstance().showInterstitialAd(str);
    }

    public void showRewardedVideo(String str) {
        // Reports an analytics event with no second value before the show path is chosen.
        reportEvent(StringDecoder.decode(new byte[]{}, ""), null);
        if (RewardedVideoManager.getInstance().hasRewardedVideo(str)) {
            RewardedVideoManager.getInstance().showRewardedVideo(str);
        } else {
            // No rewarded video ready: fall back to an interstitial.
            this.rewardFallbackShowing = true;
            // Calls the manager directly, so the volume and interval checks in showInterstitialAd
            // do not apply to this fallback.
            InterstitialAdManager.getInstance().showInterstitialAd(str);
        }
    }

    public void initSdk(Application application, Map<String, String> map) {
        // Application-level setup. MediationMiscSdk also receives the given map and whether x_2
        // reports the main process.
        RewardedVideoManager.getInstance().init();
        if (BuildSwitches.miscAdsEnabled()) {
            MediationMiscSdk.init(application, map, x_2.isMainProcess());
        }
    }
}
