/*
 * Lazily created shared registry mapping each EventType to a list of handlers. subscribe and
 * register add a handler once per type, and publish and post snapshot that list under the map's
 * lock. Handlers are then called outside the lock in subscription order, so a handler may
 * subscribe during delivery without deadlock or concurrent modification of the list.
 */
package app.events;

import androidx.collection.ArrayMap;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/** Shared publish/subscribe registry that keeps handlers per event type. */
public class EventBus
{
    private static EventBus instance;
    protected EventBus()
    {}

    /**
     * Synchronized so concurrent first calls create exactly one instance; it is always a base
     * EventBus, even though the constructor is protected.
     */
    public static synchronized EventBus getInstance()
    {
        if (instance == null)
            instance = new EventBus();

        return instance;
    }

    final Map<EventType, List<EventHandler>> listenersByKey = new ArrayMap<>();

    public static EventBus getDefault()
    {
        return getInstance();
    }

    public void init()
    {
        //no implementation in base
    }

    public void subscribe(EventHandler handler, EventType eventKey)
    {
        synchronized (listenersByKey)
        {
            List<EventHandler> listeners;

            if (!this.listenersByKey.containsKey(eventKey))
            {
                listeners = new LinkedList<EventHandler>();
                this.listenersByKey.put(eventKey, listeners);
            }
            else
                listeners = this.listenersByKey.get(eventKey);

            // Duplicates are detected with equals, so a handler subscribed twice to one type is
            // called once.
            if (!listeners.contains(handler))
                listeners.add(handler);
        }
    }

    public void register(EventHandler handler, EventType eventKey)
    {
        subscribe(handler, eventKey);
    }

    public void post(EventType eventKey, Object data)
    {
        publish(eventKey, data);
    }

    public void publish(EventType eventKey, Object data)
    {
    	List<EventHandler> notify;

        // copy under the lock so handlers run without holding it
        synchronized (listenersByKey)
        {
            List<EventHandler> listeners;

            if ((listeners = this.listenersByKey.get(eventKey)) != null)
                notify = new LinkedList<EventHandler>(listeners);
            else
            	notify = null;
        }

        // A type with no subscribers delivers nothing.
        if (!(notify == null))
        for (EventHandler listener : notify)
            listener.onEvent(eventKey, data);
    }
}
