/*
 * Static entry points that the LayaAir script side calls for ads, billing, analytics events,
 * remote config, locale, network state and vibration, each handing the work to SdkFacade,
 * ConfigDispatcher, AnalyticsFacade, AdMediation or ErrorReporter. Show, hide, load, vibration and
 * onEvent calls are wrapped in task objects and posted to the handler from x_2.getHandler(), so
 * they return before the work runs. Queries such as ad readiness, config values and locale run on
 * the caller's thread and return directly. The send* variants compute the same kind of value but
 * answer through ExportJavaFunction.CallBackToJS with the caller's param. init sets the shared
 * FeatureFlags enabled flag and schedules InitTask.
 */
package bridge;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.ConfigDispatcher;
import app.util.AppUtils;
import app.util.ContextChecks;
import analytics.AnalyticsFacade;
import com.appsflyer.GsonHolder;
import com.appsflyer.AdMediation;
import com.appsflyer.ErrorReporter;
import com.appsflyer.x_2;
import dialog.SdkFacade;
import strings.StringDecoder;

/**
 * Has no instance state; every member is static, and TAG is the only field they share.
 */
public class SdkBridge {

	// The ad callbacks reach the native-to-script channel through here.
	public static SdkBridge2 getInstance() {
		return SdkBridge2.getInstance();
	}

	/**
	 * The log tag used by the Log.v and Log.e calls below; it is static but not final, and no
	 * method here assigns it after class initialisation.
	 */
	private static String TAG = StringDecoder.decode(new byte[] {}, "");

	public static void warmUpAds() {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		// Runs resumeSession directly on the calling thread instead of posting it like the show
		// and hide calls.
		SdkFacade.getInstance().resumeSession();
	}

	public static void adFlyHideIconAd(String zoneId) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, "") + zoneId);
		// The hide is queued as a task, so this method returns before the icon is hidden.
		x_2.getHandler().post(new AdFlyHideIconTask(zoneId));
	}
	
	public static void adFlyShowIconAd(String zoneId, int a1, int a2, int a3, int a4, boolean a5) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, "") + zoneId);
		// a1 to a5 are copied into the task as given; no range or sign check happens here.
		x_2.getHandler().post(new AdFlyShowIconTask(zoneId, a1, a2, a3, a4, a5));
	}

	public static void trackEvent(String eventName, String type, Object payload) {
		// Passes straight through to AdMediation with no logging, and the payload type is not
		// checked here.
		AdMediation.trackEvent(eventName, type, payload);
	}

	public static void sendCountryLanguageCode(Object param) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		// The locale string is computed on this thread, then handed to CallBackToJS along with the
		// caller's param, which goes back untouched.
		String version = countryLanguageCode();
		ExportJavaFunction.CallBackToJS(param, StringDecoder.decode(new byte[] {}, ""), version);
	}

	public static void sendIpCountryCode(Object param) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		// Sends the same value that ipCountryCode returns, read from SdkFacade.getStringConfig.
		String version = SdkFacade.getInstance().getStringConfig();
		ExportJavaFunction.CallBackToJS(param, StringDecoder.decode(new byte[] {}, ""), version);
	}

	public static void consumeBillingIapPurchase(String sku) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, "") + sku);
		SdkFacade.getInstance().consumeBillingIapPurchase(sku);
	}

	public static String countryCode() {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		// Locale.getCountry returns an empty string rather than null when the default locale has
		// no region, so callers must handle empty.
		String key = Locale.getDefault().getCountry();
		Log.v(TAG, StringDecoder.decode(new byte[] {}, "") + key);
		return key;
	}

	public static String countryLanguageCode() {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		// Reads the locale from the app context's resource configuration, which can differ from
		// the Locale.getDefault used by countryCode.
		String countryLanguageCode = x_2.getContext().getResources().getConfiguration().locale.toString();
		Log.v(TAG, StringDecoder.decode(new byte[] {}, "") + countryLanguageCode);
		// TextUtils.isEmpty covers both null and empty, so an empty locale string is returned
		// unchanged and skips the rewrite.
		if (!TextUtils.isEmpty(countryLanguageCode)) {
			countryLanguageCode = countryLanguageCode.replace(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
			// split treats its argument as a regular expression, not a literal.
			String [] localeParts = countryLanguageCode.split(StringDecoder.decode(new byte[] {}, ""));
			// Only the first two parts survive when there are three or more: a string that splits
			// into three parts keeps parts 0 and 1 joined by the separator and drops part 2, while
			// two or fewer parts leave the replaced string as it is.
			if (localeParts.length > 2) {
				countryLanguageCode = localeParts[0] + StringDecoder.decode(new byte[] {}, "") + localeParts[1];
			}
		}
		Log.v(TAG, StringDecoder.decode(new byte[] {}, "") + countryLanguageCode);
		return countryLanguageCode;
	}

	public static void sendServerTimeMillis(Object param) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		// The value is whatever SdkFacade.getTimestamp reports; the device clock is not read here.
		long version = SdkFacade.getInstance().getTimestamp();
		ExportJavaFunction.CallBackToJS(param, StringDecoder.decode(new byte[] {}, ""), version);
	}

	public static void dismissBannerAd() {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		// Queued like the other ad UI calls, so the banner is removed after this method returns.
		x_2.getHandler().post(new DismissBannerAdTask());
	}

	public static void sendBillingInitSuccess(Object param) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		// Reports the billing flag at the moment of the call; a later change is not pushed to the
		// script side.
		boolean version = SdkFacade.getInstance().isBillingInitSuccess();
		ExportJavaFunction.CallBackToJS(param, StringDecoder.decode(new byte[] {}, ""), version);
	}

	public static void sendCountryCode(Object param) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		String version = countryCode();
		ExportJavaFunction.CallBackToJS(param, StringDecoder.decode(new byte[] {}, ""), version);
	}

	public static void flatAdsHideIconAd(String zoneId) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, "") + zoneId);
		x_2.getHandler().post(new FlatAdsHideIconTask(zoneId));
	}
	
	public static void flatAdsShowIconAd(String zoneId, int a1, int a2, int a3, int a4) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, "") + zoneId);
		x_2.getHandler().post(new FlatAdsShowIconTask(zoneId, a1, a2, a3, a4));
	}

	public static void sendNetworkAvailable(Object param) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		// Checks connectivity through ContextChecks with the context from x_2.getContext().
		boolean version = ContextChecks.isOnline(x_2.getContext());
		ExportJavaFunction.CallBackToJS(param, StringDecoder.decode(new byte[] {}, ""), version);
	}

	public static void gameLog(String msg) {
		// Writes the script's message under TAG at verbose level with no prefix.
		Log.v(TAG, msg);
	}

	/**
	 * The config getters pass key and default through to SdkFacade unchanged, so any fallback rule
	 * lives there.
	 */
	public static boolean getBooleanValue(String key, boolean defaultValue) {
		return SdkFacade.getInstance().getBooleanValue(key, defaultValue);
	}

	public static boolean getEnableFunc(String func) {
		return SdkFacade.getInstance().getEnableFunc(func);
	}

	public static float getNumberValue(String key, float defaultValue) {
		return SdkFacade.getInstance().getNumberValue(key, defaultValue);
	}

	public static String getStringValue(String key, String defaultValue) {
		return SdkFacade.getInstance().getStringValue(key, defaultValue);
	}

	/**
	 * A synchronous check on the caller's thread; sendHasInterstitialAd reports the same value
	 * through a callback instead.
	 */
	public static boolean hasInterstitialAd(String placement) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		return ConfigDispatcher.getInstance().hasInterstitialAd(placement);
	}

	public static boolean hasRewardedVideoAd(String placement) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		return ConfigDispatcher.getInstance().hasRewardedVideo(placement);
	}
  
	public static void init(String sdkConfig) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		// The flag is set on the caller's thread before InitTask is even queued, so readers of
		// FeatureFlags.enabled see true from here on.
		FeatureFlags.getInstance().enabled = true;
		// InitTask is scheduled 10 ms later rather than run inline, so init returns at once.
		x_2.getHandler().postDelayed(new InitTask(), 10);
	}

	public static String ipCountryCode() {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		// Same source as sendIpCountryCode, but returned directly instead of through a callback.
		String key = SdkFacade.getInstance().getStringConfig();
		Log.v(TAG, StringDecoder.decode(new byte[] {}, "") + key);
		return key;
	}

	public static boolean isBillingInitSuccess() {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		return SdkFacade.getInstance().isBillingInitSuccess();
	}
	public static boolean isNetworkAvailable() {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		// Synchronous form of sendNetworkAvailable.
		return ContextChecks.isOnline(x_2.getContext());
	}

	public static void launchBillingFlow(String sku) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, "") + sku);
		SdkFacade.getInstance().launchBillingFlow(sku);
	}
	
	public static void logEvent(String eventName) {
		// Defaults requiredSend to false.
		logEvent(eventName, false);
	}
	
	public static void logEventNormal(String eventName, String jsonMapStr) {
		// Defaults requiredSend to false.
		logEventNormal(eventName, jsonMapStr, false);
	}
	
	public static void logEventStatus(String eventName, String statusCode) {
		// Defaults requiredStatus to false.
		logEventStatus(eventName, statusCode, false);
	}
	
	public static void okSpinHideIconAd(String placementId) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, "") + placementId);
		x_2.getHandler().post(new OkSpinHideIconTask(placementId));
	}
	
	public static boolean okSpinIsIconReady(String placementId) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, "") + placementId);
		// Readiness is queried directly on the caller's thread and logged before being returned.
		boolean value = ConfigDispatcher.getInstance().okSpinIsIconReady(placementId);
		Log.v(TAG, StringDecoder.decode(new byte[] {}, "") + value);
		return value;
	}
	
	public static boolean okSpinIsInteractiveReady(String placementId) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, "") + placementId);
		return ConfigDispatcher.getInstance().okSpinIsInteractiveReady(placementId);
	}
	
	public static void okSpinLoadIconAd(String placementId) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, "") + placementId);
		// Loading is queued; poll okSpinIsIconReady to learn when the icon can be shown.
		x_2.getHandler().post(new OkSpinLoadIconTask(placementId));
	}
	
	public static void okSpinOpenInteractive(String placementId) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, "") + placementId);
		x_2.getHandler().post(new OkSpinOpenInteractiveTask(placementId));
	}
	
	public static void okSpinShowIconAd(String placementId, int a1, int a2, int a3, int a4) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, "") + placementId);
		x_2.getHandler().post(new OkSpinShowIconTask(placementId, a1, a2, a3, a4));
	}
	
	public static void onEvent(String eventName) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		x_2.getHandler().post(new OnEventTask(eventName));
	}
	
	public static void onEventMap(String eventName, String kvs) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		// When parseJsonToMap returns null the event is dropped with no log, unlike onEventValue,
		// which substitutes an empty map.
		Map<String, String> map = AppUtils.parseJsonToMap(kvs);
		if (map != null) {
			x_2.getHandler().post(new OnEventMapTask(eventName, map));
		}
	}
	
	public static void onEventValue(String eventName, String kvs, int value) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		Map<String, String> map = AppUtils.parseJsonToMap(kvs);
		// A null parse result becomes an empty map, so the event and its value are still sent.
		if (map == null) {
			map = new HashMap<String, String>();
		}
		// Delegates to the Map overload, whose null check always passes on this path.
		onEventValue(eventName, map, value);
	}


	public static void onLoginSuccess(String userUuid, String platformNetwork) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		AnalyticsFacade.onLoginSuccess(userUuid, platformNetwork);
	}
	
	public static void openAppInPlay(String packageName) {
		// Queued with no logging, unlike most calls here.
		x_2.getHandler().post(new OpenAppInPlayTask(packageName));
	}
	
	public static void orderHistory(String token) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		// The token is handed to SdkFacade.setUserId and nothing else is done with it.
		SdkFacade.getInstance().setUserId(token);
	}
	
	public static void sendHasRewardedVideoAd(Object param, String network) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		boolean version = ConfigDispatcher.getInstance().hasRewardedVideo(network);
		ExportJavaFunction.CallBackToJS(param, StringDecoder.decode(new byte[] {}, ""), version);
	}
	
	public static void pMaxCreate(int index, String name, String value) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		try {
			// Exceptions from SdkFacade are printed and swallowed, so the script side gets no
			// failure signal.
			SdkFacade.getInstance().pMaxCreate(index, name, value);
		} catch (Exception e) {
			e.printStackTrace();	
		}
	}
	
	public static void pMaxGetConfig(String msg) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		// tags starts empty and is always passed to setTags, even after a failure.
		List<Integer> tags = new ArrayList<>();
		try {
			JSONObject jObject = new JSONObject(msg);
			JSONArray tagArray = jObject.getJSONArray(StringDecoder.decode(new byte[] { 91, 93, 89, 82, 106, 8, 92, 65 }, ""));
			for (int i = 0; i < tagArray.length(); i += 1) {
				// Each element is cast to Integer; an element that org.json holds as another type
				// throws ClassCastException, which the catch swallows, leaving tags with only the
				// elements added before it.
				tags.add((Integer)tagArray.get(i));
			}
		} catch (Exception e) {
			e.printStackTrace();		
		}
		// Runs after the try, so bad JSON, a missing array or a bad element yields an empty or
		// partial list rather than no call.
		SdkFacade.getInstance().setTags(tags);
	}
	
	public static void sendHasInterstitialAd(Object param, String network) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		boolean version = ConfigDispatcher.getInstance().hasInterstitialAd(network);
		ExportJavaFunction.CallBackToJS(param, StringDecoder.decode(new byte[] {}, ""), version);
	}
	
	public static void reportError(String msg) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		// Forwards the message unchanged to ErrorReporter.
		ErrorReporter.reportError(msg);
	}
	
	public static double serverTimeMillis() {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		// The timestamp is widened to double, which rounds values above 2^53; serverTimeMillisLong
		// returns it without that conversion.
		return SdkFacade.getInstance().getTimestamp();
	}

	public static long serverTimeMillisLong() {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		return SdkFacade.getInstance().getTimestamp();
	}

	public static void setLogDebug(boolean isDebug) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, "") + isDebug);

	}

	public static void showBannerAd(int position) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		// position is passed to the task as given; its meaning is decided inside ShowBannerAdTask.
		x_2.getHandler().post(new ShowBannerAdTask(position));
	}

	public static void showInterstitialAd(String network) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		// network is passed on as the placement name, matching hasInterstitialAd.
		x_2.getHandler().post(new ShowInterstitialAdTask(network));
	}

	public static void showMediationDebugger() {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		try {
			// Uses the activity held in FeatureFlags; any exception from the mediation call is
			// printed and swallowed.
			AdMediation.showMediationDebugger(FeatureFlags.getInstance().activity);
		} catch (Exception e) {
			e.printStackTrace();	
		}
	}

	public static void showRewardedVideoAd(String placement) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		x_2.getHandler().post(new ShowRewardedVideoAdTask(placement));
	}

	public static void stuffCreate(int index, String jsonData) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		try {
			// Forwards index and jsonData to SdkFacade.trackEvent; failures are printed and not
			// rethrown.
			SdkFacade.getInstance().trackEvent(index, jsonData);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void updateOrderState(String json) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		// The JSON string goes to SdkFacade.setUserProperty unparsed.
		SdkFacade.getInstance().setUserProperty(json);
	}

	public static void vibrateCancel() {
		x_2.getHandler().post(new VibrateCancelTask());
	}

	public static void vibrateOneShot(int duration, int alpha) {
		// Vibration tasks are queued with no logging; duration and alpha are passed on unchecked.
		x_2.getHandler().post(new VibrateOneShotTask(duration, alpha));
	}
	
	public static void vibrateWaveform(String pattern, int repeat) {
		// pattern is passed as a string and repeat as given; parsing happens inside
		// VibrateWaveformTask.
		x_2.getHandler().post(new VibrateWaveformTask(pattern, repeat ));
	}

	public static void logEvent(String eventCode, boolean requiredSend) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, "")
		+ eventCode + StringDecoder.decode(new byte[] {}, "") + requiredSend);
		// One specific event code is filtered out and never forwarded
		if (StringDecoder.decode(new byte[] {}, "").equals(eventCode)) {
			return;
		}
		// Counts the event once by passing 1 as the value; requiredSend is forwarded unchanged.
		AnalyticsFacade.trackIntEvent(eventCode, 1, requiredSend);
	}
	
	public static void logEventNormal(String eventCode, String jsonMapStr, boolean requiredSend) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, "")
				+ eventCode + StringDecoder.decode(new byte[] {}, "") + requiredSend);
		// Null or empty JSON logs an error and sends nothing.
		if (TextUtils.isEmpty(jsonMapStr)) {
			Log.e(TAG, StringDecoder.decode(new byte[] {}, ""));
			return;
		}
		try {
			// Gson parses the string with the type from EventMapTypeToken and the result is cast
			// to a raw HashMap; malformed JSON throws, the catch prints it, and the event is not
			// sent.
			HashMap eventMap = (HashMap) GsonHolder.getGson().fromJson(jsonMapStr, new EventMapTypeToken().getType());
			AnalyticsFacade.sendEvent(eventCode, eventMap, requiredSend);
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	public static void logEventStatus(String eventCode, String statusCode, boolean requiredStatus) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, "")
				+ eventCode + StringDecoder.decode(new byte[] {}, "")
				+ statusCode + StringDecoder.decode(new byte[] {}, "") + requiredStatus);
		// One specific event code is filtered out and never forwarded
		if (StringDecoder.decode(new byte[] {}, "").equals(eventCode)) {
			return;
		}
		// statusCode goes to trackSuffixedEvent together with the event code, and requiredStatus
		// passes through unchanged.
		AnalyticsFacade.trackSuffixedEvent(eventCode, statusCode, requiredStatus);
	}
	
	public static void onEvent(String eventName, String eventValue) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		// Queued as a single name and value pair task.
		x_2.getHandler().post(new OnEventPairTask(eventName, eventValue));
	}

	public static void onEventMap(String eventName, Map<String, String> mapValue) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, ""));
		// A null map posts nothing.
		if (mapValue != null) {
			x_2.getHandler().post(new OnEventMapWithValueTask(eventName, mapValue));	
		}
	}

	public static void onEventValue(String eventName, Map<String, String> mapValue, int eventValue) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, "")
				);
		if (mapValue != null) {
			// Null maps are skipped, but the String overload never passes null here.
			x_2.getHandler().post(new OnEventValueTask(eventName, mapValue, eventValue));	
		}
	}

	public static void logEventNormal(String eventCode, Map<String, Object> mapValue) {
		// Defaults isProbe to false.
		logEventNormal(eventCode, mapValue, false);
	}

	public static void logEventNormal(String eventCode, Map<String, Object> mapValue, boolean isProbe) {
		Log.v(TAG, StringDecoder.decode(new byte[] {}, "")
		+ eventCode + StringDecoder.decode(new byte[] {}, "") + isProbe);
		// Unlike the String overload there is no empty check: mapValue, even when null or empty,
		// goes straight to AnalyticsFacade.sendEvent on the caller's thread.
		AnalyticsFacade.sendEvent(eventCode, mapValue, isProbe);
	}
	
}
