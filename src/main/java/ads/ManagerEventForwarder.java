package ads;

import rewards.AdInfo2;
import rewards.RewardListener;

class ManagerEventForwarder implements RewardListener {
    final RewardedVideoManager manager;

    ManagerEventForwarder(RewardedVideoManager e) {
        this.manager = e;
    }

    @Override
    public void onAdLoaded(AdInfo2 item) {
        if (this.manager.getListener() != null) {
            this.manager.getListener().onAdLoaded(item);
        }
        this.manager.loadPendingAds();
    }

    @Override
    public void onAdDisplayed(AdInfo2 item) {
        if (this.manager.getListener() != null) {
            this.manager.getListener().onAdDisplayed(item);
        }
    }

    @Override
    public void onAdClicked(AdInfo2 item) {
        if (this.manager.getListener() != null) {
            this.manager.getListener().onAdClicked(item);
        }
    }

    @Override
    public void onAdClosed(AdInfo2 item) {
        if (this.manager.getListener() != null) {
            this.manager.getListener().onAdClosed(item);
        }
    }
}
