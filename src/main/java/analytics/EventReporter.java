/*
 * Forwards session timing callbacks to the Umeng MobclickAgent and to AnalyticsFacade. Both value
 * callbacks send a duration-weighted Umeng event. onEventWithValue also sends a plain event and a
 * map event carrying a JSON object of the session fields. Pause and flush calls are passed on to
 * AnalyticsFacade and its delegate. Each report sits in its own try block, so one failure does not
 * stop the others.
 */
package analytics;

import android.app.Activity;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import session.EventListener;
import strings.StringDecoder;

final class EventReporter implements EventListener {
	@Override
	public void onEventValueOnly(String sessionId, long sessionStart, long duration) {
		try {
			// The long duration is cast to int, so a value outside int range wraps instead of
			// being clamped.
			MobclickAgent.onEventValue(
					AppContext.getContext(),
					StringDecoder.decode(
							new byte[] {},
							""),
					new HashMap<>(),
					(int) duration
			);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Left empty: per-activity events are not reported from here.
	 */
	@Override
	public void trackEvent(String sessionId, long sessionStart, String activityName, long activityStart, long duration) {
	}

	@Override
	public void onEventWithValue(String sessionId, long sessionStart, long intervalStart, long duration) {
		try {
			MobclickAgent.onEventValue(
					AppContext.getContext(),
					StringDecoder.decode(
							new byte[] {},
							""),
					new HashMap<>(),
					(int) duration
			);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Any failure here is dropped without logging, unlike the block above.
		try {
			MobclickAgent.onEvent(AppContext.getContext(), StringDecoder.decode(new byte[] {}, ""));
		} catch (Exception e) {
		}

		try {
			Map<String, Object> op_params = new HashMap<String, Object>();
			JSONObject jo = new JSONObject();
			jo.put(StringDecoder.decode(new byte[] {}, ""), sessionId);
			jo.put(StringDecoder.decode(new byte[] {}, ""), sessionStart);
			jo.put(StringDecoder.decode(new byte[] {}, ""), intervalStart);
			// Dividing by 1000.0 keeps the fraction, so a duration of 2500 is stored as 2.5.
			jo.put(StringDecoder.decode(new byte[] {}, ""), duration / 1000.0);
			op_params.put(StringDecoder.decode(new byte[] {}, ""), jo);

			AnalyticsFacade.sendMapEventChecked(StringDecoder.decode(new byte[] {}, ""), op_params, true, false);
			Log.v(AnalyticsFacade.TAG, StringDecoder.decode(new byte[] {}, "") + duration / 1000.0);
		} catch (Exception e) {
		}
	}

	@Override
	public void onPause() {
		AnalyticsFacade.onPause();
	}

	@Override
	public void flush() {
		// The delegate may be unset, so the flush is skipped when it is null.
		if(AnalyticsFacade.delegate!=null)AnalyticsFacade.delegate.flush();
	}

	@Override
	public void onActivityResumed(Activity activity) {}

	@Override
	public void onActivityPaused(Activity activity) {}

}
