/*
 * Passes rewarded load results to the shared forwarding listener, including the code and text form
 * of any failure. A success also reaches the load callback once one has been set.
 */
package ads.scar;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class RewardedLoadListener extends RewardedAdLoadCallback {
  final RewardedCallbacks outer;

  RewardedLoadListener(RewardedCallbacks rewardedCallbacks) {
    outer = rewardedCallbacks;
  }

  public void onRewardedAdFailedToLoad(LoadAdError error) {
    outer.forwardListener.onRewardedAdFailedToLoad(error.getCode(), error.toString());
  }

  public void onRewardedAdLoaded() {
    outer.forwardListener.onRewardedAdLoaded();

    if (outer.loadCallback != null) {
      outer.loadCallback.onAdLoaded();
    }
  }
}
