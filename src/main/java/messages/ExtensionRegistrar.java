package messages;

/**
 * Used to register extensions with a protocol buffer {@link rc.p_2}.
 */
public final class ExtensionRegistrar {
  private ExtensionRegistrar() {}
  /**
   * Does nothing, since this file declares no extensions; calling it leaves the registry
   * unchanged.
   */
  public static void registerAll(rc.p_2 registry) {
  }
}
