// Stand-in for ExoPlayer's ConstantBitrateSeekMap: time and byte position are proportional at a constant bitrate.
package extractor;

public class ConstantRateSeekMap implements SeekTable {
    private final long inputLength;
    private final long firstFrameBytePosition;
    private final int bitrate;
    private final int frameSize;
    private final long durationUs;

    /** inputLength -1 is an unknown length: no duration and no seeking. */
    public ConstantRateSeekMap(long inputLength, long firstFrameBytePosition, int bitrate, int frameSize) {
        this.inputLength = inputLength;
        this.firstFrameBytePosition = firstFrameBytePosition;
        this.bitrate = bitrate;
        this.frameSize = frameSize == -1 ? 1 : frameSize;
        this.durationUs = inputLength == -1 ? com.google.android.exoplayer2.C.TIME_UNSET : timeUsAtPosition(inputLength);
    }

    @Override
    public boolean isSeekable() {
        return inputLength != -1;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    /** Seeks to the start of the frame that holds timeUs, within the stream's frames. */
    @Override
    public Points getSeekPoints(long timeUs) {
        if (inputLength == -1) {
            return new Points(new SeekPosition(0, firstFrameBytePosition));
        }
        long offset = timeUs * bitrate / 8_000_000L / frameSize * frameSize;
        long position = firstFrameBytePosition
                + common.MediaUtil.constrainValue(offset, 0, inputLength - firstFrameBytePosition - frameSize);
        // Only one point, unlike ExoPlayer, which adds the next frame when this one starts before
        // timeUs.
        return new Points(new SeekPosition(timeUsAtPosition(position), position));
    }

    public long timeUsAtPosition(long position) {
        return Math.max(0, position - firstFrameBytePosition) * 8_000_000L / bitrate;
    }
}
