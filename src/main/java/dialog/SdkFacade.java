/*
 * Singleton facade that routes remote config, billing, user and event tracking, and activity
 * lifecycle calls to one of two backend stacks. The stack is chosen on every call by isUseNewSdk.
 * It also sends session events through MobclickAgent, adding a second event when isFirstRun
 * reports true. init must run first: it hands the application to x_2, whose context the event and
 * first-run methods read. Timing state lives in this one instance. reportDuration measures from
 * the latest markStartTime, and reportSessionDuration measures from the latest markResumeTime.
 */
package dialog;

import analytics.AnalyticsFacade;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.billing.BillingFacade;
import app.billing2.BillingHost;
import app.billing2.BillingManager;
import app.billing2.BillingSync;
import app.billing3.BillingService;
import app.billing3.ElapsedTimer;
import app.billing3.SyncManager;
import app.util.AppUtils;
import app.util.EventTimer;
import app.util.NetworkUtils;
import cache.EventCache;
import codec.StringDecoder;
import app.events.EventBus;
import app.events.EventType;
import messages.MessageBus;
import messages.MessageType;
import queue.EventQueue;
import remoteconfig.ConfigManager;
import remoteconfig.RemoteSwitch;
import remoteconfig.SessionConfig;
import sdk.settings.RemoteConfigManager;
import sdk.settings.TokenStore;
import sdk.settings.TrackingState;
import startup.Bootstrap;

import com.appsflyer.BuildSwitches;
import com.appsflyer.Attribution;
import com.appsflyer.AdMediation;
import com.appsflyer.ErrorReporter;
import com.appsflyer.x_2;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SdkFacade {
    private static final SdkFacade instance = new SdkFacade();
    /**
     * Static cache of the first-run answer, shared by all callers. It is null until isFirstRun
     * first runs and then stays fixed for the rest of the process.
     */
    private static Boolean firstRun = null;
    /**
     * Set by markResumeTime and read by reportSessionDuration. It starts at construction time, so
     * a report made before any mark measures from when the singleton was created.
     */
    private long resumeTime = System.currentTimeMillis();
    /**
     * Set by markStartTime and read by reportDuration. It starts at construction time, so an
     * unmarked report measures from singleton creation.
     */
    private long startTime = System.currentTimeMillis();
    /**
     * Counts reportSessionDuration calls. Only the call that brings it to 1 records a duration
     * through EventTimer.
     */
    private int resumeCount = 0;

    private SdkFacade() {
    }

    public static SdkFacade getInstance() {
        return instance;
    }

    /**
     * Drains the event store of the active stack only; the other stack's store is left untouched.
     */
    public void flush() {
        if (isUseNewSdk()) {
            EventQueue.getInstance().flush();
        } else {
            EventCache.getInstance().flush();
        }
    }

    /**
     * Sends one start event and, on a first run, a second one. The same pattern repeats in
     * logStopEvent, markStartTime, markResumeTime and logPauseEvent.
     */
    public void logStartEvent() {
        MobclickAgent.onEvent(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""));
        if (isFirstRun()) {
            MobclickAgent.onEvent(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""));
        }
    }

    public void logStopEvent() {
        MobclickAgent.onEvent(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""));
        if (isFirstRun()) {
            MobclickAgent.onEvent(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * Returns the ratio from ConfigManager on the new stack, or the threshold from
     * RemoteConfigManager on the old one. The two values come from different stores.
     */
    public float getSessionScore() {
        if (isUseNewSdk()) {
            return ConfigManager.getInstance().getRatio();
        }
        return RemoteConfigManager.getInstance().getThresholdValue();
    }

    public void markStartTime() {
        this.startTime = System.currentTimeMillis();
        MobclickAgent.onEvent(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""));
        if (isFirstRun()) {
            MobclickAgent.onEvent(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * Reads the stored flag once, defaulting to true when it is absent, and writes false back at
     * once. The stored value therefore flips on the first read, while this process keeps returning
     * true until it restarts. Example: a fresh install reads true, stores false and returns true
     * on every call; the next launch reads false.
     */
    public boolean isFirstRun() {
        if (firstRun == null) {
            firstRun = AppUtils.getBoolean(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), Boolean.valueOf(true));
            if (firstRun.booleanValue()) {
                AppUtils.setBoolean(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), false);
            }
        }
        return firstRun.booleanValue();
    }

    /**
     * The milliseconds elapsed since markStartTime are cast to int and passed to EventTimer with
     * 60000 as the last argument. For example, a 90,000 ms gap passes 90000. On a first run the
     * same duration is recorded a second time under another name.
     */
    public void reportDuration() {
        long duration = System.currentTimeMillis() - this.startTime;
        EventTimer.trackDuration(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), null, (int) duration, 60000);
        MobclickAgent.onEvent(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""));
        if (isFirstRun()) {
            MobclickAgent.onEvent(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""));
            EventTimer.trackDuration(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), null, (int) duration, 60000);
        }
    }

    public void setTags(List<Integer> tags) {
        if (isUseNewSdk()) {
            BillingSync.getInstance().setTags(tags);
        } else {
            SyncManager.getInstance().setTags(tags);
        }
    }

    public void markResumeTime() {
        this.resumeTime = System.currentTimeMillis();
        MobclickAgent.onEvent(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""));
        if (isFirstRun()) {
            MobclickAgent.onEvent(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""));
        }
    }

    public void logPauseEvent() {
        MobclickAgent.onEvent(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""));
        if (isFirstRun()) {
            MobclickAgent.onEvent(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * Flushes nothing itself. It asks RemoteSwitch or TrackingState to refresh its enabled status.
     */
    public void flushCache() {
        if (isUseNewSdk()) {
            RemoteSwitch.getInstance().checkStatus();
        } else {
            TrackingState.getInstance().refreshEnabledState();
        }
    }

    /**
     * Each call increments resumeCount and sends one event. The gap since markResumeTime is timed
     * only on the first call of the process. For example, the second and third calls send events
     * but record no duration.
     */
    public void reportSessionDuration() {
        this.resumeCount++;
        long duration = System.currentTimeMillis() - this.resumeTime;
        MobclickAgent.onEvent(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""));
        if (this.resumeCount == 1) {
            EventTimer.trackDuration(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), null, (int) duration, 60000);
        }
        if (isFirstRun()) {
            MobclickAgent.onEvent(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""));
            if (this.resumeCount == 1) {
                EventTimer.trackDuration(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), null, (int) duration, 60000);
            }
        }
    }

    /**
     * Evaluated on every call rather than cached, so each facade method asks BuildSwitches afresh.
     */
    public boolean isUseNewSdk() {
        return BuildSwitches.useNewSdk();
    }

    /**
     * Returns a device id from SessionConfig or from TokenStore, not a config entry.
     */
    public String getStringConfig() {
        if (isUseNewSdk()) {
            return SessionConfig.getInstance().getDeviceId();
        }
        return TokenStore.getInstance().getDeviceId();
    }

    /**
     * Returns RemoteSwitch's app id on the new stack and TrackingState's user id on the old one.
     * openStoreOrLink passes this value to AppUtils.openDeepLink.
     */
    public String getDeviceId() {
        if (isUseNewSdk()) {
            return RemoteSwitch.getInstance().getAppId();
        }
        return TrackingState.getInstance().getUserId();
    }

    public boolean isEnabled() {
        if (isUseNewSdk()) {
            return RemoteSwitch.getInstance().isEnabled();
        }
        return TrackingState.getInstance().isEnabled();
    }

    /**
     * Returns RemoteSwitch's threshold or TrackingState's percentage, so the source of the float
     * depends on the active stack.
     */
    public float getVolume() {
        if (isUseNewSdk()) {
            return RemoteSwitch.getInstance().getThreshold();
        }
        return TrackingState.getInstance().getPercentage();
    }

    /**
     * Delegates directly with no stack selection.
     */
    public void showUpdateDialog(String message, boolean isCancelable, String packageName, String url) {
        UpdateDialogManager.getInstance().showUpdateDialog(message, isCancelable, packageName, url);
    }

    public void consumeBillingIapPurchase(String productId) {
        if (isUseNewSdk()) {
            BillingManager.getInstance().consumeBillingIapPurchase(productId);
        } else {
            BillingService.getInstance().consumeBillingIapPurchase(productId);
        }
    }

    /**
     * The old stack passes an extra decoded string to AnalyticsFacade.init; the new stack uses the
     * single-argument overload.
     */
    public void initAds(Application application) {
        if (isUseNewSdk()) {
            AnalyticsFacade.init(application);
        } else {
            AnalyticsFacade.init(application, StringDecoder.decode(new byte[]{}, ""));
        }
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        if (isUseNewSdk()) {
            return ConfigManager.getInstance().getBooleanValue(key, defaultValue);
        }
        return RemoteConfigManager.getInstance().getBooleanValue(key, defaultValue);
    }

    public boolean getEnableFunc(String key) {
        if (isUseNewSdk()) {
            return ConfigManager.getInstance().getEnableFunc(key);
        }
        return RemoteConfigManager.getInstance().getEnableFunc(key);
    }

    public float getNumberValue(String key, float defaultValue) {
        if (isUseNewSdk()) {
            return ConfigManager.getInstance().getNumberValue(key, defaultValue);
        }
        return RemoteConfigManager.getInstance().getNumberValue(key, defaultValue);
    }

    public String getStringValue(String key, String defaultValue) {
        if (isUseNewSdk()) {
            return ConfigManager.getInstance().getStringValue(key, defaultValue);
        }
        return RemoteConfigManager.getInstance().getStringValue(key, defaultValue);
    }

    /**
     * Order matters. x_2 must hold the application before isFirstRun reads its context. Calling
     * isFirstRun here fixes the cached flag before Bootstrap or any event method runs.
     */
    public void init(Application application) {
        x_2.init(application);
        isFirstRun();
        Bootstrap.getInstance().init(application);
    }

    public boolean isBillingInitSuccess() {
        if (isUseNewSdk()) {
            return BillingManager.getInstance().isBillingInitSuccess();
        }
        return BillingService.getInstance().isBillingInitSuccess();
    }

    public void resumeSession() {
        if (isUseNewSdk()) {
            BillingSync.getInstance().resumeSession();
        } else {
            SyncManager.getInstance().resumeSession();
        }
    }

    public void launchBillingFlow(String productId) {
        if (isUseNewSdk()) {
            BillingFacade.launchBillingFlow(productId);
        } else {
            BillingService.getInstance().launchBillingFlow(productId);
        }
    }

    public long getTimestamp() {
        if (isUseNewSdk()) {
            return BillingHost.getInstance().getTimestamp();
        }
        return ElapsedTimer.getInstance().getTimestamp();
    }

    /**
     * Hands each newly created activity to the billing backend of the active stack.
     */
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (isUseNewSdk()) {
            BillingManager.getInstance().attachActivity(activity);
        } else {
            BillingService.getInstance().attachActivity(activity);
        }
    }

    /**
     * Both branches call BillingFacade.destroy, so the stack switch has no effect here.
     */
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (isUseNewSdk()) {
            BillingFacade.destroy(activity);
        } else {
            BillingFacade.destroy(activity);
        }
    }

    /**
     * Posts ACTIVITY_PAUSED on the stack's bus first, then pauses error reporting, attribution, ad
     * mediation and finally billing. The early return keeps the old-stack calls from also running.
     */
    public void onActivityPaused(@NonNull Activity activity) {
        if (isUseNewSdk()) {
            EventBus.getInstance().post(EventType.ACTIVITY_PAUSED, null);
            ErrorReporter.onPause(activity);
            Attribution.onPause();
            AdMediation.onPause(activity);
            BillingManager.getInstance().onPause(activity);
            return;
        }
        MessageBus.getInstance().post(MessageType.ACTIVITY_PAUSED, null);
        ErrorReporter.onPause(activity);
        Attribution.onPause();
        AdMediation.onPause(activity);
        BillingService.getInstance().onPause(activity);
    }

    /**
     * Mirrors onActivityPaused, except that the new stack also calls BillingFacade.onResume before
     * ad mediation resumes.
     */
    public void onActivityResumed(@NonNull Activity activity) {
        if (isUseNewSdk()) {
            EventBus.getInstance().post(EventType.ACTIVITY_RESUMED, null);
            ErrorReporter.onResume(activity);
            Attribution.onResume();
            BillingFacade.onResume(activity);
            AdMediation.onResume(activity);
            BillingManager.getInstance().onResume(activity);
            return;
        }
        MessageBus.getInstance().post(MessageType.ACTIVITY_RESUMED, null);
        ErrorReporter.onResume(activity);
        Attribution.onResume();
        AdMediation.onResume(activity);
        BillingService.getInstance().onResume(activity);
    }

    /**
     * Sends the current connectivity, as reported by NetworkUtils, as the event payload.
     */
    public void onNetworkChanged() {
        if (isUseNewSdk()) {
            EventBus.getInstance().post(EventType.NETWORK_CHANGED, NetworkUtils.isNetworkAvailable(x_2.getContext()));
        } else {
            MessageBus.getInstance().post(MessageType.NETWORK_CHANGED, NetworkUtils.isNetworkAvailable(x_2.getContext()));
        }
    }

    /**
     * Builds a map holding the ad unit id and, only when maxCreative is non-empty, the creative.
     * It then sends the map through trackEventMap, which picks the stack again, so both branches
     * build the same map.
     */
    public void pMaxCreate(int eventId, String ad_unit_id, String maxCreative) {
        if (isUseNewSdk()) {
            Map<String, String> extras = new HashMap<>();
            extras.put(StringDecoder.decode(new byte[]{}, ""), ad_unit_id);
            if (!TextUtils.isEmpty(maxCreative)) {
                extras.put(StringDecoder.decode(new byte[]{}, ""), maxCreative);
            }
            trackEventMap(eventId, extras);
            return;
        }
        Map<String, String> extras2 = new HashMap<>();
        extras2.put(StringDecoder.decode(new byte[]{}, ""), ad_unit_id);
        if (!TextUtils.isEmpty(maxCreative)) {
            extras2.put(StringDecoder.decode(new byte[]{}, ""), maxCreative);
        }
        trackEventMap(eventId, extras2);
    }

    public void setUserId(String userId) {
        if (isUseNewSdk()) {
            BillingSync.getInstance().setUserId(userId);
        } else {
            SyncManager.getInstance().setUserId(userId);
        }
    }

    public void setUserProperty(String userProperty) {
        if (isUseNewSdk()) {
            BillingSync.getInstance().setUserProperty(userProperty);
        } else {
            SyncManager.getInstance().setUserProperty(userProperty);
        }
    }

    /**
     * Forwards to BillingSync or SyncManager. setTags, setUserId, setUserProperty, resumeSession
     * and trackEvent follow the same split.
     */
    public void trackEventMap(int eventId, Map<String, String> extras) {
        if (isUseNewSdk()) {
            BillingSync.getInstance().trackEventMap(eventId, extras);
        } else {
            SyncManager.getInstance().trackEventMap(eventId, extras);
        }
    }

    public void trackEvent(int eventId, String eventType) {
        if (isUseNewSdk()) {
            BillingSync.getInstance().trackEvent(eventId, eventType);
        } else {
            SyncManager.getInstance().trackEvent(eventId, eventType);
        }
    }
}
