/*
 * Keeps a placement id from construction and, when run, forwards it to
 * ConfigDispatcher.showRewardedVideo on the singleton instance.
 */
package bridge;

import ads.ConfigDispatcher;

final class ShowRewardedVideoAdTask implements Runnable {

    final String placementId;

    ShowRewardedVideoAdTask(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public void run() {
        ConfigDispatcher.getInstance().showRewardedVideo(placementId);
    }

}
