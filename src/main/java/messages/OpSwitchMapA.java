package messages;

// Ordinal lookup table for switches over rc.u_2.k_2.
class OpSwitchMapA {

    static final int[] SWITCH_MAP;

    static {
        // Sized from the runtime enum, so a constant added later gets a 0 slot instead of an index
        // error.
        SWITCH_MAP = new int[rc.u_2.k_2.values().length];

        try {
            SWITCH_MAP[rc.u_2.k_2.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            SWITCH_MAP[rc.u_2.k_2.IS_INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            SWITCH_MAP[rc.u_2.k_2.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            SWITCH_MAP[rc.u_2.k_2.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            SWITCH_MAP[rc.u_2.k_2.VISIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            SWITCH_MAP[rc.u_2.k_2.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            SWITCH_MAP[rc.u_2.k_2.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            SWITCH_MAP[rc.u_2.k_2.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
            ;
        }

    }
}
