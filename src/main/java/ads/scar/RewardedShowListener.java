/*
 * Passes the rewarded show events (opened, closed, failed to show, and reward earned) to the
 * shared forwarding listener.
 */
package ads.scar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

class RewardedShowListener extends RewardedAdCallback {
  final RewardedCallbacks outer;

  RewardedShowListener(RewardedCallbacks rewardedCallbacks) {
    outer = rewardedCallbacks;
  }

  public void onRewardedAdFailedToShow(AdError error) {

    outer.forwardListener.onRewardedAdFailedToShow(error.getCode(), error.toString());
  }

  public void onRewardedAdClosed() {
    outer.forwardListener.onRewardedAdClosed();
  }

  public void onRewardedAdOpened() {
    outer.forwardListener.onRewardedAdOpened();
  }

  /**
   * The reward item is dropped, so only the fact that a reward was earned is forwarded.
   */
  public void onUserEarnedReward(RewardItem rewardItem) {
    outer.forwardListener.onUserEarnedReward();
  }
}
