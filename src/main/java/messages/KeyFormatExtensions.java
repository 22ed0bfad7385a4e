/*
 * Registers no extensions; registerAllExtensions leaves the registry it is given unchanged.
 */
package messages;

public final class KeyFormatExtensions {
    private KeyFormatExtensions() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
