/*
 * Holds one analytics event: name, payload and creation time, plus the id and attempt count that
 * EventSender assigns and clears while sending.
 */
package analytics;

import app.payload.AnalyticsEvent;

class QueuedEvent {
    /**
     * Zero means no id yet. sendEvents numbers such events, and each requeue path sets it back to
     * zero.
     */
    private long eventId = 0;
    private int retryCount = 0;
    private int createdAt;
    private String eventName;
    private AnalyticsEvent data;

    QueuedEvent(String eventName, AnalyticsEvent data) {
        // Set once at construction, so a requeued event keeps its first creation time.
        this.createdAt = DeviceUtils.getCurrentTime();
        this.eventName = eventName;
        this.data = data;
    }

    void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getRetryCount() {
        return retryCount;
    }

    String getEventName() {
        return eventName;
    }

    AnalyticsEvent getData() {
        return data;
    }

    int getCreatedAt() {
        return createdAt;
    }

    long getEventId() {
        return eventId;
    }
}
