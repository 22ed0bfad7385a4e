// Stand-in for kotlin-stdlib's facade part SequencesKt___SequencesKt (package-private there): the base Sequences extends
// and joinToString's default-argument entry, which is synthetic there and so cannot be called from Java.
package sequences;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class SequencesBase {

    /** Bits 1, 2, 4, 8, 16, 32 of mask take the default separator, prefix, postfix, limit, truncated, transform. */
    public static String joinToStringDefault(Sequence sequence, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker)
            throws IOException {
        return SequencesKt.joinToString(sequence, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : transform);
    }
}
