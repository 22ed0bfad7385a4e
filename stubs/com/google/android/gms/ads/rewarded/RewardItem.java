// Stand-in for Google Mobile Ads' RewardItem: the reward a rewarded ad grants (a type only here).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {}
