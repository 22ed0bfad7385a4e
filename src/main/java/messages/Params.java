package messages;

import java.io.IOException;
import java.io.InputStream;

public final class Params extends rc.u_2<Params, Params.Builder> implements ValueOrBuilder{
  
  private Params() {
  }
  public static final int VALUE_FIELD_NUMBER = 1;
  private int value_;
  private void clearValue() {
    value_ = 0;
  }

  @Override
  public int getValue() {
    return value_;
  }


  public static Params parseFrom(InputStream input)
      throws IOException {
    return rc.u_2.b(DEFAULT_INSTANCE, input);
  }

  public static Params parseFrom(InputStream input, rc.p_2 extensionRegistry)
      throws IOException {
    return rc.u_2.b(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Params parseDelimitedFrom(InputStream input)
      throws IOException {
    return rc.u_2.a(DEFAULT_INSTANCE, input);
  }

  public static Params parseDelimitedFrom(InputStream input, rc.p_2 extensionRegistry)
      throws IOException {
    return rc.u_2.a(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Params parseFrom(rc.h_2 data)
      throws rc.y_2 {
    return rc.u_2.a(DEFAULT_INSTANCE, data);
  }

  public static Params parseFrom(rc.h_2 data, rc.p_2 extensionRegistry)
      throws rc.y_2 {
    return rc.u_2.a(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Params parseFrom(byte[] data)
      throws rc.y_2 {
    return rc.u_2.a(DEFAULT_INSTANCE, data);
  }

  public static Params parseFrom(byte[] data, rc.p_2 extensionRegistry)
      throws rc.y_2 {
    return rc.u_2.a(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Params parseFrom(rc.i_2 input)
      throws IOException {
    return rc.u_2.a(DEFAULT_INSTANCE, input);
  }

  public static Params parseFrom(rc.i_2 input, rc.p_2 extensionRegistry)
      throws IOException {
    return rc.u_2.a(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(Params prototype) {
    return DEFAULT_INSTANCE.toBuilder().b(prototype);
  }

  public static Params getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static rc.P_2<Params> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setValue(int value) {
    value_ = value;
  }

  @Override
  public void a(rc.k_2 output)
                      throws IOException {
    if (value_ != 0) {
      output.Da(1, value_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (value_ != 0) {
      size += rc.k_2
        .xa(1, value_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object a(
      rc.u_2.k_2 method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Params();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Params.Builder();
      }
      case VISIT: {
        rc.u_2.m_2 visitor = (rc.u_2.m_2) arg0;
        Params other = (Params) arg1;
        value_ = visitor.a(value_ != 0, value_,
            other.value_ != 0, other.value_);
                rc.u_2.j_2 info =
                    rc.u_2.j_2.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        rc.i_2 input = (rc.i_2) arg0;
        rc.p_2 extensionRegistry = (rc.p_2) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.xL();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.gg(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                value_ = input.yL();
                break;
              }
            }
          } catch (rc.y_2 ex) {
            throw new RuntimeException(ex.n(this));
          } catch (IOException ioe) {
            throw new RuntimeException((new rc.y_2(
                ioe.getMessage())).n(this));
          }
        }
        // after parsing, falls through to return the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {    synchronized (Params.class) {
            if (PARSER == null) {
              PARSER = new rc.u_2.b_2<
                  Params>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final class Builder extends
      rc.u_2.a_2<
        Params, Params.Builder> implements
      ValueOrBuilder {

    @Override
    public int getValue() {
      return instance.getValue();
    }

    public Builder setValue(int value) {
      NJ();
      ((Params) instance)
          .setValue(value);
      return this;
    }

    public Builder clearValue() {
      NJ();
      ((Params) instance).clearValue();
      return this;
    }

    private Builder() {
      super(DEFAULT_INSTANCE);
    }


  }

  private static volatile rc.P_2<Params> PARSER;
  private static final Params DEFAULT_INSTANCE = new Params();

  static {
    DEFAULT_INSTANCE.makeImmutable();
  }
}
