package app.billing2;

/**
 * Whether the device's ids are known (the stored settings apply from then on) and whether the server runs in debug mode.
 */
public class DeviceState {
    /**
     * Created on the first getInstance.
     */
    private static DeviceState instance;
    private boolean ready;
    private boolean debugMode;

    public static DeviceState getInstance() {
        if (instance == null) {
            instance = new DeviceState();
        }
        return instance;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * ConnectionManager sets this to true once the advertising-id poll ends, just before it
     * connects.
     */
    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isDebugMode() {
        return debugMode;
    }
}
