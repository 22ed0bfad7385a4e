/*
 * Holds one interstitial ad, built by load from the configured ad unit id, and tracks retry
 * backoff and the time of the last display or hide. Callers set the id, and optionally a listener,
 * before calling load. The InterstitialAdListener created in load then calls back into this
 * manager, and RetryLoadTask reloads the same ad object after the backoff delay.
 */
package ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import ads.applovin.InterstitialAd;

import codec.StringDecoder;

import java.util.Date;

import com.appsflyer.x_2;

public class InterstitialAdManager {
    private static String TAG = StringDecoder.decode(new byte[]{}, "");
    // Interstitial Ad
    InterstitialAd interstitialAd;
    private long lastLoadTime = 0;
    AdEventListener listener = null;

    private static final  InterstitialAdManager INSTANCE = new InterstitialAdManager();
    private InterstitialAdManager() {
    }

    private String adUnitId = "";

    /**
     * Static and set by showInterstitialAd just before each show, so every callback reports the
     * placement of the most recent show.
     */
    public static String currentPlacement = "";


    private int retryAttempt = 0;

    private final Runnable retryRunnable = new RetryLoadTask(this);

    final void resetRetryAttempt() {
        retryAttempt = 0;
    }

    // Exponential backoff: 2^attempt seconds, attempt capped at 9.
    final void scheduleRetry() {
        if (retryAttempt > 9) {
            retryAttempt = 9;
        }
        // Example: attempts 0, 1 and 3 give 1000, 2000 and 8000 ms. Once the counter passes 9 it
        // is clamped back, so later delays stay at 512000 ms.
        long delayMillis = (int) Math.pow(2, retryAttempt) * 1000L;
        // Retry once after the delay.
        x_2.getHandler().postDelayed(retryRunnable, delayMillis);
        retryAttempt++;
    }

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    public InterstitialAdManager load(Activity activity)
    {
        if(TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return this;
        }
        if(TextUtils.equals(adUnitId, StringDecoder.decode(new byte[]{}, ""))) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return this;
        }
        // Each call replaces the previous ad object with a new one that has its own listener.
        interstitialAd = new InterstitialAd( adUnitId, activity );
        interstitialAd.setListener(new InterstitialAdListener(this));
        interstitialAd.loadAd();
        return this;
    }

    public InterstitialAdManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }



    void updateLastLoadTime() {
        lastLoadTime = new Date().getTime();
    }

    public long getLastLoadTime() {
        return lastLoadTime;
    }

    /**
     * True only when an ad exists and reports ready; the text argument does not affect the result.
     */
    public boolean hasInterstitialAd(String text) {
        if(interstitialAd == null) return false;
        if( interstitialAd.isReady() ) {
            return true;
        }

        return false;
    }

    public  void showInterstitialAd(String placement) {
        if ( hasInterstitialAd(placement)) {
            currentPlacement = placement;
            interstitialAd.showAd(placement);

        }
    }
    public InterstitialAdManager setListener(AdEventListener listener) {
        this.listener = listener;
        return this;
    }
}
