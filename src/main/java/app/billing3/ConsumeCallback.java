package app.billing3;

// Logs the server's answer to a consume, as to a verification.
class ConsumeCallback extends VerifyCallback {
    /**
     * Behaves exactly like VerifyCallback: consume answers are only logged.
     */
    ConsumeCallback(BillingManager manager) {
        super(manager);
    }
}
