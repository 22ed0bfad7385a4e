/*
 * Handler on the EventQueue's background looper. It calls flushEvents when message code 1 arrives
 * and ignores every other code.
 */
package analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class QueueHandler
  extends Handler
{
  final EventQueue owner;
  
  QueueHandler(EventQueue paramEventQueue, Looper paramLooper)
  {
    super(paramLooper);
    this.owner = paramEventQueue;
  }
  
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    if (paramMessage.what == 1) {
      this.owner.flushEvents();
    }
  }
}
