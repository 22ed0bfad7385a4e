// Stand-in for Google Mobile Ads' (v19) RewardedAd: a type only here.
package com.google.android.gms.ads.rewarded;

public class RewardedAd {}
