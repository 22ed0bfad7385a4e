/*
 * A static facade that routes analytics calls to one backend held in the shared delegate field.
 * init(Application, String) must run first: it records a start time, starts session tracking,
 * chooses EventTracker or EventSender by the channel, then sends two startup map events and a
 * MobclickAgent event. Each tracking method checks that a backend exists and rejects an empty name
 * or key. Some methods also ask EventValidator to allow the event. The arguments are wrapped in a
 * payload object and passed through dispatchToBackend with a sendNow flag, and some int and
 * suffixed events also go to the Attribution.trackEvent call.
 */
package analytics;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.payload.AnalyticsEvent;
import app.payload.CheckedEvent;
import app.payload.IntEvent;
import app.payload.JsonEvent;
import app.payload.KeyValueEvent;
import app.payload.LaunchEvent;
import app.payload.MapEvent;
import app.payload.RevenueEvent;
import app.payload.StringEvent;
import app.payload.SuffixEvent;
import session.SessionTracker;
import strings.StringDecoder;
import validation.EventValidator;

public class AnalyticsManager {

    /**
     * Log tag shared by every log call in the class, decoded once when the class loads.
     */
    static String TAG = StringDecoder.decode(new byte[]{}, "");
    /**
     * The backend every dispatch goes to. It is null until init(Application, String) assigns it,
     * and while it is null the tracking methods return early, most with an error log.
     */
    static AnalyticsBackend delegate;


    /**
     * Delegates with a decoded default channel, so the backend chosen depends on whether that
     * value passes the channel test below.
     */
    public static void init(Application app) {
        init(app, StringDecoder.decode(new byte[]{}, ""));
    }


    /**
     * AppContext.init runs on every call, before the null check, so getContext and getHandler work
     * for the steps below. Once a backend is set, later calls do nothing else.
     */
    public static void init(Application app, String channel) {
        AppContext.init(app);
        if (delegate == null) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));

            // Stores the current time in milliseconds under a decoded key before any other setup.
            DeviceUtils.putLong2(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""), System.currentTimeMillis());
            // A failure in session tracking is swallowed so it cannot stop backend selection; the
            // new EventReporter is handed to the tracker.
            try {
                SessionTracker moduleInitializer = new SessionTracker();
                moduleInitializer.init(app, new EventReporter());

            } catch (Exception e) {
            }
            // Constructor failures are swallowed too; if one throws, delegate stays null and a
            // later init call reruns the whole sequence.
            try {
                // the backend is chosen by the channel
                if (TextUtils.equals(channel, StringDecoder.decode(new byte[]{}, ""))) {
                    delegate = new EventTracker();
                    Log.v(TAG,StringDecoder.decode(new byte[]{}, "") +  channel);
                } else {
                    delegate = new EventSender();
                    Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + channel);

                }
            } catch (Exception e) {
            }
            // The DefaultParams map is queued (sendNow false) without validation. This must follow
            // the backend assignment, because sendMapEventChecked returns early while delegate is
            // null.
            try {
                DefaultParams defaultParams = new DefaultParams();

                sendMapEventChecked(StringDecoder.decode(new byte[]{}, ""), defaultParams, false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // A second startup event with null params is sent at once, also unvalidated; it sits
            // outside any try, so an exception from the backend here leaves init.
            sendMapEventChecked(StringDecoder.decode(new byte[]{}, ""), null, true, false);

            try {
                // Reports a decoded event name straight to MobclickAgent, bypassing the delegate;
                // failures are printed and ignored.
                MobclickAgent.onEvent(AppContext.getContext(), StringDecoder.decode(new byte[]{}, ""));
                Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Sets up no backend, so tracking calls stay inert after this overload alone.
     */
    public static void init() {
    }


    /**
     * Logs the requested flag even without a backend, then forwards it; with no backend the
     * setting is dropped, not kept for later.
     */
    public static void setTrackingEnabled(boolean enabled) {
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "")
                + enabled);
        if (delegate == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        delegate.setTrackingEnabled(enabled);
    }

    /**
     * Both uid and url must be non-empty. The save is posted to the AppContext handler, so this
     * returns before it runs.
     */
    public static void onLoginSuccess(String uid, String url) {
        if (delegate == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
        } else if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(url)) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
        } else {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            KeySaveTask keySaveTask = new KeySaveTask(uid, url);
            AppContext.getHandler().post(keySaveTask);
        }
    }

    /**
     * Sent immediately; only the key is checked, so a null or empty value is passed on as given.
     */
    public static void trackStringValue(String key, String value) {
        if (delegate == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") +key);

        if (TextUtils.isEmpty(key)) {
            return;
        }
        dispatchToBackend(StringDecoder.decode(new byte[]{}, ""), new StringEvent(key, value), true);
    }

    /**
     * Queues the event (sendNow false) and always validates it.
     */
    public static void sendEvent(String eventName, Map<String, Object> params) {
        sendEvent(eventName, params, false);
    }

    public static void sendEvent(String eventName, Map<String, Object> params, boolean sendNow) {
        sendMapEventChecked(eventName, params, sendNow, true);
    }

    /**
     * Steps run in order: backend check, name check, optional validation, dispatch. Passing
     * validate false skips EventValidator entirely, as init does for its own events; the public
     * sendEvent overloads always pass true.
     */
    public static void sendMapEventChecked(String eventName, Map<String, Object> params, boolean sendNow, boolean validate) {
        if (delegate == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        // when validation is requested, the validator may drop the event
        if (validate && !EventValidator.getInstance().isParamsAllowed(eventName, params)) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + eventName);
            return;
        }
        dispatchToBackend(StringDecoder.decode(new byte[]{}, ""), new MapEvent(eventName, params), sendNow);
    }

    public static void trackLaunch() {
        if (delegate == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        dispatchToBackend(StringDecoder.decode(new byte[]{}, ""), new LaunchEvent(), true);
    }

    /**
     * After the backend dispatch the name also goes to trackEvent, so one call reports to both;
     * the count reaches only the backend.
     */
    public static void trackIntEvent(String eventName, int count, boolean sendNow) {
        if (delegate == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + eventName);

        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        dispatchToBackend(StringDecoder.decode(new byte[]{}, ""), new IntEvent(eventName, count), sendNow);
        trackEvent(eventName);
    }

    /**
     * Requires a positive time and a non-empty token and url; for example, time 0 or an empty
     * token is rejected with an error log. The save runs later on the AppContext handler.
     */
    public static void trackTimedEvent(long time, String token, String url) {
        if (delegate == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        if (time <= 0 || TextUtils.isEmpty(token) || TextUtils.isEmpty(url)) {
            Log.e(TAG,StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        AppContext.getHandler().post(new UrlSaveTask(time, token, url));
    }

    /**
     * Queues rather than sending now.
     */
    public static void trackSuffixedEventSafe(String eventName, String value) {
        trackSuffixedEvent(eventName, value, false);
    }

    public static void trackSuffixedEvent(String eventName, String value, boolean sendNow) {
        if (delegate == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") +eventName);

        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        dispatchToBackend(StringDecoder.decode(new byte[]{}, ""), new SuffixEvent(eventName, value), sendNow);
        // Every non-empty name reaches the backend, but only names ending in this decoded suffix
        // are also forwarded to trackEvent.
        if( eventName.endsWith(StringDecoder.decode(new byte[]{}, ""))){
            trackEvent(eventName);
        }

    }


    public static void trackEventSafe(String eventName, String value) {
        trackCheckedEvent(eventName, value, false);
    }

    /**
     * Unlike sendMapEventChecked, validation cannot be turned off here; the validator judges the
     * single value under this event name.
     */
    public static void trackCheckedEvent(String eventName, String value, boolean sendNow) {
        if (delegate == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        EventValidator validator = EventValidator.getInstance();
        if(!validator.isValueAllowed(eventName, value)){
            Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + eventName);
            return;
        }
        dispatchToBackend(StringDecoder.decode(new byte[]{}, ""), new CheckedEvent(eventName, value), sendNow);

    }

    /**
     * Queues an int event, which through trackIntEvent also reaches trackEvent.
     */
    public static void trackCount(String eventName, int count) {

        trackIntEvent(eventName, count, false);
    }


    /**
     * Does nothing without a backend and, unlike most methods, logs no error.
     */
    public static void flushEvents() {
        if (delegate == null) {
            return;
        }
        delegate.flushEvents();
    }

    public static void trackKeyValue(String key, String value) {
        if (delegate == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + key);

        if (TextUtils.isEmpty(key)) {
            return;
        }
        dispatchToBackend(StringDecoder.decode(new byte[]{}, ""), new KeyValueEvent(key, value), true);
    }

    /**
     * Passes null for payMethod and the three extra attributes; the revenue event is sent
     * immediately through dispatchEvent.
     */
    public static void trackRevenue(String orderId, String productId, String productName, String productType, String currency, double price) {
        trackRevenueDetailed(orderId, productId, productName, productType, currency, price, null, null, null, null);
    }

    /**
     * Takes five extra attributes rather than three; its log line shows only orderId, productId,
     * currency, price, payMethod and attr4.
     */
    public static void trackRevenueFull(String orderId, String productId, String productName, String productType, String currency, double price, String payMethod, String attr1, String attr2, String attr3, String attr4, String attr5) {
        if (delegate == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG,
                StringDecoder.decode(new byte[]{}, "")
                + orderId + StringDecoder.decode(new byte[]{}, "") + productId + StringDecoder.decode(new byte[]{}, "")
                + currency + StringDecoder.decode(new byte[]{}, "") + price + StringDecoder.decode(new byte[]{}, "") + payMethod
                + StringDecoder.decode(new byte[]{}, "") + attr4
        );
        dispatchEvent(StringDecoder.decode(new byte[]{}, ""), new RevenueEvent(orderId, productId, productName, productType, currency, price, payMethod, attr1, attr2, attr3, attr4, attr5));
    }

    /**
     * The text is parsed into a JSONObject; malformed text throws JSONException, which is printed,
     * and the event is dropped. The event name is not checked for empty here.
     */
    public static void trackJsonEvent(String eventName, String json, boolean sendNow) {
        if (delegate == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));

        try {
            sendJsonEvent(eventName, new JSONObject(json), sendNow);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackJsonEventSafe(String eventName, String json) {
        trackJsonEvent(eventName, json, false);
    }

    public static void trackJsonObject(String eventName, JSONObject params) {
        sendJsonEvent(eventName, params, false);
    }

    /**
     * Has neither an empty-name check nor validation, unlike the map and checked events.
     */
    public static void sendJsonEvent(String eventName, JSONObject params, boolean sendNow) {
        if (delegate == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));

        dispatchToBackend(StringDecoder.decode(new byte[]{}, ""), new JsonEvent(eventName, params), sendNow);
    }

    /**
     * Always sends immediately; used by the revenue methods.
     */
    private static void dispatchEvent(String eventType, AnalyticsEvent analyticsEvent) {
        dispatchToBackend(eventType, analyticsEvent, true);
    }

    /**
     * Every payload reaches the backend here. It repeats the null check, so a missing backend only
     * logs, whoever the caller is.
     */
    private static void dispatchToBackend(String eventType, AnalyticsEvent analyticsEvent, boolean sendNow) {

        if (delegate == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        delegate.dispatch(eventType, analyticsEvent, sendNow);
    }

    /**
     * The float price is widened to double, so 0.1f arrives as about 0.10000000149, not 0.1.
     */
    public static void trackRevenueFloat(String orderId, String productId, String productName, String productType, String currency, float price) {
        trackRevenueDetailed(orderId, productId, productName, productType, currency, price, null, null, null, null);
    }

    public static void trackRevenueDetailed(String orderId, String productId, String productName, String productType, String currency, double price, String payMethod, String attr1, String attr2, String attr3) {
        if (delegate == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG,
                StringDecoder.decode(new byte[]{}, "")
                + orderId + StringDecoder.decode(new byte[]{}, "") + productId + StringDecoder.decode(new byte[]{}, "")
                + currency + StringDecoder.decode(new byte[]{}, "") + price);
        dispatchEvent(StringDecoder.decode(new byte[]{}, ""), new RevenueEvent(orderId, productId, productName, productType, currency, price, payMethod, attr1, attr2, attr3));
    }

    public static void setLogDebug(boolean log) {
    }

    /**
     * Only sets the shared Flags.enabled value; nothing in this class reads it.
     */
    public static void setHlc(boolean hlc) {
        Flags.enabled = hlc;
    }

    /**
     * Exceptions from the attribution call are printed and ignored, so they cannot affect callers
     * that have already dispatched to the backend.
     */
    private static void trackEvent(String eventName) {
        try {
            com.appsflyer.Attribution.trackEvent(eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the pause to the backend, logging an error if none exists.
     */
    static void onPause() {
        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        if (delegate == null) {
            Log.e(TAG,StringDecoder.decode(new byte[]{}, ""));
        } else {
            delegate.onPause();
        }
    }

    /**
     * Unlike onPause, logs no error when there is no backend.
     */
    private static void onResume() {

        Log.v(TAG,StringDecoder.decode(new byte[]{}, ""));
        if (delegate != null) {
            delegate.onResume();
        }
    }

}
