/*
 * Holds a no-op registration hook that leaves the given registry unchanged.
 */
package messages;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionRegistrar2 {
    private ExtensionRegistrar2() {
    }

    // no extensions to register
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
