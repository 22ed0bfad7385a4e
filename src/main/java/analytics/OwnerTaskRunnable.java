/*
 * Runnable that calls prepare and then process on its EventTracker, in that order, on the thread
 * that runs it.
 */
package analytics;

class OwnerTaskRunnable
		implements Runnable {
	final EventTracker owner;

	OwnerTaskRunnable(EventTracker paramEventTracker) {
		this.owner = paramEventTracker;
	}

	public void run() {
		this.owner.prepare();
		this.owner.process();
	}
}
