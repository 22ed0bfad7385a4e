/*
 * Backs a rewarded source with an interstitial that ad() builds lazily once FeatureFlags has an
 * activity, using the source name as the unit id; until then isReady is false and load and show do
 * nothing.
 */
package adunits;

import android.app.Activity;
import android.content.Context;

import ads.applovin.InterstitialAd;
import bridge.FeatureFlags;
import com.applovin.mediation.MaxAd;

/**
 * A rewarded source that shows a MAX interstitial (unit id = source name); the reward is granted when it
 * is closed.
 */
public class RewardedInterstitialAdUnit extends MaxAdUnit {
    private InterstitialAd ad;

    public RewardedInterstitialAdUnit(Context context, String source) {
        super(source);
    }

    private InterstitialAd ad() {
        Activity activity = FeatureFlags.getInstance().getActivity();
        if (ad == null && activity != null) {
            ad = new InterstitialAd(source, activity);
            ad.setListener(this);
        }
        return ad;
    }

    @Override
    public boolean isReady() {
        return ad() != null && ad.isReady();
    }

    @Override
    protected void load() {
        if (ad() != null) {
            ad.loadAd();
        }
    }

    @Override
    protected void showAd(String placement) {
        if (ad() != null) {
            ad.showAd(placement);
        }
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // The reward is reported before the close, so listeners see the grant before they react to
        // the ad going away; this class has no separate MAX reward callback.
        notifyRewarded();
        notifyClosed();
    }
}
