/*
 * Keeps a single ConnectionState and publishes CONNECTION_STATE on the EventBus whenever it
 * actually changes. init must run first: it subscribes to DISCONNECTED, FAILED and CLIENT_READY,
 * initializes the reconnect manager and the socket client, starts an advertising id fetch and
 * posts a poll task. finishAdidPoll cancels that poll, marks the device ready and calls connect,
 * which moves the state to CONNECTING and opens the socket. CLIENT_READY then moves the state to
 * CONNECTED, and a disconnect or failure moves it to DISCONNECTED.
 */
package app.connection;

import app.billing2.DeviceState;
import app.events.EventBus;
import app.events.EventHandler;
import app.events.EventType;

import com.appsflyer.x_2;

/**
 * Starts the game-server connection once the advertising id is known and keeps its state.
 */
public class ConnectionManager implements EventHandler {

    public enum ConnectionState {
        IDLE, CONNECTING, CONNECTED, DISCONNECTED
    }

    private static ConnectionManager instance;
    private ConnectionState state = ConnectionState.IDLE;
    volatile boolean adidFound;
    int adidPollCount;
    Runnable adidPollTask = new AdidPollTask(this);

    public static ConnectionManager getInstance() {
        if (instance == null) {
            instance = new ConnectionManager();
        }
        return instance;
    }

    public void init() {
        EventBus.getInstance().subscribe(this, EventType.DISCONNECTED);
        EventBus.getInstance().subscribe(this, EventType.FAILED);
        EventBus.getInstance().subscribe(this, EventType.CLIENT_READY);
        ReconnectManager.getInstance().init();
        SocketClient.getInstance().init();
        new AdvertisingIdFetcher(this, x_2.getContext()).start();
        x_2.getHandler().post(adidPollTask);
    }

    void finishAdidPoll() {
        x_2.getHandler().removeCallbacks(adidPollTask);
        DeviceState.getInstance().setReady(true);
        connect();
    }

    public ConnectionState getState() {
        return state;
    }

    public boolean isConnected() {
        return state == ConnectionState.CONNECTED;
    }

    public void connect() {
        // Repeated calls while a connect is in progress do nothing; from IDLE, CONNECTED or
        // DISCONNECTED, a new socket connect is started.
        if (state == ConnectionState.CONNECTING) {
            return;
        }
        setState(ConnectionState.CONNECTING);
        SocketClient.getInstance().connect();
    }

    // a session token that the socket has not yet connected with
    public boolean hasPendingChange() {
        return SocketClient.getInstance().hasPendingId;
    }

    /**
     * The pending id is stored before the reconnect is triggered, so it is already in place when
     * that reconnect runs.
     */
    void applySessionToken(String token) {
        SocketClient.getInstance().setPendingId(token);
        ReconnectManager.getInstance().resetAndConnect();
    }

    private void setState(ConnectionState next) {
        // Skipping unchanged states keeps subscribers from hearing the same value twice; for
        // example, FAILED right after DISCONNECTED publishes only once.
        if (state == next) {
            return;
        }
        state = next;
        EventBus.getInstance().publish(EventType.CONNECTION_STATE, next);
    }

    @Override
    public void onEvent(EventType eventType, Object param) {
        switch (eventType) {
            case CLIENT_READY:
                setState(ConnectionState.CONNECTED);
                break;
            case DISCONNECTED:
            case FAILED:
                setState(ConnectionState.DISCONNECTED);
                break;
            default:
                break;
        }
    }
}
