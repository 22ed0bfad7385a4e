/*
 * Interstitial display events; adds nothing to the base fullscreen callbacks.
 */
package app.ads;

public interface InterstitialAdListener extends FullscreenAdListener {}
