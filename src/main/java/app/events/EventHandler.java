/*
 * Callback that EventBus invokes with an event type and its payload.
 */
package app.events;

public interface EventHandler
{
    void onEvent(EventType eventKey, Object param);
}
