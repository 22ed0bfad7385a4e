/*
 * Holds an int banner position and passes it unchanged to ConfigDispatcher.showBannerAd when run.
 */
package bridge;

import ads.ConfigDispatcher;

final class ShowBannerAdTask implements Runnable {

    final int position;

    ShowBannerAdTask(int position) {
        this.position = position;
    }

    @Override
    public void run() {
        ConfigDispatcher.getInstance().showBannerAd(position);
    }

}
