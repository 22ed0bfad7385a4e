/*
 * Passes paid-revenue callbacks to the revenue listener on the owning InterstitialAd when one is
 * set. It then reports the ad through AdTracker.trackAd, so revenue is tracked whether or not the
 * app registered a listener.
 */
package ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import strings.StringDecoder;

class InterstitialAdRevenueListener implements MaxAdRevenueListener {

    final InterstitialAd interstitialAd;

    InterstitialAdRevenueListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        if (interstitialAd.revenueListener != null) {
            interstitialAd.revenueListener.onAdRevenuePaid(ad);
        }
        AdTracker.trackAd(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), ad);
    }

}
