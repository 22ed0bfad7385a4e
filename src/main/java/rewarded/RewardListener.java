package rewarded;

/**
 * Rewarded-ad events. The ad units report in the first form (onAd*), the game side listens in the second
 * (on*): the first form hands on to the second unless a listener overrides it.
 */
public interface RewardListener {
    /**
     * Has no game-side form. onRewarded is the one game-side method with no ad-side form;
     * notifyRewarded calls it directly.
     */
    default void onAdLoaded(AdUnit item) {
    }

    default void onAdDisplayed(AdUnit item) {
        onShown(item);
    }

    default void onAdClicked(AdUnit item) {
        onClicked(item);
    }

    default void onAdClosed(AdUnit item) {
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
