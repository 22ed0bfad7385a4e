// Stand-in for Google Mobile Ads' QueryInfo: the signal a SCAR bidding request was made with (a type only here).
package com.google.android.gms.ads.query;

public class QueryInfo {}
