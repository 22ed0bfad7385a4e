/*
 * Groups the two callbacks a rewarded ad needs, one for loading and one for showing. Both are
 * built here around this object, so they share the same forwarding listener and load callback. The
 * getters hand them to the ad, and setLoadCallback supplies the load callback separately.
 */
package ads.scar;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import adapi.AdLoadListener;
import adcommon.RewardedEventListener;

public class RewardedCallbacks {
  private RewardedAdLoadCallback loadListener;
  private RewardedAdCallback showListener;
  private RewardedAd rewardedAd;
  RewardedEventListener forwardListener;
  AdLoadListener loadCallback;

  public RewardedCallbacks(RewardedAd rewardedAd, RewardedEventListener forwardListener) {
    this.loadListener = new RewardedLoadListener(this);
    this.showListener = new RewardedShowListener(this);
    this.rewardedAd = rewardedAd;
    this.forwardListener = forwardListener;
  }

  public RewardedAdCallback getRewardedCallback() {
    return showListener;
  }

  public RewardedAdLoadCallback getRewardedLoadCallback() {
    return loadListener;
  }

  public void setLoadCallback(AdLoadListener loadCallback) {
    this.loadCallback = loadCallback;
  }
}
