/*
 * Captures a placement id plus width, height, left and top at construction and forwards all five
 * unchanged to ConfigDispatcher.flatAdsShowIconAd when run, with no clickable flag.
 */
package bridge;

import ads.ConfigDispatcher;

final class FlatAdsShowIconTask implements Runnable {

    final String placementId;

    final int width;

    final int height;

    final int left;

    final int top;

    FlatAdsShowIconTask(String placementId, int width, int height, int left, int top) {
        this.placementId = placementId;
        this.width = width;
        this.height = height;
        this.left = left;
        this.top = top;
    }

    @Override
    public void run() {
        ConfigDispatcher.getInstance().flatAdsShowIconAd(placementId, width, height, left, top);
    }

}
