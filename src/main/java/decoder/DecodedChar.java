/*
 * Immutable pair of one decoded character and the bit position that follows it.
 */
package decoder;

// One decoded character and the position after it
final class DecodedChar {
    static final char END_MARKER = '$';

    private final int nextPosition;
    private final char value;

    DecodedChar(int nextPosition, char value) {
        this.nextPosition = nextPosition;
        this.value = value;
    }

    int getNextPosition() {
        return nextPosition;
    }

    char getValue() {
        return value;
    }

    /**
     * True only for '$', the value of END_MARKER.
     */
    boolean isEndMarker() {
        return value == END_MARKER;
    }
}
