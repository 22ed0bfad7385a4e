/*
 * Registers nothing: registerAllExtensions leaves the given registry unchanged.
 */
package messages;

public final class RegistryUtilA {
  private RegistryUtilA() {
  }

  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
