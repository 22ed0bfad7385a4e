/*
 * Builds, once at class initialization, an int array that turns each
 * GeneratedMessageLite.MethodToInvoke constant into a case number from 1 to 8. A caller reads
 * SWITCH_MAP[c.ordinal()]. For example, the slot for GET_PARSER holds 8, whatever that constant's
 * ordinal is.
 */
package messages;

// Ordinal lookup table for switches over com.google.protobuf.GeneratedMessageLite.MethodToInvoke.
class OpSwitchMapB {

    /**
     * One slot per ordinal. A value of 0 means the constant got no case number.
     */
    static final int[] SWITCH_MAP;

    static {
        // Length comes from values() at run time, so any extra constant in the loaded library
        // still has an index and reads as 0.
        SWITCH_MAP = new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];

        try {
            SWITCH_MAP[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Each assignment has its own guard. A constant absent from the loaded enum throws
            // NoSuchFieldError, which is swallowed so the other seven entries are still set.
            ;
        }

        try {
            SWITCH_MAP[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.IS_INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            SWITCH_MAP[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            SWITCH_MAP[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            SWITCH_MAP[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.VISIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            SWITCH_MAP[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            SWITCH_MAP[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            SWITCH_MAP[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
            ;
        }

    }
}
