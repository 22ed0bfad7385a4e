// Stand-in for the Facebook SDK's suggested events manager: notes that event prediction is on.
package suggestions;

public final class SuggestedEventsManager {
    public static volatile boolean enabled;

    public static void enable() {
        enabled = true;
    }
}
