package messages;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with a single field, params (field number 2). Field 1 is not used by this class.
 */
public final class ParamsConfig extends rc.u_2<ParamsConfig, ParamsConfig.ParamsConfigBuilder> implements ParamsConfigOrBuilder {

    private static final ParamsConfig DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile rc.P_2<ParamsConfig> PARSER;
    /**
     * Null means unset. getParams() hides this by returning the default instance.
     */
    private SimpleParams params_;

    private ParamsConfig() {
    }

    private void clearParams() {
        this.params_ = null;
    }

    /**
     * Null is rejected. Use clearParams to unset the field.
     */
    private void setParams(SimpleParams value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.params_ = value;
        }
    }

    public static ParamsConfig parseDelimitedFrom(InputStream input, rc.p_2 extensionRegistry) throws IOException {
        return rc.u_2.b(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ParamsConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ParamsConfig.ParamsConfigBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ParamsConfig parseDelimitedFrom(InputStream input) throws IOException {
        return rc.u_2.a(DEFAULT_INSTANCE, input);
    }

    public static ParamsConfig parseFrom(byte[] data) throws rc.y_2 {
        return rc.u_2.a(DEFAULT_INSTANCE, data);
    }

    public static rc.P_2<ParamsConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public SimpleParams getParams() {
        // Never returns null. Use hasParams() to tell an unset field from one set to its default.
        return this.params_ == null ? SimpleParams.getDefaultInstance() : this.params_;
    }

    @Override
    public int getSerializedSize() {
        // The cached size uses -1 as "not computed". Changing the message after the first call
        // would leave it stale.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Counted whenever the reference is set, even to the default instance, matching the
            // write path.
            if (this.params_ != null) {
                size += rc.k_2.c(2, this.getParams());
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public boolean hasParams() {
        return this.params_ != null;
    }

    /**
     * If params are unset or the shared default, the value is taken as is. Otherwise it is merged
     * field by field into a copy of the current value.
     */
    private void mergeParams(SimpleParams value) {
        if (this.params_ != null && this.params_ != SimpleParams.getDefaultInstance()) {
            this.params_ = SimpleParams.newBuilder(this.params_).b(value).dc();
        } else {
            this.params_ = value;
        }
    }

    public static ParamsConfig parseFrom(InputStream input) throws IOException {
        return rc.u_2.b(DEFAULT_INSTANCE, input);
    }

    private void setParams(SimpleParams.SimpleParamsBuilder builderForValue) {
        this.params_ = builderForValue.build();
    }

    @Override
    public void a(rc.k_2 output) throws IOException {
        // Must skip exactly what getSerializedSize skips, or the computed size and the written
        // bytes disagree.
        if (this.params_ != null) {
            output.e(2, this.getParams());
        }
    }

    public static ParamsConfig parseFrom(rc.h_2 data, rc.p_2 extensionRegistry) throws rc.y_2 {
        return rc.u_2.a(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static ParamsConfig parseFrom(rc.h_2 data) throws rc.y_2 {
        return rc.u_2.a(DEFAULT_INSTANCE, data);
    }

    public static ParamsConfig parseFrom(rc.i_2 input) throws IOException {
        return rc.u_2.a(DEFAULT_INSTANCE, input);
    }

    public static ParamsConfig parseFrom(byte[] data, rc.p_2 extensionRegistry) throws rc.y_2 {
        return rc.u_2.a(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ParamsConfig parseFrom(InputStream input, rc.p_2 extensionRegistry) throws IOException {
        return rc.u_2.a(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    protected final Object a(rc.u_2.k_2 method, Object arg0, Object arg1) {
        boolean done = false;
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new ParamsConfig();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new ParamsConfig.ParamsConfigBuilder();
            case VISIT:
                rc.u_2.m_2 vo = (rc.u_2.m_2)arg0;
                ParamsConfig p = (ParamsConfig)arg1;
                // During a merge, the visitor combines the params of this message and of other.
                this.params_ = (SimpleParams)vo.a(this.params_, p.params_);
                rc.u_2.j_2 mergeVisitor = rc.u_2.j_2.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                rc.i_2 stream = (rc.i_2)arg0;
                rc.p_2 extensionRegistry = (rc.p_2)arg1;

                // Tag 18 = params; 0 ends the input.
                while(!done) {
                    try {
                        int tag = stream.xL();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 18) {
                            rc.u_2.a_2 subBuilder = null;
                            // A second params field in the input is merged onto the first, not
                            // substituted for it.
                            if (this.params_ != null) {
                                subBuilder = (SimpleParams.SimpleParamsBuilder)this.params_.toBuilder();
                            }

                            this.params_ = (SimpleParams)stream.a(SimpleParams.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.b(this.params_);
                                this.params_ = (SimpleParams)subBuilder.dc();
                            }
                        } else if (!stream.gg(tag)) {
                            done = true;
                        }
                    } catch (rc.y_2 e) {
                        // Checked parse errors are wrapped unchecked, with this partly filled
                        // message attached.
                        throw new RuntimeException(e.n(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new rc.y_2(e.getMessage())).n(this));
                    } finally {
                    }
                }

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized(ParamsConfig.class) {
                        if (PARSER == null) {
                            PARSER = new rc.u_2.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }

    }

    public static ParamsConfig parseFrom(rc.i_2 input, rc.p_2 extensionRegistry) throws IOException {
        return rc.u_2.a(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ParamsConfigBuilder newBuilderFrom(ParamsConfig from) {
        return DEFAULT_INSTANCE.toBuilder().b(from);
    }

    static {
        // Created once at class load and made immutable. Builders copy from it instead of changing
        // it.
        DEFAULT_INSTANCE = new ParamsConfig();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class ParamsConfigBuilder extends rc.u_2.a_2<ParamsConfig, ParamsConfig.ParamsConfigBuilder> implements ParamsConfigOrBuilder {
        public ParamsConfigBuilder clearParams() {
            this.NJ();
            ( (ParamsConfig) this.instance).clearParams();
            return this;
        }

        public ParamsConfigBuilder setParams(SimpleParams.SimpleParamsBuilder builderForValue) {
            this.NJ();
            ( (ParamsConfig) this.instance).setParams(builderForValue);
            return this;
        }

        public ParamsConfigBuilder mergeParams(SimpleParams value) {
            this.NJ();
            ( (ParamsConfig) this.instance).mergeParams(value);
            return this;
        }

        public ParamsConfigBuilder setParams(SimpleParams value) {
            this.NJ();
            ( (ParamsConfig) this.instance).setParams(value);
            return this;
        }

        @Override
        public SimpleParams getParams() {
            return ( (ParamsConfig) this.instance).getParams();
        }

        @Override
        public boolean hasParams() {
            return ( (ParamsConfig) this.instance).hasParams();
        }

        private ParamsConfigBuilder() {
            super(ParamsConfig.DEFAULT_INSTANCE);
        }
    }

}
