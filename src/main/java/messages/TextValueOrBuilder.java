package messages;

/**
 * Read access shared by TextValue and its builder.
 */
public interface TextValueOrBuilder extends rc.J_2 {
    rc.h_2 getValueBytes();

    String getValue();
}
