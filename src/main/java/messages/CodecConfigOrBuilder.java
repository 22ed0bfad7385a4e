package messages;

/**
 * Read access shared by CodecConfig and its builder.
 */
public interface CodecConfigOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * Check hasPrimary before getPrimary when an absent primary must be told apart.
   */
  boolean hasPrimary();

  EcParams getPrimary();

  boolean hasSecondary();

  SecondaryParams getSecondary();

  int getFormatValue();

  Format getFormat();
}
