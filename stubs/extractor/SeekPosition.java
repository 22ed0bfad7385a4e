// Stand-in for ExoPlayer's SeekPoint: a time and the byte position to seek to for it.
package extractor;

public final class SeekPosition {
    public final long timeUs;
    public final long position;

    public SeekPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
