package adunits;

import android.app.Activity;
import android.content.Context;

import ads.applovin.InterstitialAd;
import bridge.FeatureFlags;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import rewarded.AdInfo2;

/**
 * A rewarded source that shows a MAX interstitial (unit id = source name); the reward is granted when it
 * is closed.
 */
public class RewardedInterstitialAdUnit extends AdInfo2 implements MaxAdListener {
    private InterstitialAd ad;

    public RewardedInterstitialAdUnit(Context context, String source) {
        super(context, source);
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
    public void onAdLoaded(MaxAd maxAd) {
        notifyLoaded();
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        notifyDisplayed();
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        notifyRewarded();
        notifyClosed();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        notifyClicked();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
    }
}
