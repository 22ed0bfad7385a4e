/*
 * Holds two message strings, decoded once in the static initializer when the class first loads and
 * fixed afterwards.
 */
package app.connection;

import app.codec.StringDecoder;

public class AppConstants {
    public static final String cfcMismatchMessage;
    public static final String reloginDelayMessage;

    static {
        reloginDelayMessage = StringDecoder.decode(new byte[0], "");
        cfcMismatchMessage = StringDecoder.decode(new byte[0], "");
    }
}
