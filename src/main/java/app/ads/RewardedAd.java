/*
 * Names the full-screen ad type whose listener is a RewardedAdListener.
 */
package app.ads;

public interface RewardedAd extends FullscreenAd<RewardedAdListener> {}
