/*
 * Groups a single nested enum, Kind, whose only constant is READY.
 */
package lifecycle;

public class BillingEvents {
    public enum Kind {
        READY
    }
}
