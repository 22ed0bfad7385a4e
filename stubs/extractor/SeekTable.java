// Stand-in for ExoPlayer's SeekMap: maps a time in a stream to where to seek.
package extractor;

public interface SeekTable {
    boolean isSeekable();

    long getDurationUs();

    Points getSeekPoints(long timeUs);

    /** The seek points for a time (ExoPlayer's SeekPoints, here with one point). */
    final class Points {
        public final SeekPosition first;

        public Points(SeekPosition first) {
            this.first = first;
        }
    }
}
