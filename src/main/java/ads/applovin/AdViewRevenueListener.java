/*
 * Relays the banner's paid-revenue callback to the revenue listener on BannerAd, if one is set. It
 * then reports the ad through AdTracker.trackAd, which also runs when no listener is set.
 */
package ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import strings.StringDecoder;

class AdViewRevenueListener implements MaxAdRevenueListener {

    final BannerAd banner;

    AdViewRevenueListener(BannerAd banner) {
        this.banner = banner;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        if (banner.revenueListener != null) {
            banner.revenueListener.onAdRevenuePaid(ad);
        }
        AdTracker.trackAd(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), ad);
    }

}
