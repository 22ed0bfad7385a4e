/*
 * Wraps a MaxInterstitialAd bound to one ad unit id and activity, passing readiness, load and show
 * calls straight through. The constructor attaches helper listener objects that hold this wrapper,
 * and setListener stores the caller's MaxAdListener in a package-visible field those helpers can
 * reach.
 */
package ads.applovin;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class InterstitialAd {
	private final MaxInterstitialAd maxInterstitialAd;
	MaxAdListener listener;
	MaxAdRevenueListener revenueListener;

	public InterstitialAd(String adUnitId, Activity activity) {
		maxInterstitialAd = new MaxInterstitialAd(adUnitId, activity);
		maxInterstitialAd.setListener(new InterstitialAdListener(this));
		maxInterstitialAd.setRevenueListener(new InterstitialAdRevenueListener(this));
	}

	public boolean isReady() {
		return maxInterstitialAd.isReady();
	}

	public void loadAd() {
		maxInterstitialAd.loadAd();
	}

	public void setListener(MaxAdListener listener) {
		this.listener = listener;
	}

	public void showAd(String placement) {
		maxInterstitialAd.showAd(placement);
	}
}
