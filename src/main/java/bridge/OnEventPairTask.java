/*
 * Sends an event id and a single string value to MobclickAgent.onEvent, using the context fetched
 * from x_2.getContext() at run time.
 */
package bridge;

import com.appsflyer.x_2;
import com.umeng.analytics.MobclickAgent;

final class OnEventPairTask implements Runnable {

    final String eventId;

    final String value;

    OnEventPairTask(String eventId, String value) {
        this.eventId = eventId;
        this.value = value;
    }

    @Override
    public void run() {
        MobclickAgent.onEvent(x_2.getContext(), eventId, value);
    }

}
