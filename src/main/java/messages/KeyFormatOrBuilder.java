package messages;

/**
 * Read view shared by KeyFormat and its builder.
 */
public interface KeyFormatOrBuilder extends
        rc.J_2 {
    boolean hasParams();

    KeyFormatParams getParams();
    int getKeySize();
}
