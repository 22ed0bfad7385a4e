/*
 * Holds one placement id and, when run, passes it to ConfigDispatcher.flatAdsHideIconAd on the
 * dispatcher's singleton instance.
 */
package bridge;

import ads.ConfigDispatcher;

final class FlatAdsHideIconTask implements Runnable {

    final String placementId;

    FlatAdsHideIconTask(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public void run() {
        ConfigDispatcher.getInstance().flatAdsHideIconAd(placementId);
    }

}
