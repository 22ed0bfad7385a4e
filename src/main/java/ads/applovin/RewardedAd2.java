package ads.applovin;

import android.app.Activity;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.HashMap;
import java.util.Map;

public class RewardedAd2 {
	private static final Map<String, RewardedAd2> instances = new HashMap<>();
	MaxRewardedAdListener listener;
	MaxAdRevenueListener revenueListener;
	private MaxRewardedAd maxRewardedAd;

	private RewardedAd2(final String adUnitId, final Activity activity) {
		maxRewardedAd = MaxRewardedAd.getInstance(adUnitId, activity);
		maxRewardedAd.setListener(new RewardedAdListener(this));
		maxRewardedAd.setRevenueListener(new RewardedAdRevenueListener(this));
	}

	public static RewardedAd2 getInstance(String adUnitId, Activity activity) {
		RewardedAd2 instance = instances.get(adUnitId);
		if (instance != null) {
			return instance;
		} else {
			RewardedAd2 newInstance = new RewardedAd2(adUnitId, activity);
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
