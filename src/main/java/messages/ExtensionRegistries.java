/*
 * Registers no extensions; registerAll leaves the given registry unchanged.
 */
package messages;

public final class ExtensionRegistries {
  private ExtensionRegistries() {}
  public static void registerAll(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
