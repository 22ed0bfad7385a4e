/*
 * Stores a placement id and, when run, hands it to ConfigDispatcher.okSpinHideIconAd on the
 * singleton.
 */
package bridge;

import ads.ConfigDispatcher;

final class OkSpinHideIconTask implements Runnable {

    final String placementId;

    OkSpinHideIconTask(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public void run() {
        ConfigDispatcher.getInstance().okSpinHideIconAd(placementId);
    }

}
