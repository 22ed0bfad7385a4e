package messages;

public final class Extensions {
  private Extensions() {}
  public static void registerAllExtensions(
      rc.p_2 registry) {
  }
}
