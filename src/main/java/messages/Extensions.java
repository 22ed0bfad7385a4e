/*
 * Gives an extension-registration hook that adds nothing to the registry.
 */
package messages;

public final class Extensions {
  private Extensions() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
