/*
 * Load callback specialised to banner ads, delivering a BannerAd on success.
 */
package app.ads;

public interface BannerListener extends AdListener<BannerAd> {}
