/*
 * Forwards each full-screen ad callback to the listener held by the owning InterstitialAd. The
 * listener is read at callback time, so it may be set or replaced after construction. Only clicks
 * and displays are also reported through AdTracker. Load, hide and failure events are just
 * relayed.
 */
package ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import strings.StringDecoder;

class InterstitialAdListener implements MaxAdListener {

	final InterstitialAd interstitialAd;

	InterstitialAdListener(InterstitialAd interstitialAd) {
		this.interstitialAd = interstitialAd;
	}

	@Override
	public void onAdClicked(MaxAd ad) {
		if (interstitialAd.listener != null) {
			interstitialAd.listener.onAdClicked(ad);
		}
		// The report follows the app callback and still runs when the listener is null, since only
		// the forwarding is null-checked.
		AdTracker.trackAd(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), ad);
	}

	@Override
	public void onAdDisplayFailed(MaxAd ad, MaxError error) {
		if (interstitialAd.listener != null) {
			interstitialAd.listener.onAdDisplayFailed(ad, error);
		}
	}

	@Override
	public void onAdDisplayed(MaxAd ad) {
		if (interstitialAd.listener != null) {
			interstitialAd.listener.onAdDisplayed(ad);
		}
		AdTracker.trackAd(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), ad);
	}

	@Override
	public void onAdHidden(MaxAd ad) {
		if (interstitialAd.listener != null) {
			interstitialAd.listener.onAdHidden(ad);
		}
	}

	@Override
	public void onAdLoadFailed(String adUnitId, MaxError error) {
		if (interstitialAd.listener != null) {
			interstitialAd.listener.onAdLoadFailed(adUnitId, error);
		}
	}

	@Override
	public void onAdLoaded(MaxAd ad) {
		if (interstitialAd.listener != null) {
			interstitialAd.listener.onAdLoaded(ad);
		}
	}
}
