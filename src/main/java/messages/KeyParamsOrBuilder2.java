package messages;

/**
 * Read access to version, params and payload.
 */
public interface KeyParamsOrBuilder2 extends rc.J_2 {
    rc.h_2 getPayload();

    KeyParams getParams();

    int getVersion();

    boolean hasParams();
}
