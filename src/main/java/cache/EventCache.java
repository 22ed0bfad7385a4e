package cache;

/** The old SDK's name for the analytics queue flush. */
public class EventCache extends queue.EventQueue {
}
