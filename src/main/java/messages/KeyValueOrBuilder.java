package messages;

/**
 * Read view of a message with a version and a raw key value.
 */
public interface KeyValueOrBuilder extends
        rc.J_2 {

    int getVersion();

    rc.h_2 getKeyValue();
}
