package messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Same layout as ConfigMessage2, but field 2 is a SimpleParams and there are two byte fields: x
 * (field 3) and y (field 4).
 */
public final class ExtendedConfigMessage extends
        rc.u_2<ExtendedConfigMessage, ExtendedConfigMessage.ExtendedConfigBuilder> implements ExtendedConfigOrBuilder {
    private static final ExtendedConfigMessage DEFAULT_INSTANCE;
    private static volatile rc.P_2<ExtendedConfigMessage> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    public static final int X_FIELD_NUMBER = 3;
    public static final int Y_FIELD_NUMBER = 4;

    private int version_;
    private SimpleParams params_;
    /**
     * Both are set to EMPTY in the constructor and their setters reject null, so isEmpty in the
     * writer never meets null.
     */
    private rc.h_2 xBytes;
    private rc.h_2 yBytes;

    @Override
    public rc.h_2 getX() {
        return xBytes;
    }

    private void clearX() {
        // The default instance was built by the no-arg constructor, so this resets x to EMPTY.
        xBytes = getDefaultInstance().getX();
    }

    private void setX(rc.h_2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        xBytes = value;
    }

    @Override
    public rc.h_2 getY() {
        return yBytes;
    }

    private void clearY() {
        // The default instance was built by the no-arg constructor, so this resets y to EMPTY.
        yBytes = getDefaultInstance().getY();
    }

    private void setY(rc.h_2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        yBytes = value;
    }

    private ExtendedConfigMessage() {
        // Without this the two byte fields would start null, and writing or sizing a fresh message
        // would fail on isEmpty.
        yBytes = xBytes = rc.h_2.EMPTY;
    }

    // Writes every non-default field to the output stream.
    @Override
    public void a(rc.k_2 output) throws IOException {
        // A zero version, null params and empty x or y are left out. getSerializedSize must test
        // exactly the same conditions, or the size will not match the bytes written.
        if (this.version_ != 0) {
            output.Da(1, this.version_);
        }
        if (this.params_ != null) {
            output.e(2, this.getParams());
        }
        if (!xBytes.isEmpty()) {
            output.e(3, xBytes);
        }
        if (!yBytes.isEmpty()) {
            output.e(4, yBytes);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks "not yet computed". The cached value is returned from then on, so it stays
        // right only while no field changes.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.version_ != 0) {
            size += rc.k_2.xa(1, this.version_);
        }
        if (this.params_ != null) {
            size += rc.k_2.c(2, this.getParams());
        }
        if (!xBytes.isEmpty()) {
            size += rc.k_2.c(3, xBytes);
        }
        if (!yBytes.isEmpty()) {
            size += rc.k_2.c(4, yBytes);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public SimpleParams getParams() {
        // Never returns null: an unset field reads as SimpleParams' default instance. Use
        // hasParams to tell unset from default.
        return this.params_ == null ? SimpleParams.getDefaultInstance() : this.params_;
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    @Override
    public boolean hasParams() {
        return this.params_ != null;
    }

    private void setParams(SimpleParams simpleParams) {
        if (simpleParams == null) {
            throw new NullPointerException();
        }
        this.params_ = simpleParams;
    }

    private void clearParams() {
        this.params_ = null;
    }

    private void setParams(SimpleParams.Builder builder) {
        this.params_ = builder.build();
    }

    private void mergeParams(SimpleParams simpleParams) {
        // An unset or default-instance value is simply replaced. Otherwise the incoming message is
        // merged into a builder made from the current value, and the result replaces it.
        if (this.params_ != null && this.params_ != SimpleParams.getDefaultInstance()) {
            this.params_ = SimpleParams.newBuilderFrom(this.params_).b(simpleParams).dc();
        } else {
            this.params_ = simpleParams;
        }
    }

    private void setVersion(int arg) {
        this.version_ = arg;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    // Dispatches the generic message operations (create, visit, parse, parser lookup).
    @Override
    protected final Object a(rc.u_2.k_2 methodToInvoke, Object arg0, Object arg1) {
        // Labels come from MethodKindSwitchMapTwo and have the same meanings as in ConfigMessage2.
        // A kind the map lacks reads as 0 and throws.
        switch (MethodKindSwitchMapTwo.$SwitchMap$rc$u_2$k_2[methodToInvoke.ordinal()]) {
            case 1:
                return new ExtendedConfigMessage();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new ExtendedConfigBuilder();
            case 5:
                rc.u_2.m_2 visitor = (rc.u_2.m_2) arg0;
                ExtendedConfigMessage other = (ExtendedConfigMessage)arg1;
                // Each field is passed with a set/unset flag for both sides, so the visitor can
                // choose between the two values.
                this.version_ = visitor.a(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
                this.params_ = visitor.a(this.params_, other.params_);
                this.xBytes = visitor.a(xBytes != rc.h_2.EMPTY, xBytes, other.xBytes != rc.h_2.EMPTY, other.xBytes);
                this.yBytes = visitor.a(yBytes != rc.h_2.EMPTY, yBytes, other.yBytes != rc.h_2.EMPTY, other.yBytes);
                rc.u_2.j_2 mergeVisitor = rc.u_2.j_2.INSTANCE;
                return this;
            case 6:
                rc.i_2 input = (rc.i_2) arg0;
                rc.p_2 extensionRegistry = (rc.p_2) arg1;
                boolean done = false;

                while (!done) {
                    try {
                        int tag = input.xL();
                        // A tag is field number * 8 + wire type. 8 is field 1 as varint, 18 is
                        // field 2, 26 is field 3 and 34 (4*8+2) is field 4, each length-delimited.
                        // A tag of 0 ends the loop.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.version_ = input.yL();
                                break;
                            case 18:
                                SimpleParams.Builder subBuilder = null;
                                // The builder is taken before params_ is overwritten, so a
                                // repeated field 2 is merged into the earlier value instead of
                                // replacing it.
                                if (this.params_ != null) {
                                    subBuilder = (SimpleParams.Builder)this.params_.toBuilder();
                                }

                                this.params_ = input.a(SimpleParams.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.b(this.params_);
                                    this.params_ = (SimpleParams)subBuilder.dc();
                                }
                                break;
                            case 26:
                                xBytes = input.readBytes();
                                break;
                            case 34:
                                yBytes = input.readBytes();
                                break;
                            default:
                                // Any other tag is passed to the input, and the loop stops when
                                // that call returns false.
                                if (!input.gg(tag)) {
                                    done = true;
                                }
                        }
                    } catch (rc.y_2 e) {
                        // Both kinds of failure leave as RuntimeException. An IOException is first
                        // wrapped in rc.y_2 so both go through the same n(this) call.
                        throw new RuntimeException(e.n(this));
                    } catch (IOException e2) {
                        throw new RuntimeException((new rc.y_2(e2.getMessage())).n(this));
                    }
                }
                break;
            case 7:
                break;
            case 8:
                // Double-checked lazy creation. The volatile field makes sure a thread that sees
                // PARSER non-null sees a fully built parser.
                if (PARSER == null) {
                    synchronized (ExtendedConfigMessage.class) {
                        if (PARSER == null) {
                            PARSER = new rc.u_2.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }

        return DEFAULT_INSTANCE;
    }

    public static ExtendedConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static rc.P_2<ExtendedConfigMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ExtendedConfigBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ExtendedConfigBuilder newBuilderFrom(ExtendedConfigMessage message) {
        return (ExtendedConfigBuilder)((rc.u_2.a_2) DEFAULT_INSTANCE.toBuilder()).b(message);
    }

    public static ExtendedConfigMessage parseFrom(byte[] source) throws rc.y_2 {
        return rc.u_2.a(DEFAULT_INSTANCE, source);
    }

    public static ExtendedConfigMessage parseFrom(rc.h_2 byteString) throws rc.y_2 {
        return rc.u_2.a(DEFAULT_INSTANCE, byteString);
    }

    public static ExtendedConfigMessage parseFrom(byte[] bytes, rc.p_2 extensionRegistry) throws rc.y_2 {
        return rc.u_2.a(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ExtendedConfigMessage parseFrom(InputStream input) throws IOException {
        return rc.u_2.b(DEFAULT_INSTANCE, input);
    }

    public static ExtendedConfigMessage parseFrom(InputStream input, rc.p_2 extensionRegistry) throws IOException {
        return rc.u_2.b(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExtendedConfigMessage parseDelimitedFrom(InputStream input) throws IOException {
        return rc.u_2.a(DEFAULT_INSTANCE, input);
    }

    public static ExtendedConfigMessage parseDelimitedFrom(InputStream input, rc.p_2 extensionRegistry) throws IOException {
        return rc.u_2.a(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExtendedConfigMessage parseFrom(rc.i_2 input) throws IOException {
        return rc.u_2.a(DEFAULT_INSTANCE, input);
    }

    public static ExtendedConfigMessage parseFrom(rc.h_2 input, rc.p_2 extensionRegistry) throws rc.y_2 {
        return rc.u_2.a(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExtendedConfigMessage parseFrom(rc.i_2 input, rc.p_2 extensionRegistry) throws IOException {
        return rc.u_2.a(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        // This must run before any parse or builder call, since they all start from
        // DEFAULT_INSTANCE. It is made immutable because it is shared.
        DEFAULT_INSTANCE = new ExtendedConfigMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Every mutator calls NJ() before touching instance; new setters must keep that order.
     */
    public static final class ExtendedConfigBuilder extends
            rc.u_2.a_2<ExtendedConfigMessage, ExtendedConfigBuilder> implements ExtendedConfigOrBuilder {
        private ExtendedConfigBuilder() {
            super(ExtendedConfigMessage.DEFAULT_INSTANCE);
        }

        public ExtendedConfigBuilder clearParams() {
            this.NJ();
            ((ExtendedConfigMessage)this.instance).clearParams();
            return this;
        }

        public ExtendedConfigBuilder setParams(SimpleParams.Builder params) {
            this.NJ();
            ((ExtendedConfigMessage)this.instance).setParams(params);
            return this;
        }

        public ExtendedConfigBuilder mergeParams(SimpleParams params) {
            this.NJ();
            ((ExtendedConfigMessage)this.instance).mergeParams(params);
            return this;
        }

        public ExtendedConfigBuilder setParams(SimpleParams value) {
            this.NJ();
            ((ExtendedConfigMessage)this.instance).setParams(value);
            return this;
        }

        public ExtendedConfigBuilder clearVersion() {
            this.NJ();
            ((ExtendedConfigMessage)this.instance).clearVersion();
            return this;
        }

        public ExtendedConfigBuilder clearX() {
            this.NJ();
            ((ExtendedConfigMessage)this.instance).clearX();
            return this;
        }

        public ExtendedConfigBuilder clearY() {
            this.NJ();
            ((ExtendedConfigMessage)this.instance).clearY();
            return this;
        }

        @Override
        public SimpleParams getParams() {
            return ((ExtendedConfigMessage)this.instance).getParams();
        }

        @Override
        public int getVersion() {
            return ((ExtendedConfigMessage)this.instance).getVersion();
        }

        @Override
        public rc.h_2 getX() {
            return ((ExtendedConfigMessage)this.instance).getX();
        }

        @Override
        public rc.h_2 getY() {
            return ((ExtendedConfigMessage)this.instance).getY();
        }

        public ExtendedConfigBuilder setX(rc.h_2 value) {
            this.NJ();
            ((ExtendedConfigMessage)this.instance).setX(value);
            return this;
        }

        public ExtendedConfigBuilder setY(rc.h_2 value) {
            this.NJ();
            ((ExtendedConfigMessage)this.instance).setY(value);
            return this;
        }

        public ExtendedConfigBuilder setVersion(int version) {
            this.NJ();
            ((ExtendedConfigMessage)this.instance).setVersion(version);
            return this;
        }

        @Override
        public boolean hasParams() {
            return ((ExtendedConfigMessage)this.instance).hasParams();
        }
    }
}
