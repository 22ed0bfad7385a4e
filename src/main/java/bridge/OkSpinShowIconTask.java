/*
 * Captures placement id, width, height, left and top when built and forwards the five values
 * unchanged to ConfigDispatcher.okSpinShowIconAd when run, with no clickable flag.
 */
package bridge;

import ads.ConfigDispatcher;

final class OkSpinShowIconTask implements Runnable {

    final String placementId;

    final int width;

    final int height;

    final int left;

    final int top;

    OkSpinShowIconTask(String placementId, int width, int height, int left, int top) {
        this.placementId = placementId;
        this.width = width;
        this.height = height;
        this.left = left;
        this.top = top;
    }

    @Override
    public void run() {
        ConfigDispatcher.getInstance().okSpinShowIconAd(placementId, width, height, left, top);
    }

}
