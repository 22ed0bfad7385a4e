package analytics;

import java.util.Map;

/** The analytics entry point under the name most callers use; the work is done in {@link AnalyticsManager}. */
public class AnalyticsFacade extends AnalyticsManager {

    /**
     * Static aliases; the parameters pass through unchanged.
     */
    public static void sendMapEvent(String eventName, Map<String, Object> params) {
        sendEvent(eventName, params);
    }

    public static void setEnabled(boolean enabled) {
        setTrackingEnabled(enabled);
    }
}
