/*
 * Rewarded display events: the base fullscreen callbacks plus an onReward callback.
 */
package app.ads;

public interface RewardedAdListener extends FullscreenAdListener {
    void onReward();
}
