/*
 * registerAllExtensions has an empty body, so the given registry stays unchanged.
 */
package messages;

public final class RegistryUtilC {
  private RegistryUtilC() {
  }

  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
