package app.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Duration events: the duration is counted in whole units (e.g. minutes) and sent as the event value.
 */
public class EventTimer {
    public static void trackDuration(Context context, String eventId, Map<String, String> extras, int durationMs, int unitMs) {
        Map<String, String> map = extras == null ? new HashMap<String, String>() : extras;
        // Integer division truncates: 119999 ms at 60000 ms per unit sends 1. A unitMs of 0
        // throws.
        MobclickAgent.onEventValue(context, eventId, map, durationMs / unitMs);
    }
}
