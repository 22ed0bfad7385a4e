/*
 * Takes no arguments; run calls refreshBanner on the ConfigDispatcher singleton.
 */
package bridge;

import ads.ConfigDispatcher;

final class DismissBannerAdTask implements Runnable {

    @Override
    public void run() {
        ConfigDispatcher.getInstance().refreshBanner();
    }

}
