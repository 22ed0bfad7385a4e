// Stand-in for ExoPlayer's MlltFrame (ID3 MPEG location lookup table).
package com.google.android.exoplayer2.metadata.id3;

public final class MlltFrame {
    /** Bytes and milliseconds between two reference points, and each reference's deviations from them. */
    public final int bytesBetweenReference;
    public final int millisecondsBetweenReference;
    public final int[] bytesDeviations;
    public final int[] millisecondsDeviations;

    public MlltFrame(int bytesBetweenReference, int millisecondsBetweenReference, int[] bytesDeviations,
            int[] millisecondsDeviations) {
        this.bytesBetweenReference = bytesBetweenReference;
        this.millisecondsBetweenReference = millisecondsBetweenReference;
        this.bytesDeviations = bytesDeviations;
        this.millisecondsDeviations = millisecondsDeviations;
    }
}
