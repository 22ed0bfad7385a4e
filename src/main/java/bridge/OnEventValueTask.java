/*
 * Reports an event id, a parameter map and an int value through MobclickAgent.onEventValue; the
 * context comes from x_2.getContext() only when run executes.
 */
package bridge;

import com.appsflyer.x_2;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

final class OnEventValueTask implements Runnable {

    final String eventId;

    final Map params;

    final int value;

    OnEventValueTask(String eventId, Map params, int value) {
        this.eventId = eventId;
        this.params = params;
        this.value = value;
    }

    @Override
    public void run() {
        MobclickAgent.onEventValue(x_2.getContext(), eventId, params, value);
    }

}
