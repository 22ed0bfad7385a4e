/*
 * Forwards paid-revenue events for rewarded ads to the revenue listener on RewardedAd when one is
 * present. It then reports the ad through AdTracker.trackAd, so revenue is recorded whether or not
 * the app listens.
 */
package ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import strings.StringDecoder;

class RewardedAdRevenueListener implements MaxAdRevenueListener {

    final RewardedAd rewardedAd;

    RewardedAdRevenueListener(RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        if (rewardedAd.revenueListener != null) {
            rewardedAd.revenueListener.onAdRevenuePaid(ad);
        }
        AdTracker.trackAd(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), ad);
    }

}
