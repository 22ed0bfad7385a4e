/*
 * Singleton that loads one rewarded ad for a configured ad unit id, reports whether it is ready,
 * and shows it under a caller-supplied placement id. setAdUnitId must come before load, which
 * builds the ad, attaches a RewardedAdListener and starts loading. That listener then drives
 * retries through scheduleRetry and resetRetry.
 */
package ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import ads.applovin.RewardedAd;
import com.appsflyer.x_2;
import util.StringDecoder;

public class RewardedAdManager {
    private static final RewardedAdManager instance;
    private static String TAG = "";
    /**
     * Set just before each show and read by RewardedAdListener to tag every event, including later
     * load events.
     */
    public static String shownAdUnitId = "";

    private RewardedAdManager() {
    }

    public static RewardedAdManager getInstance() {
        return instance;
    }

    static {
        TAG = StringDecoder.decode(new byte[]{}, "");
        instance = new RewardedAdManager();
        shownAdUnitId = "";
    }

    RewardedAd rewardedAd;
    private String adUnitId = "";
    private int retryCount = 0;
    long lastShownTime = 0L;

    AdEventListener listener = null;
    private final Runnable retryTask = new RetryRunnable(this);

    final void resetRetry() {
        retryCount = 0;
    }


    // Retries with an exponentially growing delay, capped at 2^9 s
    final void scheduleRetry() {
        if (retryCount > 9) {
            retryCount = 9;
        }
        // Example: retryCount 3 waits 2^3 * 1000 = 8000 ms; once the cap applies, every delay
        // stays at 512000 ms.
        int delayMillis = (int) Math.pow(2.0d, retryCount) * 1000;
        x_2.getHandler().postDelayed(retryTask, delayMillis);
        retryCount++;
    }

    public RewardedAdManager load(Activity act) {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return this;
        }
        if (TextUtils.equals(adUnitId, StringDecoder.decode(new byte[]{}, ""))) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return this;
        }
        // Replaces any earlier ad reference, and a new listener is attached on every call.
        rewardedAd = RewardedAd.getInstance(adUnitId, act);
        rewardedAd.setListener(new RewardedAdListener(this));
        rewardedAd.loadAd();
        return this;
    }


    public RewardedAdManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }


    public boolean hasRewardedVideo(String adunitid) {
        if (rewardedAd == null) {
            return false;
        }
        if (rewardedAd.isReady()) {
            return true;
        }
        // Example: an ad displayed at t and still not ready at t + 50000 ms has its stamp cleared
        // and a reload started, yet this call still returns false.
        long time = lastShownTime;
        if (time > 0 && System.currentTimeMillis() - time > 45000) {
            lastShownTime = 0L;
            rewardedAd.loadAd();
        }
        return false;
    }


    public void showRewardedVideo(String adunitid) {
        if (hasRewardedVideo(adunitid)) {
            RewardedAdManager.shownAdUnitId = adunitid;
            rewardedAd.showAd(adunitid);
        }
    }


    public RewardedAdManager setListener(AdEventListener listener) {
        this.listener = listener;
        return this;
    }
}
