package messages;

/**
 * Read access to an optional params field, whose presence hasParams reports.
 */
public interface KeyParamsOrBuilder extends
        rc.J_2 {

    boolean hasParams();
    CodecConfig getParams();
}
