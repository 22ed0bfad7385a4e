// Stand-in for Google Mobile Ads' (v19) RewardedAdLoadCallback: the load callbacks, empty by default.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
  public void onRewardedAdLoaded() {}

  public void onRewardedAdFailedToLoad(LoadAdError error) {}
}
