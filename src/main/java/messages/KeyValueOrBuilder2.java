package messages;

/**
 * Getters for a bytes value and an int version, for a message or its builder.
 */
public interface KeyValueOrBuilder2
        extends
        rc.J_2 {

    rc.h_2 getValue();

    int getVersion();
}
