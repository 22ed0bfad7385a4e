/*
 * Captures a placement id, a width and height, a left and top offset and a clickable flag at
 * construction, then passes all six unchanged to ConfigDispatcher.adFlyShowIconAd when run.
 */
package bridge;

import ads.ConfigDispatcher;

final class AdFlyShowIconTask implements Runnable {

    final String placementId;

    final int width;

    final int height;

    final int left;

    final int top;

    final boolean clickable;

    AdFlyShowIconTask(String placementId, int width, int height, int left, int top, boolean clickable) {
        this.placementId = placementId;
        this.width = width;
        this.height = height;
        this.left = left;
        this.top = top;
        this.clickable = clickable;
    }

    @Override
    public void run() {
        ConfigDispatcher.getInstance().adFlyShowIconAd(placementId, width, height, left, top, clickable);
    }

}
