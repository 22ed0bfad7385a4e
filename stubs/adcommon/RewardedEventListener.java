// Stand-in for the SCAR adapter's common rewarded event listener.
package adcommon;

public interface RewardedEventListener {
  void onRewardedAdLoaded();

  void onRewardedAdFailedToLoad(int code, String message);

  void onRewardedAdOpened();

  void onRewardedAdClosed();

  void onRewardedAdFailedToShow(int code, String message);

  void onUserEarnedReward();
}
