/*
 * The delayed retry that ReconnectManager posts; each run calls tryConnect, which rechecks pause,
 * foreground and network.
 */
package app.connection;

class ReconnectTask implements Runnable {
    final ReconnectManager owner;

    ReconnectTask(ReconnectManager reconnectManager) {
        this.owner = reconnectManager;
    }

    @Override
    public void run() {
        this.owner.tryConnect();
    }
}
