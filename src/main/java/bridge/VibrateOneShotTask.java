/*
 * Stores two ints and passes them in the same order, after the context from x_2.getContext(), to
 * VibrateHelper.vibrateOneShot when run.
 */
package bridge;

import com.appsflyer.x_2;

import util.VibrateHelper;

final class VibrateOneShotTask implements Runnable {

    final int firstValue;

    final int secondValue;

    VibrateOneShotTask(int firstValue, int secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public void run() {
        VibrateHelper.vibrateOneShot(x_2.getContext(), firstValue, secondValue);
    }

}
