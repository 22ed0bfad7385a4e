/*
 * Mutable cursor holding a bit offset that starts at 0 and exactly one of three modes, which
 * change only through the setters.
 */
package decoder;

// Position in the bit stream and the current encodation mode, starting numeric
final class BitCursor {
    private enum Mode { NUMERIC, ALPHA, BYTE }

    private int position;
    private Mode mode = Mode.NUMERIC;

    int getPosition() {
        return position;
    }

    void setPosition(int position) {
        this.position = position;
    }

    /**
     * Adds count to the position; nothing limits the result to the stream's length.
     */
    void advance(int count) {
        position += count;
    }

    /**
     * Numeric mode has no query of its own; it is the state in which neither isAlphaMode nor
     * isByteMode holds.
     */
    boolean isAlphaMode() {
        return mode == Mode.ALPHA;
    }

    boolean isByteMode() {
        return mode == Mode.BYTE;
    }

    void setNumericMode() {
        mode = Mode.NUMERIC;
    }

    void setAlphaMode() {
        mode = Mode.ALPHA;
    }

    void setByteMode() {
        mode = Mode.BYTE;
    }
}
