/*
 * A delayed retry that restarts the tracker's connection using the listener's application context.
 */
package referrer;

class ReferrerRetryTask implements Runnable {
    final ReferrerStateListener owner;

    ReferrerRetryTask(ReferrerStateListener outer) {
        owner = outer;
    }

    @Override
    public void run() {
        owner.tracker.init(owner.context.getApplicationContext());
    }
}
