/*
 * Keeps a placement id from construction and, when run, forwards it to
 * ConfigDispatcher.showInterstitialAd on the singleton instance.
 */
package bridge;

import ads.ConfigDispatcher;

final class ShowInterstitialAdTask implements Runnable {

    final String placementId;

    ShowInterstitialAdTask(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public void run() {
        ConfigDispatcher.getInstance().showInterstitialAd(placementId);
    }

}
