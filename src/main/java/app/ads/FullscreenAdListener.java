/*
 * Display events of a fullscreen ad: shown, clicked, closed, or failed with an AdErrorType.
 */
package app.ads;

public interface FullscreenAdListener {
    void onAdShown();
    void onClick();
    void onClose();
    void onError(AdErrorType errorType);
}
