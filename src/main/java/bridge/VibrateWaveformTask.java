package bridge;

import com.appsflyer.x_2;

import util.VibrateHelper;

final class VibrateWaveformTask implements Runnable {

    final String pattern;

    final int repeat;

    /**
     * Pattern and repeat go to vibrateWaveform unchanged, with the context fetched on run.
     */
    VibrateWaveformTask(String pattern, int repeat) {
        this.pattern = pattern;
        this.repeat = repeat;
    }

    @Override
    public void run() {
        VibrateHelper.vibrateWaveform(x_2.getContext(), pattern, repeat);
    }

}
