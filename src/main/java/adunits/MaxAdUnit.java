package adunits;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import rewarded.AdUnit;

/** A rewarded source over a MAX ad: its load, display and click events go to the source's listener. */
abstract class MaxAdUnit extends AdUnit implements MaxAdListener {
    MaxAdUnit(String source) {
        super(source);
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        notifyLoaded();
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        notifyDisplayed();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        notifyClicked();
    }

    /**
     * Load and display failures are not reported to the source. Hidden and reward events are left
     * to each subclass.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
    }
}
