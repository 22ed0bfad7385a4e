/*
 * Forwards events to SdkBridge, each with the received ad unit id. While the owning
 * ConfigDispatcher's rewardFallbackShowing flag is set, display and hide also report decoded
 * events through the owner, and hide calls the bridge's rewarded-video close method. Load,
 * load-failure and reward events are ignored.
 */
package ads;

import bridge.SdkBridge;
import util.StringDecoder;

class InterstitialListener implements AdEventListener {
    final ConfigDispatcher owner;

    InterstitialListener(ConfigDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoadFailed(String adUnitId) {
    }

    @Override
    public void onAdHidden(String adUnitId) {
        if (owner.rewardFallbackShowing) {
            owner.reportEvent(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            // Both bridge calls get the same id and run only in fallback mode; logEvent below runs
            // on every hide.
            SdkBridge.getInstance().setAppId(adUnitId);
            SdkBridge.getInstance().onRewardedVideoAdClosed(adUnitId);
        }
        SdkBridge.getInstance().logEvent(adUnitId);
    }

    @Override
    public void onAdDisplayed(String adUnitId) {
        if (owner.rewardFallbackShowing) {
            owner.reportEvent(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        }
        SdkBridge.getInstance().setCustomerUserId(adUnitId);
    }

    @Override
    public void onAdClicked(String adUnitId) {
        SdkBridge.getInstance().onInterstitialAdClicked(adUnitId);
    }

    @Override
    public void onAdLoaded(String adUnitId) {
    }

    @Override
    public void onAdRewarded(String adUnitId) {
    }
}
