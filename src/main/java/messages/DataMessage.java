package messages;

/**
 * Immutable message with an int field 1 and a byte-string field 2. Instances are changed only
 * through Builder, which calls the private setters.
 */
public final class DataMessage extends rc.u_2<DataMessage, DataMessage.Builder> implements HeaderOrBuilder {
  private static final DataMessage DEFAULT_INSTANCE;
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  public static final int DATA_FIELD_NUMBER = 2;
  private rc.h_2 data_;
  /**
   * Built lazily in GET_PARSER under a class lock. It is volatile so other threads see the
   * finished parser.
   */
  private static volatile rc.P_2<DataMessage> PARSER;


  @Override
  public int getVersion() {
    return version_;
  }
  private void setVersion(int value) {
    
    // Zero is the default, so a zero version is left out when writing and when counting size.
    version_ = value;
  }
  private void clearVersion() {
    
    version_ = 0;
  }

  @Override
  public rc.h_2 getData() {
    return data_;
  }
  private void setData(rc.h_2 value) {
    // Null is refused so data_ is never null. The isEmpty checks in writing and sizing depend on
    // that.
    if (value == null) {
      throw new NullPointerException();
    }
    
    data_ = value;
  }
  private void clearData() {
    
    // Resets to the default instance's value, which the constructor sets to rc.h_2.EMPTY.
    data_ = getDefaultInstance().getData();
  }

  public static final class Builder extends
      rc.u_2.a_2<
        DataMessage, Builder> implements
      HeaderOrBuilder {
    // Construct using messages.DataMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public int getVersion() {
      return instance.getVersion();
    }
    public Builder setVersion(int value) {
      // Runs before every change so the builder edits its own instance rather than one it may
      // share.
      NJ();
      ((DataMessage) instance).setVersion(value);
      return this;
    }
    public Builder clearVersion() {
      NJ();
      ((DataMessage) instance).clearVersion();
      return this;
    }

    @Override
    public rc.h_2 getData() {
      return instance.getData();
    }
    public Builder setData(rc.h_2 value) {
      NJ();
      ((DataMessage) instance).setData(value);
      return this;
    }
    public Builder clearData() {
      NJ();
      ((DataMessage) instance).clearData();
      return this;
    }

  }
  // Performs the message operation requested by the base class.
  @Override
  protected final Object a(
      rc.u_2.k_2 method,
      Object arg0, Object arg1) {
    // Each case answers one request from the base class. Unhandled requests throw.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DataMessage();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        rc.u_2.m_2 visitor = (rc.u_2.m_2) arg0;
        DataMessage other = (DataMessage) arg1;
        // A field counts as present only when it differs from its default: 0 for the version,
        // EMPTY for the data.
        version_ = visitor.a(version_ != 0, version_,
            other.version_ != 0, other.version_);
        data_ = visitor.a(data_ != rc.h_2.EMPTY,
            data_, other.data_ != rc.h_2.EMPTY, other.data_);
        rc.u_2.j_2 info = rc.u_2.j_2.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        rc.i_2 input = (rc.i_2) arg0;
        rc.p_2 extensionRegistry =
            (rc.p_2) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is (field number << 3) | wire type. Tag 0 means the input is finished.
            int tag = input.xL();
            switch (tag) {
              case 0:
                done = true;
                break;
              // 8 = (1 << 3) | 0, field 1 as a varint.
              case 8: {

                version_ = input.yL();
                break;
              }
              // 18 = (2 << 3) | 2, field 2 as a length-delimited byte string.
              case 18: {

                data_ = input.readBytes();
                break;
              }
              default: {
                // Unknown tags are passed to gg. When it returns false, reading stops.
                if (!input.gg(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (rc.y_2 e) {
            // Parse errors are wrapped unchecked, carrying this partly read message.
            throw new RuntimeException(e.n(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new rc.y_2(
                    e.getMessage()).n(this));
          }
        }
      }
      // MERGE_FROM_STREAM falls through to here, so after reading it also returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {    synchronized (DataMessage.class) {
            if (PARSER == null) {
              PARSER =
                  new rc.u_2.b_2<>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  static {
    DEFAULT_INSTANCE = new DataMessage();
    // The shared default must not change after construction, since every builder starts from it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static DataMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public void a(rc.k_2 output)
                      throws java.io.IOException {
    if (version_ != 0) {
      output.Da(1, version_);
    }
    if (!data_.isEmpty()) {
      output.e(2, data_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed. The result is cached because the fields cannot change afterwards.
    if (size != -1) {
      return size;
    }

    size = 0;
    if (version_ != 0) {
      size += rc.k_2
        .xa(1, version_);
    }
    if (!data_.isEmpty()) {
      size += rc.k_2
        .c(2, data_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static DataMessage parseFrom(
      rc.h_2 data)
      throws rc.y_2 {
    return rc.u_2.a(DEFAULT_INSTANCE, data);
  }

  public static DataMessage parseFrom(
      rc.h_2 data,
      rc.p_2 extensionRegistry)
      throws rc.y_2 {
    return rc.u_2.a(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DataMessage parseFrom(byte[] data)
      throws rc.y_2 {
    return rc.u_2.a(DEFAULT_INSTANCE, data);
  }

  public static DataMessage parseFrom(
      byte[] data,
      rc.p_2 extensionRegistry)
      throws rc.y_2 {
    return rc.u_2.a(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DataMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return rc.u_2.b(DEFAULT_INSTANCE, input);
  }

  public static DataMessage parseFrom(
      java.io.InputStream input,
      rc.p_2 extensionRegistry)
      throws java.io.IOException {
    return rc.u_2.b(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DataMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return rc.u_2.a(DEFAULT_INSTANCE, input);
  }

  public static DataMessage parseDelimitedFrom(
      java.io.InputStream input,
      rc.p_2 extensionRegistry)
      throws java.io.IOException {
    return rc.u_2.a(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DataMessage parseFrom(
      rc.i_2 input)
      throws java.io.IOException {
    return rc.u_2.a(DEFAULT_INSTANCE, input);
  }

  public static DataMessage parseFrom(
      rc.i_2 input,
      rc.p_2 extensionRegistry)
      throws java.io.IOException {
    return rc.u_2.a(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

   /**
    * @return A new Builder of messages.DataMessage.
    */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilderFrom(DataMessage prototype) {
    // Starts from the default and merges the prototype in, so the prototype itself is not changed.
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).b(prototype);
  }


  public static rc.P_2<DataMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private DataMessage() {
    // Starts as EMPTY, never null, matching the rule kept by setData.
    data_ = rc.h_2.EMPTY;
  }
}
