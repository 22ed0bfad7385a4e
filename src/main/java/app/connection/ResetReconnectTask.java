/*
 * Ends a pause started by ReconnectManager.pause: it clears the pause, resets the backoff to one
 * second and tries to connect at once.
 */
package app.connection;

class ResetReconnectTask implements Runnable {
    final ReconnectManager owner;

    ResetReconnectTask(ReconnectManager reconnectManager) {
        this.owner = reconnectManager;
    }

    @Override
    public void run() {
        this.owner.pauseSeconds = 0;
        this.owner.resetBackoff();
        this.owner.tryConnect();
    }
}
