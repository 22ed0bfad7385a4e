/*
 * Turns a run of concatenated GS1 digits into bracketed fields. It matches a 2-, 3- or 4-character
 * prefix against FIELDS, cuts off that field and recurses on the rest. A fixed entry needs the
 * whole field to be present, while a variable entry takes up to its maximum or the rest of the
 * input. For example, "0112345678901234" followed by "10AB" becomes "(01)12345678901234(10)AB". An
 * unmatched prefix or a short fixed field throws NotFoundException.
 */
package decoder;

import com.google.zxing.NotFoundException;

import java.util.HashMap;
import java.util.Map;

// Splits decoded GS1 data into "(AI)value" fields
final class FieldParser {
    /**
     * Third array element that marks an entry as variable; parseFields tests only the array
     * length, not this value.
     */
    private static final int VARIABLE = -1;

    // AI prefix -> {AI length, field length, VARIABLE for variable-length fields}
    private static final Map<String, int[]> FIELDS = new HashMap<>();

    static {
        fixed(2, 18, "00");
        fixed(2, 14, "01", "02");
        fixed(2, 6, "11", "12", "13", "15", "17");
        fixed(2, 2, "20");
        variable(2, 20, "10", "21");
        variable(2, 29, "22");
        variable(2, 8, "30", "37");
        variable(2, 30, "90", "91", "92", "93", "94", "95", "96", "97", "98", "99");

        variable(3, 30, "240", "241", "250", "251", "400", "401", "403");
        variable(3, 6, "242");
        variable(3, 17, "253");
        variable(3, 20, "254", "420");
        fixed(3, 17, "402");
        fixed(3, 13, "410", "411", "412", "413", "414");
        variable(3, 15, "421", "423");
        fixed(3, 3, "422", "424", "425", "426");

        // three-digit prefixes of four-digit AIs whose last digit places the decimal point
        for (int[] range : new int[][]{{310, 316}, {320, 337}, {340, 357}, {360, 369}}) {
            // Registers each prefix in the range, e.g. 310 to 316 gives seven entries with a
            // four-character AI and six data characters.
            for (int ai = range[0]; ai <= range[1]; ai++) {
                fixed(4, 6, Integer.toString(ai));
            }
        }
        variable(4, 15, "390", "392");
        variable(4, 18, "391", "393");
        variable(4, 30, "703");

        fixed(4, 13, "7001");
        variable(4, 30, "7002", "8003", "8004", "8007");
        fixed(4, 10, "7003", "8101");
        fixed(4, 14, "8001");
        variable(4, 20, "8002");
        fixed(4, 6, "8005", "8100");
        fixed(4, 18, "8006", "8018");
        variable(4, 12, "8008");
        variable(4, 25, "8020");
        fixed(4, 2, "8102");
        variable(4, 70, "8110", "8200");
    }

    private FieldParser() {
    }

    private static void fixed(int aiSize, int fieldSize, String... prefixes) {
        for (String prefix : prefixes) {
            FIELDS.put(prefix, new int[]{aiSize, fieldSize});
        }
    }

    private static void variable(int aiSize, int maxSize, String... prefixes) {
        for (String prefix : prefixes) {
            FIELDS.put(prefix, new int[]{aiSize, maxSize, VARIABLE});
        }
    }

    /**
     * Empty input returns null, which parseField reads as nothing left to append.
     */
    static String parseFields(String raw) throws NotFoundException {
        if (raw.isEmpty()) {
            return null;
        }
        // Tries the shorter prefixes first and returns on the first hit; input shorter than the
        // prefix being tried, e.g. a lone "9", throws.
        for (int prefixSize = 2; prefixSize <= 4; prefixSize++) {
            if (raw.length() < prefixSize) {
                throw NotFoundException.getNotFoundInstance();
            }
            int[] field = FIELDS.get(raw.substring(0, prefixSize));
            if (field != null) {
                return parseField(raw, field[0], field[1], field.length > 2);
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    private static String parseField(String raw, int aiSize, int fieldSize, boolean variable)
            throws NotFoundException {
        // A variable field is cut at its maximum or at the end of the input, so "10ABC" gives end
        // = min(5, 22) = 5 and "(10)ABC".
        int end = aiSize + fieldSize;
        if (variable) {
            end = Math.min(raw.length(), end);
        } else if (raw.length() < end) {
            throw NotFoundException.getNotFoundInstance();
        }
        if (raw.length() < aiSize) {
            throw NotFoundException.getNotFoundInstance();
        }
        String result = '(' + raw.substring(0, aiSize) + ')' + raw.substring(aiSize, end);
        // Recurses on what follows, so a variable field shorter than its maximum takes the rest of
        // the input and no further field is read.
        String rest = parseFields(raw.substring(end));
        return rest == null ? result : result + rest;
    }
}
