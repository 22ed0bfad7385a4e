// Stand-in for AppLovin MAX's MaxAd: the loaded ad's unit id, network, placement and revenue.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    String getNetworkPlacement();

    double getRevenue();
}
