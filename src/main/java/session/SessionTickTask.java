/*
 * Handler tick that flushes the tracker's interval only while the session is active, so ticks then
 * stop rescheduling.
 */
package session;

class SessionTickTask implements Runnable {
    final SessionTracker session;
    SessionTickTask(SessionTracker s) { this.session = s; }

    @Override
    public void run() {
        if (!this.session.active) return;
        this.session.flushInterval();
    }
}
