/*
 * Abstract entry point to the ad SDK. One shared instance is created when the class loads, and
 * initialize configures the Inneractive manager before returning that same instance. Subclasses
 * supply mute control, ad unit creation and request URL building. They also supply banner,
 * interstitial and rewarded requests, each answered through its matching listener.
 */
package app.ads;

import android.content.Context;

import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.util.IAlog;

import java.util.Map;

import org.json.JSONObject;

public abstract class AdSdk {
    public static final AdSdk instance = new a.a.a.a.a.l_2();

    /**
     * Call this before requesting ads. It initializes the manager with the app id, assigns sdkKey
     * to IAConfigManager.K.v, and sets IAlog.a to one of two values depending on debug. It returns
     * the instance built at class load rather than creating a new one.
     */
    public static AdSdk initialize(Context context, String appId, String sdkKey, boolean debug) {
        InneractiveAdManager.initialize(context, appId);
        IAConfigManager.K.v = sdkKey;
        IAlog.a = debug ? 2 : 5;
        return instance;
    }

    public static String getVersion() {
        return InneractiveAdManager.getVersion();
    }

    public abstract boolean isMuted();
    public abstract void setMuted(boolean b);

    public abstract void requestBanner(String request, JSONObject jsonObject, Map<String, String> extras, BannerListener bannerListener);
    public abstract void requestInterstitial(String request, JSONObject jsonObject, Map<String, String> extras, InterstitialListener adListener);
    public abstract void requestRewarded(String request, JSONObject jsonObject, Map<String, String> extras, RewardedListener adListener);
    public abstract AdUnit createAdUnit(String appId);
    public abstract String buildRequestUrl(AdRequest adRequest);

    public abstract AdUnit createDefaultAdUnit();

}
