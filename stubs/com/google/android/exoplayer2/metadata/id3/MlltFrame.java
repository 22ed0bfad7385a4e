// Stand-in for ExoPlayer's MlltFrame (ID3 MPEG location lookup table), with the field names its callers use.
package com.google.android.exoplayer2.metadata.id3;

public final class MlltFrame {
    /** Bytes and milliseconds between two reference points, and each reference's deviations from them. */
    public final int vQa;
    public final int wQa;
    public final int[] xQa;
    public final int[] yQa;

    public MlltFrame(int bytesBetweenReference, int millisecondsBetweenReference, int[] bytesDeviations,
            int[] millisecondsDeviations) {
        vQa = bytesBetweenReference;
        wQa = millisecondsBetweenReference;
        xQa = bytesDeviations;
        yQa = millisecondsDeviations;
    }
}
