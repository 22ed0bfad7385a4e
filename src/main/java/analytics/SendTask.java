/*
 * Runnable that asks its EventSender to flush, then schedules the next run.
 */
package analytics;

final class SendTask implements Runnable {
	final EventSender owner;

	SendTask(EventSender owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.requestFlush();
		owner.scheduleNext();
	}
}
