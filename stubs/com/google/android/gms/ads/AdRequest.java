// Stand-in for Google Mobile Ads' AdRequest: carries the query-based ad info that a SCAR load sends.
package com.google.android.gms.ads;

import com.google.android.gms.ads.query.AdInfo;

public class AdRequest {
  public static class Builder {
    /**
     * Drops the info; the SDK's request carries it to the ad server.
     */
    public Builder setAdInfo(AdInfo adInfo) {
      return this;
    }

    public AdRequest build() {
      return new AdRequest();
    }
  }
}
