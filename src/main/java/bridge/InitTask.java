/*
 * Calls OverlayManager.dismissAll before starting the SdkBridge2 singleton, always in that order.
 */
package bridge;

import app.util.OverlayManager;

final class InitTask implements Runnable {

    @Override
    public void run() {
        OverlayManager.getInstance().dismissAll();
        SdkBridge2.getInstance().start();
    }

}
