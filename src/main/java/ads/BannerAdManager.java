/*
 * Singleton that owns one banner ad view, loads it once an activity is attached, and adds it at
 * the bottom of a container when shown. attach must come first: it stores the activity and
 * container, starts the load and sizes the banner to the screen width by width / 6.4. showBannerAd
 * then places the loaded view, choosing layout params by container type, and starts auto refresh.
 * If a load failure was recorded, showBannerAd calls reload instead, which recycles the view and
 * loads a new one.
 */
package ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import ads.applovin.BannerAd;
import util.StringDecoder;

public class BannerAdManager {
    private static final BannerAdManager instance;
    private static String TAG = "";
    /**
     * A non-null value makes loadAd return early, so at most one view exists until reload recycles
     * and clears it.
     */
    private static BannerAd adView;
    /**
     * Banner size in pixels, set by attach and zero until then.
     */
    private int width, height;

    private BannerAdManager() {
    }

    public static BannerAdManager getInstance() {
        return instance;
    }

    static {
        TAG = StringDecoder.decode(new byte[]{}, "");
        instance = new BannerAdManager();
    }

    private Activity activity = null;
    private ViewGroup container = null;
    /**
     * Package-visible so BannerAdListener can read it; while null, events are dropped.
     */
    AdEventListener listener = null;
    private String adUnitId = "";
    /**
     * Set by BannerAdListener on a load failure, and cleared by loadAd once the id checks pass.
     */
    boolean loadFailed = false;


    private boolean isAvailable() {
        return activity != null;
    }

    private void loadAd() {
        // No load without an id; the second check also rejects an id equal to a decoded constant
        // string.
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        if (TextUtils.equals(adUnitId, StringDecoder.decode(new byte[]{}, ""))) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        // Cleared even when a view already exists, so attaching with a live view clears an earlier
        // failure without reloading.
        loadFailed = false;
        if (adView != null) {
            return;
        }
        BannerAdManager.adView = new BannerAd(adUnitId, activity);
        adView.setListener(new BannerAdListener(this));
        adView.loadAd();
    }

    public BannerAdManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    /**
     * Drops the current view, then loads a new one only if an activity has been attached; before
     * attach it only clears the view.
     */
    public void reload() {
        if (adView != null) {
            adView.recycle();
            adView = null;
        }
        if (isAvailable()) {
            loadAd();
        }
    }

    public void attach(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
        loadAd();
        // Example: a 1080-pixel-wide display gives a 1080 by 168 banner, since 1080 / 6.4 = 168.75
        // is truncated.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = (int) (width / 6.4f);
    }

    public void showBannerAd(int align) {
        // A failed load is retried here and nothing is shown; the caller must call showBannerAd
        // again after the new load.
        if (loadFailed) {
            reload();
            return;
        }
        if (adView == null || !isAvailable()) {
            return;
        }
        // Already in a layout, so a second show neither re-adds the view nor restarts refresh.
        if (adView.getView().getParent() != null) return;
        if (container != null) {
            // Each branch docks the banner at the bottom; any other container type is bypassed and
            // the view goes onto the activity content view, centred horizontally.
            if (container instanceof FrameLayout) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height,Gravity.BOTTOM);
                container.addView(adView.getView(), params);
            } else if (container instanceof RelativeLayout) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                container.addView(adView.getView(), params);
            }else {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                params.bottomMargin = 0;
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                activity.addContentView(adView.getView(), params);
            }
        }else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            params.bottomMargin = 0;
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            activity.addContentView(adView.getView(), params);
        }
        // Auto refresh starts only after the view has been added.
        adView.startAutoRefresh();
    }

    public BannerAdManager setListener(AdEventListener listener) {
        this.listener = listener;
        return this;
    }
}
