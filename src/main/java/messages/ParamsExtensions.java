package messages;

/**
 * Registration adds nothing to the registry.
 */
public final class ParamsExtensions {
    private ParamsExtensions() {
    }

    public static void registerAllExtensions(
            rc.p_2 registry) {
    }
}
