// Stand-in for AppLovin MAX's MaxReward: the reward a rewarded ad grants (only its type is used).
package com.applovin.mediation;

public interface MaxReward {
}
