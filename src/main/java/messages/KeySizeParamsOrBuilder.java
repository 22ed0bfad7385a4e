package messages;

/**
 * Getter shared by KeySizeParams and its Builder, so either can be read.
 */
public interface KeySizeParamsOrBuilder
        extends
        rc.J_2 {

    int getKeySize();
}
