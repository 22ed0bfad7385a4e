/*
 * Relays banner ad view callbacks to the AdEventListener held by its BannerAdManager, passing an
 * empty ad unit id each time. A load failure also sets the manager's loadFailed flag, which makes
 * the next showBannerAd call reload instead of showing. Collapse, expand and display-failure
 * callbacks are ignored.
 */
package ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import util.StringDecoder;

class BannerAdListener implements MaxAdViewAdListener {
    final BannerAdManager manager;

    BannerAdListener(BannerAdManager manager) {
        this.manager = manager;
    }

    @Override// com.applovin.mediation.MaxAdListener
    public void onAdClicked(MaxAd ad) {
        // The manager's listener is optional, and each relay is skipped while it is null.
        if (manager.listener != null) {
            manager.listener.onAdClicked("");
        }
    }

    @Override// com.applovin.mediation.MaxAdListener
    public void onAdDisplayed(MaxAd ad) {
        if (manager.listener != null) {
            manager.listener.onAdDisplayed("");
        }
    }

    @Override// com.applovin.mediation.MaxAdListener
    public void onAdHidden(MaxAd ad) {
        if (manager.listener != null) {
            manager.listener.onAdHidden("");
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Set before notifying, so the flag is already true if the listener calls showBannerAd
        // from inside this callback.
        manager.loadFailed = true;
        // Logs under a decoded tag, with the failure details appended to a decoded message.
        Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + error.getAdLoadFailureInfo());
        if (manager.listener != null) {
            manager.listener.onAdLoadFailed("");
        }
    }

    @Override// com.applovin.mediation.MaxAdListener
    public void onAdLoaded(MaxAd ad) {
        if (manager.listener != null) {
            manager.listener.onAdLoaded("");
        }
    }

    @Override// com.applovin.mediation.MaxAdViewAdListener
    public void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override// com.applovin.mediation.MaxAdViewAdListener
    public void onAdExpanded(MaxAd ad) {
    }
}
