/*
 * Decodes a general-purpose bit string from a BitArray into text, switching among numeric,
 * alphanumeric and byte-character modes as latch patterns appear. decodeAll drives decodeStep in a
 * loop. Each step clears the shared buffer, seeds it with any digit carried over from the previous
 * step, moves the cursor and runs decodeSegment, which calls the segment method for the cursor's
 * current mode until a segment ends or the cursor stops moving. Each step's text passes through
 * FieldParser.parseFields before it is appended. The cursor's mode persists between steps and the
 * buffer is reused, so one instance decodes one stream at a time.
 */
package decoder;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

final class BitStreamDecoder {
    /**
     * Holds the bit position and the current mode, and is shared by all segment methods.
     */
    private final BitCursor current = new BitCursor();
    /**
     * Reused across steps: decodeStep clears it and the segment methods append to it.
     */
    private final StringBuilder buffer = new StringBuilder();
    private final BitArray bits;

    BitStreamDecoder(BitArray bits) {
        this.bits = bits;
    }

    /**
     * Example: 5 bits 00101 (5) give '0' and 01110 (14) give '9', while 6 bits 100000 (32) give
     * 'A'; 01111 (15) is the end marker.
     */
    private DecodedChar decodeAlpha(int position) {
        int value5 = readBitsAt(position, 5);
        if (value5 == 15) {
            return new DecodedChar(position + 5, DecodedChar.END_MARKER);
        }
        if (value5 >= 5 && value5 < 15) {
            return new DecodedChar(position + 5, (char) (value5 + 43));
        }
        int value6 = readBitsAt(position, 6);
        if (value6 >= 32 && value6 < 58) {
            return new DecodedChar(position + 6, (char) (value6 + 33));
        }
        switch (value6) {
            case 58:
                return new DecodedChar(position + 6, '*');
            case 59:
                return new DecodedChar(position + 6, ',');
            case 60:
                return new DecodedChar(position + 6, '-');
            case 61:
                return new DecodedChar(position + 6, '.');
            case 62:
                return new DecodedChar(position + 6, '/');
            default:
                // decodeAlphaSegment checks canDecodeAlpha first, and every value that check
                // admits is handled above.
                throw new IllegalStateException("Decoding invalid alphanumeric value: " + value6);
        }
    }

    /**
     * Digits and the end marker work as in decodeAlpha. With 7 bits, 1000000 (64) gives 'A',
     * 1011010 (90) gives 'a' and 1110011 (115) gives 'z'. The 8-bit codes 232 to 252 map to
     * punctuation and space.
     */
    private DecodedChar decodeByte(int position) throws FormatException {
        int value5 = readBitsAt(position, 5);
        if (value5 == 15) {
            return new DecodedChar(position + 5, DecodedChar.END_MARKER);
        }
        if (value5 >= 5 && value5 < 15) {
            return new DecodedChar(position + 5, (char) (value5 + 43));
        }
        int value7 = readBitsAt(position, 7);
        if (value7 >= 64 && value7 < 90) {
            return new DecodedChar(position + 7, (char) (value7 + 1));
        }
        if (value7 >= 90 && value7 < 116) {
            return new DecodedChar(position + 7, (char) (value7 + 7));
        }
        switch (readBitsAt(position, 8)) {
            case 232:
                return new DecodedChar(position + 8, '!');
            case 233:
                return new DecodedChar(position + 8, '"');
            case 234:
                return new DecodedChar(position + 8, '%');
            case 235:
                return new DecodedChar(position + 8, '&');
            case 236:
                return new DecodedChar(position + 8, '\'');
            case 237:
                return new DecodedChar(position + 8, '(');
            case 238:
                return new DecodedChar(position + 8, ')');
            case 239:
                return new DecodedChar(position + 8, '*');
            case 240:
                return new DecodedChar(position + 8, '+');
            case 241:
                return new DecodedChar(position + 8, ',');
            case 242:
                return new DecodedChar(position + 8, '-');
            case 243:
                return new DecodedChar(position + 8, '.');
            case 244:
                return new DecodedChar(position + 8, '/');
            case 245:
                return new DecodedChar(position + 8, ':');
            case 246:
                return new DecodedChar(position + 8, ';');
            case 247:
                return new DecodedChar(position + 8, '<');
            case 248:
                return new DecodedChar(position + 8, '=');
            case 249:
                return new DecodedChar(position + 8, '>');
            case 250:
                return new DecodedChar(position + 8, '?');
            case 251:
                return new DecodedChar(position + 8, '_');
            case 252:
                return new DecodedChar(position + 8, ' ');
            default:
                // Any other 8-bit value is invalid input and fails the whole decode.
                throw FormatException.getFormatInstance();
        }
    }

    // A digit value of 10 marks the end of the numeric data
    private NumericChunk decodeNumericChunk(int position) throws FormatException {
        int end = position + 7;
        // With fewer than 7 bits left, a 4-bit tail is read. A value of 0 ends both digits; any
        // other value gives one digit (value - 1) and ends the second, so 0100 gives 3. In both
        // cases the cursor jumps to the array end.
        if (end > bits.getSize()) {
            int value4 = readBitsAt(position, 4);
            if (value4 == 0) {
                return new NumericChunk(bits.getSize(), NumericChunk.END, NumericChunk.END);
            }
            return new NumericChunk(bits.getSize(), value4 - 1, NumericChunk.END);
        }
        // Two digits share 7 bits as 11 * d1 + d2 + 8. For example, 0011010 (26) gives 18, which
        // is digits 1 and 7, and 1111111 (127) gives 119, an end value followed by a 9.
        int value7 = readBitsAt(position, 7) - 8;
        int quotient = value7 / 11;
        int remainder = value7 % 11;
        return new NumericChunk(end, quotient, remainder);
    }

    private boolean isTerminator(int position) {
        // Three clear bits; returns false when fewer than three bits remain.
        int end = position + 3;
        if (end > bits.getSize()) {
            return false;
        }
        for (int i = position; i < end; i++) {
            if (bits.get(i)) {
                return false;
            }
        }
        return true;
    }

    private boolean isNumericLatch(int position) {
        // Matches 00100 but also accepts a truncated prefix at the array end, so with two bits
        // left, 00 matches; at least one bit must remain.
        if (position + 1 > bits.getSize()) {
            return false;
        }
        for (int i = 0; i < 5; i++) {
            int index = i + position;
            if (index >= bits.getSize()) {
                break;
            }
            if (i == 2) {
                if (!bits.get(position + 2)) {
                    return false;
                }
            } else if (bits.get(index)) {
                return false;
            }
        }
        return true;
    }

    private boolean isPadding(int position) {
        // Up to four clear bits, also accepting a truncated run at the array end.
        if (position + 1 > bits.getSize()) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            int index = i + position;
            if (index >= bits.getSize()) {
                break;
            }
            if (bits.get(index)) {
                return false;
            }
        }
        return true;
    }

    private boolean canDecodeAlpha(int position) {
        // Admits 5-bit values 5 to 15, including the end marker, or else 6-bit values 16 to 62,
        // each only when enough bits remain.
        if (position + 5 > bits.getSize()) {
            return false;
        }
        int value5 = readBitsAt(position, 5);
        if (value5 >= 5 && value5 < 16) {
            return true;
        }
        if (position + 6 > bits.getSize()) {
            return false;
        }
        int value6 = readBitsAt(position, 6);
        return value6 >= 16 && value6 < 63;
    }

    /**
     * Reads count bits with the most significant bit first; for example, bits 1, 0, 1 with count 3
     * give 4 | 1 = 5.
     */
    static int readBits(BitArray source, int position, int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            if (source.get(position + i)) {
                value |= 1 << count - i - 1;
            }
        }
        return value;
    }

    /**
     * Uses the same ranges as decodeByte: 5 bits 5 to 15, 7 bits 64 to 115, then 8 bits 232 to
     * 252, each tried only if enough bits remain.
     */
    private boolean canDecodeByte(int position) {
        if (position + 5 > bits.getSize()) {
            return false;
        }
        int value5 = readBitsAt(position, 5);
        if (value5 >= 5 && value5 < 16) {
            return true;
        }
        if (position + 7 > bits.getSize()) {
            return false;
        }
        int value7 = readBitsAt(position, 7);
        if (value7 >= 64 && value7 < 116) {
            return true;
        }
        if (position + 8 > bits.getSize()) {
            return false;
        }
        int value8 = readBitsAt(position, 8);
        return value8 >= 232 && value8 < 253;
    }

    private boolean canDecodeNumeric(int position) {
        // Near the array end, any four remaining bits form a tail chunk.
        if (position + 7 > bits.getSize()) {
            return position + 4 <= bits.getSize();
        }
        // Otherwise rejects only when the first four bits are all clear, which means a 7-bit value
        // below 8; for example, 0001xxx passes on its fourth bit.
        int i = position;
        while (true) {
            int end = position + 3;
            if (i >= end) {
                return bits.get(end);
            }
            if (bits.get(i)) {
                return true;
            }
            i++;
        }
    }

    /**
     * Reads characters until one cannot be decoded here, or until the end marker closes the
     * segment with the buffered text.
     */
    private BlockParsedResult decodeAlphaSegment() {
        while (canDecodeAlpha(current.getPosition())) {
            DecodedChar unit = decodeAlpha(current.getPosition());
            current.setPosition(unit.getNextPosition());
            if (unit.isEndMarker()) {
                DecodeResult result = new DecodeResult(current.getPosition(), buffer.toString());
                return new BlockParsedResult(result, true);
            }
            buffer.append(unit.getValue());
        }
        // When no more characters decode, 000 switches to numeric mode and 00100 to byte mode;
        // otherwise the cursor stays put and decodeSegment stops for lack of progress.
        if (isTerminator(current.getPosition())) {
            current.advance(3);
            current.setNumericMode();
        } else if (isNumericLatch(current.getPosition())) {
            // The latch may be cut off at the array end, so the cursor is clamped there instead of
            // moving past it.
            if (current.getPosition() + 5 < bits.getSize()) {
                current.advance(5);
            } else {
                current.setPosition(bits.getSize());
            }
            current.setByteMode();
        }
        return new BlockParsedResult(false);
    }

    // Keeps switching modes until a segment finishes or no progress is made
    private DecodeResult decodeSegment() throws FormatException {
        int position;
        BlockParsedResult step;
        boolean finished;
        do {
            position = current.getPosition();
            // Dispatches on the cursor's mode, which a segment may have changed before returning
            // unfinished.
            if (current.isAlphaMode()) {
                step = decodeAlphaSegment();
                finished = step.isFinished();
            } else if (current.isByteMode()) {
                step = decodeByteSegment();
                finished = step.isFinished();
            } else {
                step = decodeNumericSegment();
                finished = step.isFinished();
            }
        } while ((position != current.getPosition() || finished) && !finished);
        return step.getResult();
    }

    /**
     * Same flow as decodeAlphaSegment, except that 00100 here switches back to alpha mode.
     */
    private BlockParsedResult decodeByteSegment() throws FormatException {
        while (canDecodeByte(current.getPosition())) {
            DecodedChar unit = decodeByte(current.getPosition());
            current.setPosition(unit.getNextPosition());
            if (unit.isEndMarker()) {
                DecodeResult result = new DecodeResult(current.getPosition(), buffer.toString());
                return new BlockParsedResult(result, true);
            }
            buffer.append(unit.getValue());
        }
        if (isTerminator(current.getPosition())) {
            current.advance(3);
            current.setNumericMode();
        } else if (isNumericLatch(current.getPosition())) {
            if (current.getPosition() + 5 < bits.getSize()) {
                current.advance(5);
            } else {
                current.setPosition(bits.getSize());
            }
            current.setAlphaMode();
        }
        return new BlockParsedResult(false);
    }

    private BlockParsedResult decodeNumericSegment() throws FormatException {
        // Each chunk appends up to two digits, and an end value in either slot finishes the
        // segment.
        while (canDecodeNumeric(current.getPosition())) {
            NumericChunk chunk = decodeNumericChunk(current.getPosition());
            current.setPosition(chunk.getNextPosition());
            if (chunk.isFirstDigitEnd()) {
                // If only the first digit is the end, the second digit is kept as a remaining
                // value for the next step.
                DecodeResult result = chunk.isSecondDigitEnd() ? new DecodeResult(current.getPosition(), buffer.toString()) : new DecodeResult(current.getPosition(), buffer.toString(), chunk.getSecondDigit());
                return new BlockParsedResult(result, true);
            }
            buffer.append(chunk.getFirstDigit());
            if (chunk.isSecondDigitEnd()) {
                DecodeResult result = new DecodeResult(current.getPosition(), buffer.toString());
                return new BlockParsedResult(result, true);
            }
            buffer.append(chunk.getSecondDigit());
        }
        // Four clear bits, or a truncated run at the array end, return to alpha mode.
        if (isPadding(current.getPosition())) {
            current.setAlphaMode();
            current.advance(4);
        }
        return new BlockParsedResult(false);
    }

    int readBitsAt(int position, int count) {
        return readBits(bits, position, count);
    }

    /**
     * position is the bit index to start from, and builder receives the parsed text of each step.
     */
    String decodeAll(StringBuilder builder, int position) throws NotFoundException, FormatException {
        String previous = null;
        while (true) {
            DecodeResult result = decodeStep(position, previous);
            String decoded = FieldParser.parseFields(result.getText());
            if (decoded != null) {
                builder.append(decoded);
            }
            // A digit left over after an end value is passed to the next step, which puts it at
            // the start of its buffer.
            previous = result.hasRemainingValue() ? String.valueOf(result.getRemainingValue()) : null;
            // Stops once a step makes no progress, which includes reaching the array end.
            if (position == result.getNextPosition()) {
                return builder.toString();
            }
            position = result.getNextPosition();
        }
    }

    DecodeResult decodeStep(int position, String previous) throws FormatException {
        // Clearing here keeps text from the previous step out of this one.
        buffer.setLength(0);
        if (previous != null) {
            buffer.append(previous);
        }
        current.setPosition(position);
        DecodeResult result = decodeSegment();
        // Builds the result from the buffer and cursor, so a step that stalls without finishing
        // still returns the text gathered so far.
        if (result != null && result.hasRemainingValue()) {
            return new DecodeResult(current.getPosition(), buffer.toString(), result.getRemainingValue());
        }
        return new DecodeResult(current.getPosition(), buffer.toString());
    }
}
