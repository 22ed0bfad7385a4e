package messages;

/**
 * Read access shared by Params and its builder; the same as ValueAccessor.
 */
public interface ValueOrBuilder extends ValueAccessor {
}
