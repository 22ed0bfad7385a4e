package messages;

/**
 * Read access shared by Header and its builder; the same as HeaderOrBuilder.
 */
public interface HeaderOrBuilderLite extends HeaderOrBuilder {
}
