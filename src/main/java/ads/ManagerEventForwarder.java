/*
 * Reward-event listener that relays each callback to its RewardedVideoManager's current listener
 * and skips the relay when none is set. The listener is fetched again on every event, so replacing
 * it on the manager takes effect from the next callback.
 */
package ads;

import rewarded.AdInfo;
import rewarded.AdUnit;
import rewarded.RewardListener;

class ManagerEventForwarder implements RewardListener {
    final RewardedVideoManager manager;

    ManagerEventForwarder(RewardedVideoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AdUnit item) {
        if (this.manager.getListener() != null) {
            this.manager.getListener().onAdLoaded(item);
        }
        // Runs whether or not a listener exists, so each completed load lets the manager go on
        // with its pending ads.
        this.manager.loadPendingAds();
    }

    @Override
    public void onAdDisplayed(AdUnit item) {
        if (this.manager.getListener() != null) {
            this.manager.getListener().onAdDisplayed(item);
        }
    }

    @Override
    public void onAdClicked(AdUnit item) {
        if (this.manager.getListener() != null) {
            this.manager.getListener().onAdClicked(item);
        }
    }

    @Override
    public void onAdClosed(AdUnit item) {
        if (this.manager.getListener() != null) {
            this.manager.getListener().onAdClosed(item);
        }
    }

    @Override
    public void onRewarded(AdInfo item) {
        if (this.manager.getListener() != null) {
            this.manager.getListener().onRewarded(item);
        }
    }
}
