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
	public void onEventValueOnly(String str, long t0, long t1) {
		try {
			MobclickAgent.onEventValue(
					AppContext.getContext(),
					StringDecoder.decode(
							new byte[] {},
							""),
					new HashMap<>(),
					(int) t1
			);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void trackEvent(String str, long t0, String str2, long t1, long t2) {
	}

	@Override
	public void onEventWithValue(String str, long t0, long t1, long t2) {
		try {
			MobclickAgent.onEventValue(
					AppContext.getContext(),
					StringDecoder.decode(
							new byte[] {},
							""),
					new HashMap<>(),
					(int) t2
			);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			MobclickAgent.onEvent(AppContext.getContext(), StringDecoder.decode(new byte[] {}, ""));
		} catch (Exception e) {
		}

		try {
			Map<String, Object> op_params = new HashMap<String, Object>();
			JSONObject jo = new JSONObject();
			jo.put(StringDecoder.decode(new byte[] {}, ""), str);
			jo.put(StringDecoder.decode(new byte[] {}, ""), t0);
			jo.put(StringDecoder.decode(new byte[] {}, ""), t1);
			jo.put(StringDecoder.decode(new byte[] {}, ""), t2 / 1000.0);
			op_params.put(StringDecoder.decode(new byte[] {}, ""), jo);

			AnalyticsFacade.sendMapEventChecked(StringDecoder.decode(new byte[] {}, ""), op_params, true, false);
			Log.v(AnalyticsFacade.TAG, StringDecoder.decode(new byte[] {}, "") + t2 / 1000.0);
		} catch (Exception e) {
		}
	}

	@Override
	public void onPause() {
		AnalyticsFacade.onPause();
	}

	@Override
	public void flush() {
		if(AnalyticsFacade.delegate!=null)AnalyticsFacade.delegate.flush();
	}

	@Override
	public void onActivityResumed(Activity activity) {}

	@Override
	public void onActivityPaused(Activity activity) {}

}
