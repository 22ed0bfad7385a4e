// Stand-in for ExoPlayer's MpegAudioHeader: the header fields its constant-bitrate seeker reads.
package audio;

public final class MpegAudio {
    private MpegAudio() {
    }

    public static final class FrameHeader {
        /** Bits per second, and bytes per frame. */
        public int bitrate;
        public int frameSize;
    }
}
