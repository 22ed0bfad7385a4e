/*
 * Holds one process-wide boolean switch, read and set directly as a static field.
 */
package analytics;

public class Flags {
    public static boolean enabled;
}
