package analytics;

import app.payload.AnalyticsEvent;

/** Where the facade hands its events; the defaults map the facade's call names to the backends' own. */
interface AnalyticsBackend {

    void scheduleNext();

    void onResume();

    void onPause();

    // the stored credentials changed
    void onReset();

    void setEnabled(boolean enabled);

    void addEvent(String eventName, AnalyticsEvent data, boolean immediateFlush);

    void flush();

    /**
     * These defaults only forward to the backend's own methods. The sendNow flag reaches addEvent
     * unchanged.
     */
    default void dispatch(String eventType, AnalyticsEvent event, boolean sendNow) {
        addEvent(eventType, event, sendNow);
    }

    default void setTrackingEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    default void flushEvents() {
        flush();
    }

    default void onConfigSaved() {
        onReset();
    }
}
