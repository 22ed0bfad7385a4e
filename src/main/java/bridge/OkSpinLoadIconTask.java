/*
 * A Runnable that, when run, asks ConfigDispatcher to load an icon ad for the placement id it
 * captured.
 */
package bridge;

import ads.ConfigDispatcher;

final class OkSpinLoadIconTask implements Runnable {
    final String placementId;

    OkSpinLoadIconTask(String str) {
        this.placementId = str;
    }

    @Override
    public void run() {
        ConfigDispatcher.getInstance().okSpinLoadIconAd(this.placementId);
    }
}
