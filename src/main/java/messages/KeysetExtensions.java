/*
 * Offers an extension-registration hook that adds nothing to the registry it is given.
 */
package messages;

public final class KeysetExtensions {
  private KeysetExtensions() {
  }
  public static void registerExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
