/*
 * Callbacks for an ad on screen: shown, clicked, or resized to a new width and height.
 */
package app.ads;

public interface AdInteractionListener {
    void onAdShown();
    void onClick();
    void onResize(int adWidth, int adHeight);
}
