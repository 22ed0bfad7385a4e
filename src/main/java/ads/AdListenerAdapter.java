/*
 * Banner ad listener that passes the ad string from three banner callbacks to setters on the
 * SdkBridge2 singleton and ignores the other callbacks.
 */
package ads;

import bridge.SdkBridge2;

class AdListenerAdapter implements AdEventListener {
    final ConfigDispatcher owner;

    AdListenerAdapter(ConfigDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(String str) {
    }

    @Override
    public void onAdLoadFailed(String str) {
    }

    @Override
    public void onAdDisplayed(String str) {
        // The display callback's string goes straight to setOneLinkId. The load, fail and reward
        // callbacks do nothing.
        SdkBridge2.getInstance().setOneLinkId(str);
    }

    @Override
    public void onAdRewarded(String str) {
    }

    @Override
    public void onAdHidden(String str) {
        SdkBridge2.getInstance().setCustomData(str);
    }

    @Override
    public void onAdClicked(String str) {
        SdkBridge2.getInstance().setCurrencyCode(str);
    }
}
