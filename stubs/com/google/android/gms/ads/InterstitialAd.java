// Stand-in for Google Mobile Ads' (v19) InterstitialAd: no ad network here, so every load answers "no fill" and nothing shows.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
  static final int ERROR_CODE_NO_FILL = 3;

  private AdListener adListener;
  private String adUnitId;

  public InterstitialAd(Context context) {}

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    // Fails at once inside loadAd; the SDK reports load results later, asynchronously.
    if (adListener != null) {
      adListener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill for " + adUnitId));
    }
  }

  public boolean isLoaded() {
    return false;
  }

  public void show() {}
}
