package app.billing3;

import billing.BillingHost;

// The old SDK's server clock: local time plus the offset of the last server time received.
public class ElapsedTimer extends BillingHost {
    private static final ElapsedTimer INSTANCE = new ElapsedTimer();

    public static ElapsedTimer getInstance() {
        return INSTANCE;
    }

    /**
     * The clock's current time in milliseconds, not a duration.
     */
    public long getElapsed() {
        return currentTimeMillis();
    }
}
