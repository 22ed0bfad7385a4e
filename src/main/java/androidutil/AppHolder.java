package androidutil;

/**
 * Once-per-process guard of the application's start.
 */
public class AppHolder {
    /**
     * Process-wide flag; it clears only on a new process or on setSInit(false).
     */
    private static boolean sInit;

    public static boolean isSInit() {
        return sInit;
    }

    public static void setSInit(boolean init) {
        sInit = init;
    }
}
