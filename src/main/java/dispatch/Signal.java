/*
 * Holds the Kind enum, whose only constant is CONFIG_READY.
 */
package dispatch;

public class Signal {
    public enum Kind {
        CONFIG_READY
    }
}
