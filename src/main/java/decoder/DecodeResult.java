package decoder;

// Text decoded up to a position, with a digit left over when the numeric data ended on one
final class DecodeResult {
    private final int nextPosition;
    private final String text;
    private final int remainingValue;
    private final boolean remaining;

    DecodeResult(int nextPosition, String text) {
        this.nextPosition = nextPosition;
        this.text = text;
        // With this constructor, hasRemainingValue is false and the 0 has no meaning.
        this.remainingValue = 0;
        this.remaining = false;
    }

    /**
     * remaining comes from which constructor is used, not from the value, so a leftover digit of 0
     * still counts.
     */
    DecodeResult(int nextPosition, String text, int remainingValue) {
        this.nextPosition = nextPosition;
        this.text = text;
        this.remainingValue = remainingValue;
        this.remaining = true;
    }

    int getNextPosition() {
        return nextPosition;
    }

    String getText() {
        return text;
    }

    boolean hasRemainingValue() {
        return remaining;
    }

    int getRemainingValue() {
        return remainingValue;
    }
}
