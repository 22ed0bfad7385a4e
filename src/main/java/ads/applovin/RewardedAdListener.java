/*
 * Relays every rewarded-ad callback from the MAX SDK to the listener on the owning RewardedAd. The
 * listener is looked up on each call, so it can be set after getInstance. Clicks and displays are
 * also reported through AdTracker after the app listener runs. Video start, completion and reward
 * events are only forwarded, so nothing in this class tracks them.
 */
package ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import strings.StringDecoder;

class RewardedAdListener implements MaxRewardedAdListener {

    final RewardedAd rewardedAd;

    RewardedAdListener(RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        if (rewardedAd.listener != null) {
            rewardedAd.listener.onAdClicked(ad);
        }
        // Reported even when no app listener is set, since only the forwarding is null-checked.
        AdTracker.trackAd(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), ad);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        if (rewardedAd.listener != null) {
            rewardedAd.listener.onAdDisplayFailed(ad, error);
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        if (rewardedAd.listener != null) {
            rewardedAd.listener.onAdDisplayed(ad);
        }
        AdTracker.trackAd(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), ad);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        if (rewardedAd.listener != null) {
            rewardedAd.listener.onAdHidden(ad);
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if (rewardedAd.listener != null) {
            rewardedAd.listener.onAdLoadFailed(adUnitId, error);
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        if (rewardedAd.listener != null) {
            rewardedAd.listener.onAdLoaded(ad);
        }
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        if (rewardedAd.listener != null) {
            rewardedAd.listener.onRewardedVideoCompleted(ad);
        }
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
        if (rewardedAd.listener != null) {
            rewardedAd.listener.onRewardedVideoStarted(ad);
        }
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // The reward object is passed through unchanged. Acting on it is left to the app listener,
        // and when none is set the event is dropped.
        if (rewardedAd.listener != null) {
            rewardedAd.listener.onUserRewarded(ad, reward);
        }
    }
}
