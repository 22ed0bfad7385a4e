package messages;

public final class ExtensionRegistries {
  private ExtensionRegistries() {}
  /**
   * This registers nothing, so the registry is left unchanged.
   */
  public static void registerAll(
      rc.p_2 registry) {
  }
}
