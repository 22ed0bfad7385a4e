// Stand-in for AppLovin MAX's MaxAdRevenueListener: paid impressions.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
