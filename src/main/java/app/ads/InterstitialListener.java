/*
 * Load callback specialised to interstitial ads, delivering an InterstitialAd on success.
 */
package app.ads;

public interface InterstitialListener extends AdListener<InterstitialAd> {}
