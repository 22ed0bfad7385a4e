/*
 * Keeps a process-wide on/off switch driven by server config results. Before any result arrives,
 * isEnabled falls back to a stored preference whose default is whether Attribution reports a
 * network id, and checkStatus pushes that value to SdkBridge2 and analytics. Once handleResult
 * receives a config, that config becomes the source of truth: changes in its hasMore flag are
 * pushed to SdkBridge2, persisted and reported. Later results are merged into the first one and
 * into the held config holder.
 */
package remoteconfig;

import app.catalog.SectionResponse;

import app.util.AppUtils;

import bridge.FeatureFlags;
import bridge.SdkBridge2;

import analytics.AnalyticsManager;

import app.billing2.DeviceState;

import codec.StringDecoder;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.BuildSwitches;
import com.appsflyer.GsonHolder;
import com.appsflyer.Attribution;
import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.appsflyer.x_2;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteSwitch {
    private static String TAG = "";
    private static final RemoteSwitch INSTANCE = new RemoteSwitch();
    /**
     * Guards a one-time write of the first hasMore value to a second preference.
     */
    private boolean reported = false;
    private SectionResponse.ConfigHolder configHolder = null;
    public String appId;
    /**
     * Stays null until the first handleResult; while it is null, isEnabled and checkStatus use
     * stored state instead.
     */
    public SectionResponse.Config result = null;
    public boolean enabled = false;

    static {
        TAG = StringDecoder.decode(new byte[]{}, "");
    }

    private boolean hasNetworkId() {
        String networkId = Attribution.getNetworkId();
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + networkId);
        // Any non-empty network id counts as present.
        return !TextUtils.isEmpty(networkId);
    }

    public static RemoteSwitch getInstance() {
        return INSTANCE;
    }

    public void setAppId(String appId) {
        // Empty ids are ignored, so an earlier id is kept.
        if (!TextUtils.isEmpty(appId)) {
            this.appId = appId;
            Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + appId);
            SdkBridge2.getInstance().setAppId(appId);
        }
    }

    public String getAppId() {
        return appId;
    }

    public SectionResponse.ConfigHolder getConfigHolder() {
        return configHolder;
    }

    public boolean isEnabled() {
        // After a result arrives, the in-memory flag wins over the stored preference.
        if (result != null) {
            return enabled;
        }
        // Until DeviceState is ready, the field is returned; it is still false here, because only
        // handleResult sets it and only with a non-null result.
        if (!DeviceState.getInstance().isReady()) {
            return enabled;
        }
        // stored flag, defaulting to whether a network id is present
        boolean defaultEnabled = hasNetworkId();
        return AppUtils.getBoolean(
                x_2.getContext(),
                StringDecoder.decode(new byte[]{}, ""),
                defaultEnabled);
    }

    public void checkStatus() {
        // Once a result exists handleResult owns the state, so this call does nothing.
        if (result != null) {
            return;
        }
        FeatureFlags flags = FeatureFlags.getInstance();
        if (!flags.enabled) {
            return;
        }
        boolean on = isEnabled();
        // The event suffix is chosen from the current switch, and the same value then goes to the
        // SDK bridge.
        AnalyticsManager.trackSuffixedEvent(
                StringDecoder.decode(new byte[]{}, ""),
                on ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""),
                true);
        SdkBridge2.getInstance().setEnabled(on);
    }

    public float getThreshold() {
        // Example: a threshold of 25 returns 25; a negative threshold, or no result, returns 100.
        return result != null && result.threshold >= 0.0f ? result.threshold : 100.0f;
    }

    public void handleConfigHolder(SectionResponse.ConfigHolder payload, JSONObject json) {
        // The first holder is kept as the base; later payloads are merged into it.
        if (configHolder == null) {
            configHolder = payload;
        }
        if (configHolder.config == null || payload.config == null) {
            return;
        }
        JSONObject info = null;
        try {
            // If the decoded key is missing, the exception is printed and merge receives null
            // info.
            info = json.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        configHolder.config.merge(payload.config, info);
    }

    public void handleResult(SectionResponse.Config payload, JSONObject json) {
        if (result == null) {
            // The first config is adopted as is; later ones are merged into it and then into the
            // holder's config with the same JSON.
            result = payload;
        } else {
            result.merge(payload, json);
            if (configHolder != null && configHolder.config != null && result != null) {
                configHolder.config.merge(result, json);
            }
        }
        // Reached only when the first payload was null.
        if (result == null) {
            return;
        }
        AnalyticsManager.trackSuffixedEvent(
                StringDecoder.decode(new byte[]{}, ""),
                result.hasMore ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""),
                true);
        // The side effects below run only when hasMore differs from the current flag, for example
        // on the first true result while enabled is still false; a first false result does nothing
        // here.
        if (result.hasMore != enabled) {
            // Turning on with network optimisation enabled passes the catalog metadata as JSON
            // plus the SessionConfig token, or only logs when the metadata is missing.
            if (BuildSwitches.netOptEnabled() && result.hasMore) {
                if (ConfigManager.getInstance().getRemote() != null
                        && ConfigManager.getInstance().getRemote().catalog != null
                        && ConfigManager.getInstance().getRemote().catalog.metadata != null) {
                    NetOptCtrl.getInstance()
                            .setNetOptConfig(
                                    GsonHolder.getGson().toJson(ConfigManager.getInstance().getRemote().catalog.metadata),
                                    SessionConfig.getInstance().getToken());
                } else {
                    Log.v(
                            TAG,
                            StringDecoder.decode(new byte[]{}, ""));
                }
            }
            AnalyticsManager.trackSuffixedEvent(
                    StringDecoder.decode(new byte[]{}, ""),
                    result.hasMore ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""),
                    true);
            SdkBridge2.getInstance().setEnabled(result.hasMore);
            AppUtils.setBoolean(
                    x_2.getContext(),
                    StringDecoder.decode(new byte[]{}, ""),
                    result.hasMore);
        }
        // Updated only after the comparison above, so it holds the latest result.
        enabled = result.hasMore;
        // Only the first handled result is written to this preference.
        if (!reported) {
            AppUtils.setBoolean(
                    x_2.getContext(),
                    StringDecoder.decode(new byte[]{}, ""),
                    result.hasMore);
            reported = true;
        }
        // With result set, isEnabled returns enabled, so the final event fires only while the
        // switch is on.
        if (!isEnabled()) {
            return;
        }
        MobclickAgent.onEvent(
                x_2.getContext(),
                StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""));
    }
}
