package rewarded;

/**
 * Rewarded-ad events. The ad units report in the first form (onAd*), the game side listens in the second
 * (on*): the first form hands on to the second unless a listener overrides it.
 */
public interface RewardListener {
    default void onAdLoaded(AdInfo2 item) {
    }

    default void onAdDisplayed(AdInfo2 item) {
        onShown(item);
    }

    default void onAdClicked(AdInfo2 item) {
        onClicked(item);
    }

    default void onAdClosed(AdInfo2 item) {
        onClosed(item);
    }

    default void onShown(AdInfo item) {
    }

    default void onClicked(AdInfo item) {
    }

    default void onClosed(AdInfo item) {
    }

    default void onRewarded(AdInfo item) {
    }
}
