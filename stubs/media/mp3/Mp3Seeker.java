// Stand-in for ExoPlayer's Mp3Extractor.Seeker: a seek map that also maps a byte position back to its time.
package media.mp3;

interface Mp3Seeker extends extractor.SeekTable {
    long getTimeUs(long position);

    /** The position after the last frame, or -1 when unknown. */
    long getEndPosition();
}
