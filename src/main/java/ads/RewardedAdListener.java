/*
 * Bridges rewarded ad callbacks to RewardedAdManager. Each event is relayed to the manager's
 * AdEventListener tagged with the static shownAdUnitId, and the manager's retry and timing state
 * is updated along the way. Load and display failures schedule a delayed reload with growing
 * backoff, while a successful load, display or hide resets the backoff. Display stamps
 * lastShownTime; hide clears it and reloads right away, so a fresh ad is prepared after each one
 * closes.
 */
package ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import util.StringDecoder;

class RewardedAdListener implements MaxRewardedAdListener {
    final RewardedAdManager manager;

    RewardedAdListener(RewardedAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        if (manager.listener != null) {
            manager.listener.onAdClicked(RewardedAdManager.shownAdUnitId);
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + error.getAdLoadFailureInfo());
        manager.scheduleRetry();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // hasRewardedVideo uses this stamp to force a reload if the ad is still not ready more
        // than 45 seconds after display.
        manager.lastShownTime = System.currentTimeMillis();
        if (manager.listener != null) {
            manager.listener.onAdDisplayed(RewardedAdManager.shownAdUnitId);
        }
        manager.resetRetry();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Cleared first, so the stale-display check in hasRewardedVideo cannot trigger a second
        // reload.
        manager.lastShownTime = 0L;
        if (manager.listener != null) {
            manager.listener.onAdHidden(RewardedAdManager.shownAdUnitId);
        }
        manager.resetRetry();
        if (manager.rewardedAd != null) {
            manager.rewardedAd.loadAd();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + error.getAdLoadFailureInfo());
        if (manager.listener != null) {
            manager.listener.onAdLoadFailed(RewardedAdManager.shownAdUnitId);
        }
        manager.scheduleRetry();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        if (manager.listener != null) {
            manager.listener.onAdLoaded(RewardedAdManager.shownAdUnitId);
        }
        manager.resetRetry();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        if (manager.listener != null) {
            manager.listener.onAdRewarded(RewardedAdManager.shownAdUnitId);
        }
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }
}
