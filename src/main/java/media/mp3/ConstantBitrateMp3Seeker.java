/*
 * Seeks constant-bitrate MP3 by reusing ConstantRateSeekMap, fed with the input length, first
 * frame offset and the first frame header's bitrate and frame size; getTimeUs delegates to
 * timeUsAtPosition and getEndPosition always returns -1.
 */
package media.mp3;

import audio.MpegAudio;

final class ConstantBitrateMp3Seeker extends extractor.ConstantRateSeekMap implements Mp3Seeker {
    public ConstantBitrateMp3Seeker(long inputLength, long firstFrameBytePosition, MpegAudio.FrameHeader header) {
        super(inputLength, firstFrameBytePosition, header.bitrate, header.frameSize);
    }

    @Override // mp3.Mp3Seeker
    public long getTimeUs(long position) {
        return timeUsAtPosition(position);
    }

    @Override // mp3.Mp3Seeker
    public long getEndPosition() {
        return -1L;
    }
}
