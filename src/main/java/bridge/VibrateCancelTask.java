/*
 * Cancels vibration via VibrateHelper.cancel, using the context read when run.
 */
package bridge;

import com.appsflyer.x_2;

import util.VibrateHelper;

final class VibrateCancelTask implements Runnable {

    @Override
    public void run() {
        VibrateHelper.cancel(x_2.getContext());
    }

}
