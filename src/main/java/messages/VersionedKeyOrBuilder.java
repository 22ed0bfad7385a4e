package messages;

/**
 * Read view with a version, key bytes and an optional params message.
 */
public interface VersionedKeyOrBuilder extends
        rc.J_2 {

    int getVersion();

    rc.h_2 getKeyValue();

    boolean hasParams();
    KeyFormatParams getParams();
}
