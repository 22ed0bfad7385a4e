/*
 * Names the full-screen ad type whose listener is an InterstitialAdListener.
 */
package app.ads;

public interface InterstitialAd extends FullscreenAd<InterstitialAdListener> {}
