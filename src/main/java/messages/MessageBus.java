package messages;

import app.events.EventBus;

/** The old SDK's bus: posts to the one app bus. */
public class MessageBus {
    private static final MessageBus instance = new MessageBus();

    public static MessageBus getInstance() {
        return instance;
    }

    /**
     * Forwards to the app bus under the mapped event. A null type throws NullPointerException.
     */
    public void post(MessageType type, Object data) {
        EventBus.getInstance().post(type.eventType, data);
    }
}
