package messages;

/**
 * A key format that a MAC-then-encrypt key format holds beside its MAC format.
 */
public interface Options {
}
