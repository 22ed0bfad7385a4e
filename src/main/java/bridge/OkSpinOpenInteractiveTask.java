/*
 * Stores one placement id at construction and, when run, passes it to
 * ConfigDispatcher.okSpinOpenInteractive on the singleton instance.
 */
package bridge;

import ads.ConfigDispatcher;

final class OkSpinOpenInteractiveTask implements Runnable {

    final String placementId;

    OkSpinOpenInteractiveTask(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public void run() {
        ConfigDispatcher.getInstance().okSpinOpenInteractive(placementId);
    }

}
