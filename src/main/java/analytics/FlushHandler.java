/*
 * Handler bound to the given looper. On that looper's thread it passes message code 1 to the
 * EventTracker's flushEvents and ignores every other code.
 */
package analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class FlushHandler extends Handler
{
  final EventTracker owner;

  FlushHandler(EventTracker paramEventTracker, Looper paramLooper)
  {
    super(paramLooper);
    this.owner = paramEventTracker;
  }

  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    if (paramMessage.what == 1)
      this.owner.flushEvents();
  }
}
