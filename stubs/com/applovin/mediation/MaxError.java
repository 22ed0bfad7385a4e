// Stand-in for AppLovin MAX's MaxError: the load or display failure.
package com.applovin.mediation;

public interface MaxError {
    String getAdLoadFailureInfo();
}
