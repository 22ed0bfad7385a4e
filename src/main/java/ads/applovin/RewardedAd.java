/*
 * Keeps one wrapper per ad unit id in a static map, so repeated getInstance calls share the same
 * MaxRewardedAd and listener fields. The constructor attaches RewardedAdListener and
 * RewardedAdRevenueListener, which read listener and revenueListener here when callbacks arrive.
 * Load, readiness and show calls go straight to the SDK object.
 */
package ads.applovin;

import android.app.Activity;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.HashMap;
import java.util.Map;

public class RewardedAd {
	/**
	 * Entries are only added, never removed here, so a wrapper lives as long as this class.
	 */
	private static final Map<String, RewardedAd> instances = new HashMap<>();
	MaxRewardedAdListener listener;
	MaxAdRevenueListener revenueListener;
	private MaxRewardedAd maxRewardedAd;

	private RewardedAd(final String adUnitId, final Activity activity) {
		maxRewardedAd = MaxRewardedAd.getInstance(adUnitId, activity);
		maxRewardedAd.setListener(new RewardedAdListener(this));
		maxRewardedAd.setRevenueListener(new RewardedAdRevenueListener(this));
	}

	/**
	 * The activity is used only when an id is first seen. A later call with a different activity
	 * still gets the existing instance and its earlier listeners.
	 */
	public static RewardedAd getInstance(String adUnitId, Activity activity) {
		RewardedAd instance = instances.get(adUnitId);
		if (instance != null) {
			return instance;
		} else {
			RewardedAd newInstance = new RewardedAd(adUnitId, activity);
			instances.put(adUnitId, newInstance);
			return newInstance;
		}
	}

	public boolean isReady() {
		return maxRewardedAd.isReady();
	}

	public void loadAd() {
		maxRewardedAd.loadAd();
	}

	public void setListener(MaxRewardedAdListener listener) {
		this.listener = listener;
	}

	public void setRevenueListener(MaxAdRevenueListener revenueListener) {
		this.revenueListener = revenueListener;
	}

	public void showAd() {
		maxRewardedAd.showAd();
	}

	public void showAd(final String placement) {
		maxRewardedAd.showAd(placement);
	}
}
