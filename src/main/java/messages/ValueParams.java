package messages;

/**
 * Parameters that ParamsValueOrBuilder exposes; nothing in this build implements either.
 */
public interface ValueParams {
}
