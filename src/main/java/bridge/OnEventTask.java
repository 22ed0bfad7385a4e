/*
 * Logs an event by its id alone through MobclickAgent.onEvent, with the context read when run.
 */
package bridge;

import com.appsflyer.x_2;
import com.umeng.analytics.MobclickAgent;

final class OnEventTask implements Runnable {

    final String eventId;

    OnEventTask(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public void run() {
        MobclickAgent.onEvent(x_2.getContext(), eventId);
    }

}
