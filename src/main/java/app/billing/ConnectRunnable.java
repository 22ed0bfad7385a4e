package app.billing;

import strings.StringDecoder;

/*package*/ class ConnectRunnable implements Runnable {
    final BillingClientWrapper owner;

    ConnectRunnable(BillingClientWrapper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listener.onConnected();
        DebugLog.logDebug(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
    }
}
