/*
 * Runs on the given looper and turns message 1 into a call to the owner's flushQueue; other
 * messages are ignored.
 */
package analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class SendHandler extends Handler {
	final EventSender owner;

	SendHandler(EventSender owner, Looper looper) {
		super(looper);
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1) {
			owner.flushQueue();
		}
	}
}
