/*
 * Relays each MaxAdListener callback to the manager's optional AdEventListener, tagged with the
 * shared static placement, and drives the manager's retry counter. A successful load, display or
 * hide resets the counter, while a load or display failure schedules a delayed reload through
 * scheduleRetry.
 */
package ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import codec.StringDecoder;

// Interstitial Ad Listener
class InterstitialAdListener implements MaxAdListener {
    final InterstitialAdManager manager;
    InterstitialAdListener(InterstitialAdManager manager) {
        this.manager = manager;
    }
    @Override public void onAdLoaded(final MaxAd ad) {
        if (manager.listener != null) {
            manager.listener.onAdLoaded(InterstitialAdManager.currentPlacement);
        }
        manager.resetRetryAttempt();
    }

    @Override public void onAdDisplayed(final MaxAd ad)
    {
        if (manager.listener != null) {
            manager.listener.onAdDisplayed(InterstitialAdManager.currentPlacement);
        }
        manager.updateLastLoadTime();
        manager.resetRetryAttempt();
    }

    /**
     * Reloads as soon as the ad is dismissed so a fresh ad can be ready for the next show; the
     * listener is told only after the reload has been requested.
     */
    @Override public void onAdHidden(final MaxAd ad) {
        manager.resetRetryAttempt();
        if (manager.interstitialAd != null) {
            manager.interstitialAd.loadAd();
        }
        if (manager.listener != null) {
            manager.listener.onAdHidden(InterstitialAdManager.currentPlacement);
        }
        manager.updateLastLoadTime();
    }

    @Override public void onAdClicked(final MaxAd ad) {
        if (manager.listener != null) {
            manager.listener.onAdClicked(InterstitialAdManager.currentPlacement);
        }
    }

    /**
     * Each failure lengthens the next backoff delay, because scheduleRetry increments the attempt
     * counter after posting.
     */
    @Override public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial ad failed to load
        Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + error.getAdLoadFailureInfo());
        if (manager.listener != null) {
            manager.listener.onAdLoadFailed(InterstitialAdManager.currentPlacement);
        }
        manager.scheduleRetry();
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // A display failure retries loading but, unlike a load failure, does not notify the
        // listener.
        Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + error.getAdLoadFailureInfo());
        manager.scheduleRetry();
    }
}
