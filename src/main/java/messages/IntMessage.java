package messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message holding one int in field 1; instances are built through Builder, and zero means the
 * field is unset.
 */
public final class IntMessage extends rc.u_2<IntMessage, IntMessage.Builder> implements ValueAccessor {
  private static final IntMessage DEFAULT_INSTANCE;
  private static volatile rc.P_2<IntMessage> PARSER;

  public static final int VALUE_FIELD_NUMBER = 1;
  private int value_;

  private IntMessage() {
  }

  public static IntMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public int getValue() {
    return value_;
  }
  private void setValue(int value) {
    
    value_ = value;
  }
  private void clearValue() {
    
    value_ = 0;
  }

  // Writes the value as field 1, skipping it when it holds the default of zero.
  @Override
  public void a(rc.k_2 output) throws IOException {
    if (value_ != 0) {
      output.Da(1, value_);
    }
  }

  @Override
  public int getSerializedSize() {
    // A cached size of -1 means not yet computed; the value is stored so repeated calls skip the
    // work.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (value_ != 0) {
      // For example, a value of 1 takes one tag byte and one value byte, so the size is 2; zero
      // adds nothing.
      size += rc.k_2.xa(1, value_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static IntMessage parseFrom(rc.h_2 data)
      throws rc.y_2 {
    return rc.u_2.a(DEFAULT_INSTANCE, data);
  }
  public static IntMessage parseFrom(
      rc.h_2 data,
      rc.p_2 extensionRegistry)
      throws rc.y_2 {
    return rc.u_2.a(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IntMessage parseFrom(byte[] data)
      throws rc.y_2 {
    return rc.u_2.a(DEFAULT_INSTANCE, data);
  }
  public static IntMessage parseFrom(
      byte[] data,
      rc.p_2 extensionRegistry)
      throws rc.y_2 {
    return rc.u_2.a(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IntMessage parseFrom(InputStream input)
      throws IOException {
    return rc.u_2.b(DEFAULT_INSTANCE, input);
  }
  public static IntMessage parseFrom(
      InputStream input,
      rc.p_2 extensionRegistry)
      throws IOException {
    return rc.u_2.b(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IntMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return rc.u_2.a(DEFAULT_INSTANCE, input);
  }
  public static IntMessage parseDelimitedFrom(
      InputStream input,
      rc.p_2 extensionRegistry)
      throws IOException {
    return rc.u_2.a(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IntMessage parseFrom(rc.i_2 input)
      throws IOException {
    return rc.u_2.a(DEFAULT_INSTANCE, input);
  }
  public static IntMessage parseFrom(
      rc.i_2 input,
      rc.p_2 extensionRegistry)
      throws IOException {
    return rc.u_2.a(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Every builder starts from the shared immutable default, so the default instance itself is
    // never changed.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(IntMessage prototype) {
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).b(prototype);
  }

  // Dispatches the operations the message runtime asks of this type.
  @Override
  protected final Object a(
      rc.u_2.k_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IntMessage();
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
        IntMessage other = (IntMessage) arg1;
        // The visitor receives presence flags built from the zero check, so a zero in either
        // message counts as absent.
        value_ = visitor.a(value_ != 0, value_,
            other.value_ != 0, other.value_);
        rc.u_2.j_2 mergeFromTypeHasNotBeenCalled = rc.u_2.j_2.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        rc.i_2 input = (rc.i_2) arg0;
        rc.p_2 extensionRegistry = (rc.p_2) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Tag 0 marks the end of input; tag 8 is field 1 read as a varint, and any other tag
            // is skipped.
            int tag = input.xL();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                value_ = input.yL();
                break;
              }
              default: {
                // Stops reading when skipping reports that the tag cannot be skipped, such as an
                // end-group tag.
                if (!input.gg(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (rc.y_2 e) {
          // Parse errors carry this partly filled message and are rethrown unchecked, because this
          // method declares no checked exceptions.
          throw new RuntimeException(e.n(this));
        } catch (IOException e) {
          throw new RuntimeException(new rc.y_2(e.getMessage()).n(this));
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on a volatile field, so at most one parser is created even when
        // threads race.
        rc.P_2<IntMessage> parser = PARSER;
        if (parser == null) {
          synchronized (IntMessage.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new rc.u_2.b_2<IntMessage>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    // Any method kind not handled above is rejected.
    throw new UnsupportedOperationException();
  }

  static {
    IntMessage defaultInstance = new IntMessage();
    DEFAULT_INSTANCE = defaultInstance;
    // The shared default is frozen before any caller can reach it, and parsers and builders copy
    // from it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  
  public static final class Builder extends
      rc.u_2.a_2<
        IntMessage, Builder> implements
      ValueAccessor {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public int getValue() {
      return instance.getValue();
    }
    public Builder setValue(int value) {
      // Called before each change to the wrapped instance, so a message already built is never
      // altered.
      NJ();
      instance.setValue(value);
      return this;
    }
    public Builder clearValue() {
      NJ();
      instance.clearValue();
      return this;
    }

  }
  

  public static rc.P_2<IntMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
