package messages;

import app.events.EventType;

/** The old SDK's names for the app bus's events. */
public enum MessageType {
    ACTIVITY_PAUSED(EventType.ACTIVITY_PAUSED),
    ACTIVITY_RESUMED(EventType.ACTIVITY_RESUMED),
    NETWORK_CHANGED(EventType.NETWORK_CHANGED);

    /**
     * Read by MessageBus.post to pick the app bus event.
     */
    final EventType eventType;

    MessageType(EventType eventType) {
        this.eventType = eventType;
    }
}
