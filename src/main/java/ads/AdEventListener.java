/*
 * Receives ad load, failure, display, click, hide and reward events, each tagged with an ad unit
 * id.
 */
package ads;

public interface AdEventListener {
    void onAdLoadFailed(String adUnitId);

    void onAdHidden(String adUnitId);

    void onAdDisplayed(String adUnitId);

    void onAdClicked(String adUnitId);

    void onAdLoaded(String adUnitId);

    void onAdRewarded(String adUnitId);
}
