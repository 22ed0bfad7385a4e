package billing;

// Server clock: local time plus the offset of the last server time received.
public class BillingHost {
    private static final BillingHost INSTANCE = new BillingHost();

    /**
     * Volatile, so a thread reading the clock sees the latest offset.
     */
    private volatile long offsetMillis;

    protected BillingHost() {
    }

    public static BillingHost getInstance() {
        return INSTANCE;
    }

    // Called with the server's time (ms) whenever the server reports it.
    public void setServerTime(long serverMillis) {
        // The offset is 0 until the first call. A server 1000 ms ahead gives an offset of 1000.
        offsetMillis = serverMillis - System.currentTimeMillis();
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis() + offsetMillis;
    }

    public long getTimestamp() {
        return currentTimeMillis();
    }
}
