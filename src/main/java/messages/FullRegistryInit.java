/*
 * Offers a static hook that adds nothing to the extension registry passed in.
 */
package messages;

public final class FullRegistryInit {

    private FullRegistryInit() {}

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
