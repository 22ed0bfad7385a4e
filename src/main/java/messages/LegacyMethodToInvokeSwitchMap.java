/*
 * Maps each MethodToInvoke constant, by ordinal, to a case number from 1 to 8, so code can switch
 * on a plain int. Slots for constants not assigned below keep the array's initial 0.
 */
package messages;

class LegacyMethodToInvokeSwitchMap {
    /**
     * Sized from values() when the class loads, so it has one slot per constant in the enum
     * present at run time.
     */
    static final int[] SWITCH_MAP_2 =
            new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values()
                    .length];

    static {
        // Each store sits in its own try, so a constant missing from the run-time enum raises
        // NoSuchFieldError only for that slot, which stays 0 while the rest are still filled.
        try {
            SWITCH_MAP_2[
                    com.google.protobuf.GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE
                            .ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP_2[
                    com.google.protobuf.GeneratedMessageLite.MethodToInvoke.IS_INITIALIZED
                            .ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP_2[
                    com.google.protobuf.GeneratedMessageLite.MethodToInvoke.MAKE_IMMUTABLE
                            .ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP_2[
                    com.google.protobuf.GeneratedMessageLite.MethodToInvoke.NEW_BUILDER
                            .ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP_2[
                    com.google.protobuf.GeneratedMessageLite.MethodToInvoke.VISIT
                            .ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP_2[
                    com.google.protobuf.GeneratedMessageLite.MethodToInvoke.MERGE_FROM_STREAM
                            .ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            SWITCH_MAP_2[
                    com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE
                            .ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        // Example: SWITCH_MAP_2[GET_PARSER.ordinal()] reads 8, while the ordinal of a constant not
        // listed here reads 0.
        try {
            SWITCH_MAP_2[
                    com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_PARSER
                            .ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
    }
}
