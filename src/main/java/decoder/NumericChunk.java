/*
 * Immutable pair of digits with the position after them. Each digit is 0 to 9 or END (10), which
 * marks where the numeric data stops.
 */
package decoder;

import com.google.zxing.FormatException;

// Two digits read from one 7-bit value; a digit of 10 marks the end of the numeric data
final class NumericChunk {
    static final int END = 10;

    private final int nextPosition;
    private final int firstDigit;
    private final int secondDigit;

    NumericChunk(int nextPosition, int firstDigit, int secondDigit) throws FormatException {
        // Rejects any digit outside 0..10 with FormatException, so a chunk holds only real digits
        // or END; e.g. digits 10 and 3 are accepted, while 11 throws.
        if (firstDigit < 0 || firstDigit > END || secondDigit < 0 || secondDigit > END) {
            throw FormatException.getFormatInstance();
        }
        this.nextPosition = nextPosition;
        this.firstDigit = firstDigit;
        this.secondDigit = secondDigit;
    }

    int getNextPosition() {
        return nextPosition;
    }

    int getFirstDigit() {
        return firstDigit;
    }

    int getSecondDigit() {
        return secondDigit;
    }

    boolean isFirstDigitEnd() {
        return firstDigit == END;
    }

    boolean isSecondDigitEnd() {
        return secondDigit == END;
    }
}
