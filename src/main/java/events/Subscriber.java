package events;

/** A handler of bus events, under the name the transport implements. */
public interface Subscriber extends app.events.EventHandler {
}
