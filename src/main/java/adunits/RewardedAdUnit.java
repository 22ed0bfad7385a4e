/*
 * Backs a rewarded source with the MAX rewarded ad named by the source, obtained lazily through
 * ad() once FeatureFlags has an activity; before that, isReady is false and load and show do
 * nothing. MAX callbacks return to this object: hide maps to notifyClosed, the user reward maps to
 * notifyRewarded, and video start and completion are ignored.
 */
package adunits;

import android.app.Activity;
import android.content.Context;

import ads.applovin.RewardedAd;
import bridge.FeatureFlags;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * A rewarded source over a MAX rewarded ad whose unit id is the source name. It loads once the game
 * activity exists.
 */
public class RewardedAdUnit extends MaxAdUnit implements MaxRewardedAdListener {
    private RewardedAd ad;

    public RewardedAdUnit(Context context, String source) {
        super(source);
    }

    /**
     * Returns null and tries again on the next call until an activity exists, then keeps the first
     * ad it got and registers this object as its listener.
     */
    private RewardedAd ad() {
        Activity activity = FeatureFlags.getInstance().getActivity();
        if (ad == null && activity != null) {
            ad = RewardedAd.getInstance(source, activity);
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
        notifyClosed();
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward reward) {
        notifyRewarded();
    }
}
