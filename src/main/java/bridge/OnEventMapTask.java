/*
 * Records an analytics event through MobclickAgent.onEvent with an event id and a raw parameter
 * map, taking the context from x_2.getContext() at run time.
 */
package bridge;

import com.appsflyer.x_2;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

final class OnEventMapTask implements Runnable {

    final String eventId;

    final Map params;

    OnEventMapTask(String eventId, Map params) {
        this.eventId = eventId;
        this.params = params;
    }

    @Override
    public void run() {
        MobclickAgent.onEvent(x_2.getContext(), eventId, params);
    }

}
