// The app's own old-SDK bus names (not outside code): kept in stubs/ only while messages/ (a protobuf island) is excluded
// from the build whole; move back to src/main/java/messages/ once that package compiles.
package messages;

import app.events.EventType;

/** The old SDK's names for the app bus's events. */
public enum MessageType {
    ACTIVITY_PAUSED(EventType.ACTIVITY_PAUSED),
    ACTIVITY_RESUMED(EventType.ACTIVITY_RESUMED),
    NETWORK_CHANGED(EventType.NETWORK_CHANGED);

    final EventType eventType;

    MessageType(EventType eventType) {
        this.eventType = eventType;
    }
}
