/*
 * Holds three key strings, each produced once by StringDecoder in the static initializer when the
 * class first loads.
 */
package app.core;

import strings.StringDecoder;

public class AdjustConstants {
    public static final String ATTRIBUTION_TIME_KEY;
    public static final String NETWORK_KEY;
    public static final String NO_ORGANIC_NETWORK_KEY;
    static {
        NO_ORGANIC_NETWORK_KEY = StringDecoder.decode(new byte[]{}, "");
        NETWORK_KEY = StringDecoder.decode(new byte[]{},
                "");
        ATTRIBUTION_TIME_KEY = StringDecoder.decode(new byte[]{}, "");
    }
}
