/*
 * Run passes only the event id and the parameter map to MobclickAgent.onEvent, with the context
 * fetched from x_2.getContext() when run; no separate value field is held.
 */
package bridge;

import com.appsflyer.x_2;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

final class OnEventMapWithValueTask implements Runnable {

    final String eventId;

    final Map params;

    OnEventMapWithValueTask(String eventId, Map params) {
        this.eventId = eventId;
        this.params = params;
    }

    @Override
    public void run() {
        MobclickAgent.onEvent(x_2.getContext(), eventId, params);
    }

}
