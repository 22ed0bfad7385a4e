/*
 * Forwards each banner callback from the MAX view to the listener stored on the owning BannerAd.
 * banner.listener is read on every call, so a listener set later still receives events. Clicks and
 * displays are also reported through AdTracker. onAdLoaded switches the banner's auto-refresh
 * depending on whether its view is attached.
 */
package ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import strings.StringDecoder;

class AdViewListener implements MaxAdViewAdListener {

	final BannerAd banner;

	AdViewListener(BannerAd banner) {
		this.banner = banner;
	}

	@Override
	public void onAdClicked(MaxAd ad) {
		if (banner.listener != null) {
			banner.listener.onAdClicked(ad);
		}
		// Tracking runs after the app callback, so it still happens when no listener is set.
		AdTracker.trackAd(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), ad);
	}

	@Override
	public void onAdCollapsed(MaxAd ad) {
		if (banner.listener != null) {
			banner.listener.onAdCollapsed(ad);
		}
	}

	@Override
	public void onAdDisplayFailed(MaxAd ad, MaxError error) {
		if (banner.listener != null) {
			banner.listener.onAdDisplayFailed(ad, error);
		}
	}

	@Override
	public void onAdDisplayed(MaxAd ad) {
		if (banner.listener != null) {
			banner.listener.onAdDisplayed(ad);
		}
		AdTracker.trackAd(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), ad);
	}

	@Override
	public void onAdExpanded(MaxAd ad) {
		if (banner.listener != null) {
			banner.listener.onAdExpanded(ad);
		}
	}

	@Override
	public void onAdHidden(MaxAd ad) {
		if (banner.listener != null) {
			banner.listener.onAdHidden(ad);
		}
	}

	@Override
	public void onAdLoadFailed(String adUnitId, MaxError error) {
		if (banner.listener != null) {
			banner.listener.onAdLoadFailed(adUnitId, error);
		}
	}

	@Override
	public void onAdLoaded(MaxAd ad) {
		// A detached banner has its refresh stopped. Once the view has a parent again, a later
		// load restarts refresh only when autoRefreshEnabled shows it was stopped, which avoids
		// repeated start calls.
		if (!banner.isVisible()) {
			banner.stopAutoRefresh();
		} else {
			if (!banner.autoRefreshEnabled) {
				banner.startAutoRefresh();
			}
		}
		if (banner.listener != null) {
			banner.listener.onAdLoaded(ad);
		}
	}

}
