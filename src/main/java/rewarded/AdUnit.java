package rewarded;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * One rewarded-ad source with a daily and an hourly cap on shows (-1 = no cap). Subclasses load and show
 * the ad and report its events through the notify methods.
 */
public abstract class AdUnit implements AdInfo {
    /**
     * Milliseconds, matching SystemClock.elapsedRealtime.
     */
    private static final long HOUR = 60L * 60L * 1000L;
    private static final long DAY = 24L * HOUR;

    protected final String source;
    private int limit = -1;
    private int hourLimit = -1;
    private RewardListener listener;
    private String placement;
    // Times of the shows in the last day.
    private final List<Long> shows = new ArrayList<>();

    protected AdUnit(String source) {
        this.source = source;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setHourLimit(int hourLimit) {
        this.hourLimit = hourLimit;
    }

    public void setListener(RewardListener listener) {
        this.listener = listener;
    }

    public abstract boolean isReady();

    protected abstract void load();

    protected abstract void showAd(String placement);

    private static long now() {
        // A monotonic clock that keeps counting in deep sleep and ignores wall-clock changes, so
        // caps cannot be dodged by changing the time.
        return SystemClock.elapsedRealtime();
    }

    private int showsWithin(long window) {
        long since = now() - window;
        int count = 0;
        for (Long time : shows) {
            // Strictly after: a show exactly one window old no longer counts.
            if (time > since) {
                count++;
            }
        }
        return count;
    }

    private boolean underCaps(int extra) {
        // Pruning here keeps the list to at most one day of shows.
        shows.removeIf(time -> time <= now() - DAY);
        // With limit 3 and two shows today: 2 + 0 < 3, so a show is allowed. But 2 + 1 < 3 is
        // false, so no reload follows it. A limit of 0 blocks every show.
        return (limit < 0 || showsWithin(DAY) + extra < limit)
                && (hourLimit < 0 || showsWithin(HOUR) + extra < hourLimit);
    }

    // A cap is reached: no more shows for now.
    public boolean isLimited() {
        return !underCaps(0);
    }

    public boolean canShow() {
        return isReady() && !isLimited();
    }

    // One more show still leaves room under the caps, so the source should load again after it.
    public boolean needsReloadAfterShow() {
        return underCaps(1);
    }

    public void show(String placement) {
        this.placement = placement;
        // Counted before showAd, so the show counts toward the caps even if the ad then fails.
        shows.add(now());
        showAd(placement);
    }

    public void preload() {
        // Loads whatever the caps say; reload below respects them.
        if (!isReady()) {
            load();
        }
    }

    public void reload() {
        if (!isReady() && !isLimited()) {
            load();
        }
    }

    @Override
    public String getAdUnitId() {
        return placement != null ? placement : source;
    }

    protected void notifyLoaded() {
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    protected void notifyDisplayed() {
        if (listener != null) {
            listener.onAdDisplayed(this);
        }
    }

    protected void notifyClicked() {
        if (listener != null) {
            listener.onAdClicked(this);
        }
    }

    protected void notifyRewarded() {
        if (listener != null) {
            listener.onRewarded(this);
        }
    }

    protected void notifyClosed() {
        if (listener != null) {
            listener.onAdClosed(this);
        }
    }
}
