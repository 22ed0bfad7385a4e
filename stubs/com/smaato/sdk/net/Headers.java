// Stand-in for the Smaato SDK's HTTP response headers (no header is read here).
package com.smaato.sdk.net;

public final class Headers {
    private static final Headers EMPTY = new Headers();

    public static Headers empty() {
        return EMPTY;
    }
}
