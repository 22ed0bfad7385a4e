/*
 * Drives automatic reconnection as a singleton event-bus listener. Connection-state events reset
 * the backoff when the connection goes idle and schedule a delayed retry when it drops. Network
 * changes, RECONNECT events and the end of a pause call tryConnect directly. Retries run through
 * ReconnectTask on a main-looper handler, and pause() blocks both scheduling and connecting until
 * ResetReconnectTask clears it.
 */
package app.connection;

import analytics.AnalyticsFacade;
import app.billing2.DeviceState;
import app.util.NetworkUtils;
import app.events.EventBus;
import app.events.EventListener;
import app.events.EventType;

import android.os.Handler;
import android.os.Looper;

import com.appsflyer.x_2;

public class ReconnectManager implements EventListener {
    private static ReconnectManager instance;
    /**
     * Retries since the last reset; the first keeps the one-second delay and each later one
     * doubles it.
     */
    private int attemptCount = 0;
    private int backoffSeconds = 1;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean networkConnected;
    Runnable mRunnable = new ReconnectTask(this);
    private int lastNetworkType;
    Runnable pauseEndTask = new ResetReconnectTask(this);
    /**
     * Seconds of the current pause; any nonzero value makes isPaused true until pauseEndTask sets
     * it back to zero.
     */
    int pauseSeconds;
    private boolean retrying = false;

    public static ReconnectManager getInstance() {
        if (instance == null) {
            instance = new ReconnectManager();
        }
        return instance;
    }

    /**
     * IDLE clears the backoff and the pause count but leaves any posted pauseEndTask in place;
     * DISCONNECTED starts the backoff timer.
     */
    private void handleStateChange(ConnectionManager.ConnectionState connectionState) {
        switch (connectionState) {
            case IDLE:
                this.resetBackoff();
                this.pauseSeconds = 0;
                break;
            case DISCONNECTED:
                if (DeviceState.getInstance().isDebugMode()) {
                    AnalyticsFacade.setEnabled(false);
                }
                this.scheduleReconnect();
                break;
            default:
                break;
        }
    }

    // Exponential backoff between attempts, capped at 60 seconds.
    private void scheduleReconnect() {
        if (!this.isPaused()) {
            // Any state other than CONNECTED, CONNECTING or IDLE counts as down and gets a retry;
            // while paused nothing is scheduled.
            switch (ConnectionManager.getInstance().getState()) {
                case CONNECTED:
                case CONNECTING:
                case IDLE:
                    return;
                default:
                    this.attemptCount++;
                    // Delays run 1, 2, 4, 8, 16 and 32 seconds for attempts one to six. From
                    // attempt seven they stay at 60, because 64 is clamped.
                    if (this.attemptCount > 1) {
                        this.backoffSeconds *= 2;
                        if (this.backoffSeconds > 60) {
                            this.backoffSeconds = 60;
                        }
                    }
                    // Removing first keeps at most one retry pending, so repeated DISCONNECTED
                    // events don't stack timers.
                    this.mHandler.removeCallbacks(this.mRunnable);
                    this.mHandler.postDelayed(this.mRunnable, this.backoffSeconds * 1000);
                    return;
            }
        }
    }

    private void reconnectIfDisconnected() {
        if (!ConnectionManager.getInstance().isConnected()) {
            this.tryConnect();
        }
    }

    final void tryConnect() {
        // Every guard must pass. A failed guard drops the attempt without rescheduling it, so the
        // next event or timer has to try again.
        if (!this.isPaused() && x_2.foreground && NetworkUtils.isNetworkAvailable(x_2.getContext())) {
            // Cancels any scheduled retry first, so a direct call and a pending timer don't both
            // connect.
            this.mHandler.removeCallbacks(this.mRunnable);
            ConnectionManager.getInstance().connect();
        }
    }

    private void onNetworkChanged(boolean connected) {
        int networkType = NetworkUtils.getNetworkType(x_2.getContext());
        // Reconnects only when the network is up and something changed: it was down before, the
        // network type differs, or ConnectionManager reports a pending change. A type switch that
        // keeps connectivity therefore still resets the backoff and reconnects.
        if (connected && (connected != this.networkConnected || networkType != this.lastNetworkType || ConnectionManager.getInstance().hasPendingChange())) {
            this.resetBackoff();
            this.tryConnect();
        }
        this.networkConnected = connected;
        // Saved after the check so the next event compares against this one.
        this.lastNetworkType = NetworkUtils.getNetworkType(x_2.getContext());
    }

    public void resetAndConnect() {
        // Does nothing while the last known network state is down.
        if (this.networkConnected) {
            this.resetBackoff();
            this.tryConnect();
        }
    }

    boolean isPaused() {
        return this.pauseSeconds != 0;
    }

    public void resetBackoff() {
        // Cancels the pending retry so the next delay starts again at one second.
        this.mHandler.removeCallbacks(this.mRunnable);
        this.retrying = false;
        this.attemptCount = 0;
        this.backoffSeconds = 1;
    }

    public void init() {
        EventBus.getInstance().subscribe(this, EventType.NETWORK_CHANGED);
        EventBus.getInstance().subscribe(this, EventType.CONNECTION_STATE);
        EventBus.getInstance().subscribe(this, EventType.RECONNECT);
        EventBus.getInstance().subscribe(this, EventType.HEARTBEAT);
        // Seeds the network baseline so the first NETWORK_CHANGED event compares against the real
        // state.
        this.networkConnected = NetworkUtils.isNetworkAvailable(x_2.getContext());
        this.lastNetworkType = NetworkUtils.getNetworkType(x_2.getContext());
        this.resetBackoff();
    }

    /**
     * Reposting pauseEndTask replaces an earlier pause's end, so the latest call decides when the
     * pause ends. A retry already posted is not removed, but tryConnect refuses while paused.
     * pause(0) is no pause: the end task runs at once, resets the backoff and tries to connect.
     */
    public void pause(int seconds) {
        this.pauseSeconds = seconds;
        this.mHandler.removeCallbacks(this.pauseEndTask);
        this.mHandler.postDelayed(this.pauseEndTask, this.pauseSeconds * 1000);
    }

    @Override
    public void onEvent(EventType eventType, Object obj) {
        switch (eventType) {
            case CONNECTION_STATE:
                // Each cast assumes the event type carries its matching payload; a mismatched
                // payload throws ClassCastException.
                this.handleStateChange((ConnectionManager.ConnectionState) obj);
                return;
            case RECONNECT:
                this.reconnectIfDisconnected();
                return;
            case HEARTBEAT:
                this.onHeartbeat();
                return;
            case NETWORK_CHANGED:
                this.onNetworkChanged((Boolean) obj);
                return;
            default:
                return;
        }
    }

    private void onHeartbeat() {
    }
}
