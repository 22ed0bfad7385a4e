package tracking;

/** The session tracker's listener under the name its reporter implements. */
public interface EventListener extends session.EventListener {
}
