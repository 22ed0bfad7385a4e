// Stand-in for the common part of AppLovin MAX's full-screen ads: loads nothing by itself; a test marks it
// loaded (setReady) and drives the listener; showing records the placement.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

abstract class MaxFullscreenAd<L extends MaxAdListener> {
    L listener;
    MaxAdRevenueListener revenueListener;
    private boolean ready;
    private String shownPlacement;
    private int loads;

    public void setListener(L listener) {
        this.listener = listener;
    }

    public L getListener() {
        return listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public MaxAdRevenueListener getRevenueListener() {
        return revenueListener;
    }

    public void loadAd() {
        loads++;
    }

    public int getLoadCount() {
        return loads;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void showAd() {
        showAd(null);
    }

    /**
     * Calls no listener, unlike the SDK, which reports display and hide; the test does that.
     */
    public void showAd(String placement) {
        if (ready) {
            ready = false;
            shownPlacement = placement;
        }
    }

    public String getShownPlacement() {
        return shownPlacement;
    }
}
