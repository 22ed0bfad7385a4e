package messages;

/**
 * Read access shared by the message and its builder.
 */
public interface VersionedDataOrBuilder extends rc.J_2 {
    rc.h_2 getData();

    VersionedDataParams getParams();
    int getVersion();

    boolean hasParams();
}
