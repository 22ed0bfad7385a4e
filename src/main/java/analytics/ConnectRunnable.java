/*
 * Runnable that writes one debug log line and then calls connect on the EventTracker it was built
 * with, on whatever thread runs it.
 */
package analytics;

import android.util.Log;

import decoder.StringDecoder;

class ConnectRunnable
		implements Runnable {
	final EventTracker owner;

	ConnectRunnable(EventTracker paramEventTracker) {
		this.owner = paramEventTracker;
	}

	public void run() {


		Log.d(StringDecoder.decodeString(new byte[]{}, ""), StringDecoder.decodeString(new byte[]{}, ""));
		this.owner.connect();
	}
}
