/*
 * Handles rewarded ad lifecycle events, passing each ad unit id to a different SdkBridge call. On
 * show and reward it also reports decoded events through the owning ConfigDispatcher. On close it
 * also updates InterstitialAdManager's last load time.
 */
package ads;

import bridge.SdkBridge;
import rewarded.AdInfo;
import rewarded.RewardListener;
import util.StringDecoder;

class RewardedCallback implements RewardListener {
    final ConfigDispatcher owner;

    RewardedCallback(ConfigDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onClosed(AdInfo data) {
        SdkBridge.getInstance().onRewardedVideoAdClosed(data.getAdUnitId());
        InterstitialAdManager.getInstance().updateLastLoadTime();
    }

    @Override
    public void onRewarded(AdInfo data) {
        owner.reportEvent(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        SdkBridge.getInstance().setAppId(data.getAdUnitId());
    }

    @Override
    public void onShown(AdInfo data) {
        owner.reportEvent(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        SdkBridge.getInstance().setPartnerId(data.getAdUnitId());
    }

    @Override
    public void onClicked(AdInfo data) {
        SdkBridge.getInstance().setReferrerUrl(data.getAdUnitId());
    }
}
