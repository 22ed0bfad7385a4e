// Stand-in for the Facebook SDK's integrity manager: notes that on-device integrity detection is on.
package features;

public final class IntegrityManager {
    public static volatile boolean enabled;

    public static void enable() {
        enabled = true;
    }
}
