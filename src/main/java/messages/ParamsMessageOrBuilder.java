package messages;

/**
 * Read access shared by ParamsMessage and its builder; the same as KeyParamsOrBuilder.
 */
public interface ParamsMessageOrBuilder extends KeyParamsOrBuilder {
}
