/*
 * Extension registration hook whose only method leaves the given registry unchanged.
 */
package messages;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionRegistry {
    private ExtensionRegistry() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
