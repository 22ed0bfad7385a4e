package app.billing;

import strings.StringDecoder;

/*package*/ class ConnectRunnable implements Runnable {
    final BillingManager2 owner;

    ConnectRunnable(BillingManager2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listener.onConnected();
        DebugLog.logDebug(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
    }
}
