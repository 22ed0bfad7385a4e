/*
 * Fills a lookup table that turns each GeneratedMessageLite.MethodToInvoke constant, by its
 * ordinal, into the label from 1 to 8 that ConfigMessage2.dynamicMethod switches on. The table is
 * built once when the class loads and is read-only afterwards.
 */
package messages;

// Maps each method kind to the switch label used by the message dispatch.
class MethodKindSwitchMapOne {
    /**
     * Indexed by MethodToInvoke ordinal. Any slot not assigned below stays 0 and leads
     * dynamicMethod to its default branch.
     */
    static final int[] $SwitchMap$rc$u_2$k_2;

    static {
        // Sized to the number of constants the library defines at run time, so every ordinal is a
        // valid index.
        $SwitchMap$rc$u_2$k_2 = new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];

        // Each entry sits in its own try: if a constant is missing from the library at run time,
        // NoSuchFieldError skips only that entry, which stays 0, and the others are still filled.
        try {
            // NEW_MUTABLE_INSTANCE maps to 1, which dynamicMethod answers with a new empty
            // ConfigMessage2.
            $SwitchMap$rc$u_2$k_2[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$rc$u_2$k_2[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.IS_INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$rc$u_2$k_2[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$rc$u_2$k_2[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$rc$u_2$k_2[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.VISIT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            // MERGE_FROM_STREAM maps to 6, the branch that runs the tag-reading parse loop.
            $SwitchMap$rc$u_2$k_2[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$rc$u_2$k_2[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            // GET_PARSER maps to 8, the branch that creates or returns the shared parser.
            $SwitchMap$rc$u_2$k_2[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }

    }
}
