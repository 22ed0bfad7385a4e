package bridge;

import com.appsflyer.x_2;

import util.VibrateHelper;

final class VibrateWaveformTask implements Runnable {

    final String name;

    final int count;

    /**
     * Name and count go to vibrateWaveform unchanged, with the context fetched on run.
     */
    VibrateWaveformTask(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public void run() {
        VibrateHelper.vibrateWaveform(x_2.getContext(), name, count);
    }

}
