// Stand-in for Google Mobile Ads' query AdInfo: the query info and ad string a SCAR request carries (kept by no network here).
package com.google.android.gms.ads.query;

public class AdInfo {
  public AdInfo(QueryInfo queryInfo, String adString) {}
}
