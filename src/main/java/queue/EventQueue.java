/*
 * Singleton whose flush goes straight to AnalyticsFacade.flushEvents; the protected constructor
 * still lets subclasses create further instances.
 */
package queue;

import analytics.AnalyticsFacade;

/** Flushes the app's analytics event queue. */
public class EventQueue {
    private static final EventQueue instance = new EventQueue();

    protected EventQueue() {
    }

    public static EventQueue getInstance() {
        return instance;
    }

    public void flush() {
        AnalyticsFacade.flushEvents();
    }
}
