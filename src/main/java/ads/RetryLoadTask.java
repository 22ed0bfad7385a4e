/*
 * Runnable posted by scheduleRetry that reloads the manager's current interstitial ad, if one has
 * been created.
 */
package ads;

class RetryLoadTask implements Runnable {
    final InterstitialAdManager manager;
    RetryLoadTask(InterstitialAdManager manager) {
        this.manager = manager;
    }
    @Override
    public void run() {
        if (manager.interstitialAd != null) {
            manager.interstitialAd.loadAd();
        }
    }
}
