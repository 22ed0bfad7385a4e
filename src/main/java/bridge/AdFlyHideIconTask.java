/*
 * Holds one placement id and, when run, passes it to ConfigDispatcher.adFlyHideIconAd on the
 * singleton.
 */
package bridge;

import ads.ConfigDispatcher;

final class AdFlyHideIconTask implements Runnable {

    final String placementId;

    AdFlyHideIconTask(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public void run() {
        ConfigDispatcher.getInstance().adFlyHideIconAd(placementId);
    }

}
