package app.events;

/** Keys of the events carried by {@link EventBus}. */
public enum EventType
{
    /**
     * Subscriptions are made per constant; handlers ignore unknown ones through a default branch.
     */
    ACTIVITY_PAUSED,
    ACTIVITY_RESUMED,
    NETWORK_CHANGED,
    CONNECTION_STATE,
    RECONNECT,
    HEARTBEAT,
    DISCONNECTED,
    FAILED,
    CLIENT_READY,
    TEXT_RECEIVED,
    REQUEST_RESULT,
    RESPONSE,
    SIGNAL,
    SYNC,
    BILLING_EVENT,
    PURCHASE_RESPONSE,
    REMOVE_EXPIRED
}
