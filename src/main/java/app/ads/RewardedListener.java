/*
 * Load callback specialised to rewarded ads, delivering a RewardedAd on success.
 */
package app.ads;

public interface RewardedListener extends AdListener<RewardedAd> {}
