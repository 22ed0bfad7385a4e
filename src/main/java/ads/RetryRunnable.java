/*
 * Delayed task posted by RewardedAdManager.scheduleRetry that reloads the manager's rewarded ad
 * when one exists.
 */
package ads;

class RetryRunnable implements Runnable {
    final RewardedAdManager manager;

    RetryRunnable(RewardedAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.rewardedAd != null) {
            manager.rewardedAd.loadAd();
        }
    }
}
