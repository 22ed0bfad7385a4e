/*
 * Builds the ordinal-to-label table that ExtendedConfigMessage.dynamicMethod switches on, giving
 * each MethodToInvoke constant a fixed label from 1 to 8. It is filled once at class load.
 */
package messages;

// Maps each method kind to the switch label used by the message dispatch.
class MethodKindSwitchMapTwo {
   /**
    * The field initializer runs before the static block below, so the array exists when its
    * entries are assigned. Slots left unassigned hold 0 and reach the default branch.
    */
   static final int[] $SwitchMap$rc$u_2$k_2 = new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];
    static {
        // Separate try blocks keep a constant missing at run time from stopping the other
        // assignments; the NoSuchFieldError is dropped and that slot stays 0.
        try {
            // NEW_MUTABLE_INSTANCE maps to 1, which creates a new empty ExtendedConfigMessage.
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
            $SwitchMap$rc$u_2$k_2[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$rc$u_2$k_2[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            // GET_PARSER maps to 8, the branch that builds the parser once and returns it.
            $SwitchMap$rc$u_2$k_2[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }

    }
}
