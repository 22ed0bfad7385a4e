// Stand-in for ExoPlayer's C (constants): the time conversions its MP3 seekers call.
package com.google.android.exoplayer2;

public final class C {
    /** An unset time; it passes through the conversions unchanged. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }

    /**
     * Only TIME_UNSET passes through; ExoPlayer's version also passes TIME_END_OF_SOURCE
     * unchanged.
     */
    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET ? TIME_UNSET : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        return timeUs == TIME_UNSET ? TIME_UNSET : timeUs / 1000;
    }
}
