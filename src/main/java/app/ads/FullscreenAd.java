/*
 * Fullscreen ad with an availability check, shown over an Activity and reporting to a typed
 * listener.
 */
package app.ads;

import android.app.Activity;

// Fullscreen

public interface FullscreenAd<T extends FullscreenAdListener> extends AdLifecycle {
    boolean isAvailable();

    void show(Activity activity, T adListener);
}
