/*
 * Banner ad that is loaded, reports whether it is ready or shown, and is shown inside a parent
 * view; its dimensions can be queried.
 */
package app.ads;

import android.view.ViewGroup;

// Banner

public interface BannerAd extends AdLifecycle {
    boolean isReady();
    boolean isShown();
    void show(ViewGroup parentView, AdInteractionListener adInteractionListener);
    int getAdHeight();
    int getAdWidth();
}
