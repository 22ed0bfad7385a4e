/*
 * Wraps one MAX banner view and routes its callbacks through AdViewListener and
 * AdViewRevenueListener, which read the listener fields kept here. The view is placed with
 * addToLayout and detached with recycle. isVisible only means the view currently has a parent.
 * autoRefreshEnabled mirrors the last startAutoRefresh or stopAutoRefresh call.
 */
package ads.applovin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;

public class BannerAd {
	private MaxAdView adView = null;
	MaxAdViewAdListener listener;
	MaxAdRevenueListener revenueListener;
	/**
	 * Read by AdViewListener.onAdLoaded to decide whether refresh must be restarted once the view
	 * is attached.
	 */
	boolean autoRefreshEnabled = true;

	/**
	 * Both wrappers are installed before any load, so callbacks from the first loadAd already go
	 * through them.
	 */
	public BannerAd(String adUnitId, Activity activity) {
		adView = new MaxAdView(adUnitId, activity);
		adView.setListener(new AdViewListener(this));
		adView.setRevenueListener(new AdViewRevenueListener(this));
	}

	public void addToLayout(FrameLayout frameLayout, int width, int height) {
		frameLayout.addView(adView, new FrameLayout.LayoutParams(width, height));
	}

	public void clean() {
	}

	/**
	 * Any exception from getParent is treated as not visible.
	 */
	final boolean isVisible() {
		try {
			if (adView != null && adView.getParent() != null) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			return false;
		}
	}

	public ViewParent getParent() {
		return adView.getParent();
	}

	public View getView() {
		return adView;
	}

	public void loadAd() {
		if (adView != null) {
			adView.loadAd();
		}
	}

	/**
	 * Refresh is stopped before the view is detached, so no refreshed loads arrive while it has no
	 * parent. Exceptions during removal are swallowed.
	 */
	public void recycle() {
		stopAutoRefresh();

		try {
			if (adView != null && adView.getParent() != null) {
				((ViewGroup) adView.getParent()).removeView(adView);
			}
		} catch (Exception e) {
		}
	}

	public void setListener(final MaxAdViewAdListener listener) {
		this.listener = listener;
	}

	public void setRevenueListener(final MaxAdRevenueListener revenueListener) {
		this.revenueListener = revenueListener;
	}

	public void startAutoRefresh() {
		if (adView != null) {
			adView.startAutoRefresh();
			autoRefreshEnabled = true;
		}
	}

	public void stopAutoRefresh() {
		if (adView != null) {
			adView.stopAutoRefresh();
			autoRefreshEnabled = false;
		}
	}
}
