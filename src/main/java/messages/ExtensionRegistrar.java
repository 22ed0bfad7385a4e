package messages;

/**
 * Used to register extensions with a protocol buffer {@link com.google.protobuf.ExtensionRegistryLite}.
 */
public final class ExtensionRegistrar {
  private ExtensionRegistrar() {}
  /**
   * Does nothing, since this file declares no extensions; calling it leaves the registry
   * unchanged.
   */
  public static void registerAll(com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
