// Stand-in for the Smaato SDK's SomaException: an ad request failure of a given type.
package com.smaato.sdk.ad;

public class SomaException extends Exception {
    public enum Type { NO_CONTENT, BAD_REQUEST, BAD_RESPONSE, NETWORK_ERROR }

    private final Type type;

    public SomaException(Type type, String message) {
        super(message);
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
