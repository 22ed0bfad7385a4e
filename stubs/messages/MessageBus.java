// The app's own old-SDK bus names (not outside code): kept in stubs/ only while messages/ (a protobuf island) is excluded
// from the build whole; move back to src/main/java/messages/ once that package compiles.
package messages;

import app.events.EventBus;

/** The old SDK's bus: posts to the one app bus. */
public class MessageBus {
    private static final MessageBus instance = new MessageBus();

    public static MessageBus getInstance() {
        return instance;
    }

    public void post(MessageType type, Object data) {
        EventBus.getInstance().post(type.eventType, data);
    }
}
