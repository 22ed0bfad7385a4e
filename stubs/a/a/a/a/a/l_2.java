// Stand-in for Fyber Marketplace's implementation of AdSdk: keeps the mute flag; no ad network here, so every request fails with no fill.
package a.a.a.a.a;

import app.ads.AdError;
import app.ads.AdListener;
import app.ads.AdRequest;
import app.ads.AdSdk;
import app.ads.AdUnit;
import app.ads.BannerListener;
import app.ads.InterstitialListener;
import app.ads.RewardedListener;

import java.util.Map;

import org.json.JSONObject;

public class l_2 extends AdSdk {
  private boolean muted;

  @Override
  public boolean isMuted() {
    return muted;
  }

  @Override
  public void setMuted(boolean b) {
    muted = b;
  }

  @Override
  public void requestBanner(String request, JSONObject jsonObject, Map<String, String> extras, BannerListener bannerListener) {
    noFill(bannerListener);
  }

  @Override
  public void requestInterstitial(String request, JSONObject jsonObject, Map<String, String> extras, InterstitialListener adListener) {
    noFill(adListener);
  }

  @Override
  public void requestRewarded(String request, JSONObject jsonObject, Map<String, String> extras, RewardedListener adListener) {
    noFill(adListener);
  }

  private static void noFill(AdListener<?> listener) {
    if (listener != null) {
      listener.onFailure(new AdError());
    }
  }

  @Override
  public AdUnit createAdUnit(String appId) {
    return new AdUnit();
  }

  @Override
  public String buildRequestUrl(AdRequest adRequest) {
    return "";
  }

  @Override
  public AdUnit createDefaultAdUnit() {
    return new AdUnit();
  }
}
