package messages;

/**
 * Read access shared by Key, VersionedConfig and their builders; the same as VersionedDataOrBuilder.
 */
public interface VersionedConfigOrBuilder extends VersionedDataOrBuilder {
}
