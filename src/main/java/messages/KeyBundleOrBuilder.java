package messages;

/**
 * Read access shared by KeyBundle and its builder.
 */
public interface KeyBundleOrBuilder extends rc.J_2 {
    rc.h_2 getPayload();

    boolean hasPublicKey();

    PublicKeyData getPublicKey();

    int getVersion();
}
