/*
 * Relays MAX rewarded-ad callbacks, keyed by ad unit id, to the RewardListener that
 * RewardedVideoManager holds at the moment of each event, so a listener swapped on the manager
 * takes effect for the next event. Events that arrive while no listener is registered are dropped,
 * and load and load-failure events are ignored.
 */
package ads;

import rewarded.AdInfo;
import rewarded.RewardListener;

/** Hands the MAX rewarded ad's events to the game's rewarded listener. */
class MaxRewardedEventForwarder implements AdEventListener {
    private RewardListener listener() {
        return RewardedVideoManager.getInstance().getListener();
    }

    private static AdInfo info(String adUnitId) {
        // AdInfo is used as a functional interface here: the lambda just returns the ad unit id it
        // captured.
        return () -> adUnitId;
    }

    @Override
    public void onAdLoadFailed(String adUnitId) {
    }

    @Override
    public void onAdHidden(String adUnitId) {
        if (listener() != null) {
            listener().onClosed(info(adUnitId));
        }
    }

    @Override
    public void onAdDisplayed(String adUnitId) {
        if (listener() != null) {
            listener().onShown(info(adUnitId));
        }
    }

    @Override
    public void onAdClicked(String adUnitId) {
        if (listener() != null) {
            listener().onClicked(info(adUnitId));
        }
    }

    @Override
    public void onAdLoaded(String adUnitId) {
    }

    @Override
    public void onAdRewarded(String adUnitId) {
        if (listener() != null) {
            listener().onRewarded(info(adUnitId));
        }
    }
}
