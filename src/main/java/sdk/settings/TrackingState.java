/*
 * Tracks whether analytics tracking is on for this process and forwards that state to SdkBridge2.
 * Before any consent arrives, isEnabled reads a stored flag whose default is whether Attribution
 * already holds a network id. After updateConsent has run, the granted value of the merged consent
 * decides instead. updateConsent reports changes through AnalyticsManager, switches the bridge and
 * stores the flag, while refreshEnabledState pushes the pre-consent state when FeatureFlags allows
 * it.
 */
package sdk.settings;

import android.text.TextUtils;
import android.util.Log;

import analytics.AnalyticsManager;

import app.billing2.DeviceState;
import app.util.AppUtils;

import bridge.FeatureFlags;
import bridge.SdkBridge2;

import com.appsflyer.BuildSwitches;
import com.appsflyer.GsonHolder;
import com.appsflyer.Attribution;
import com.appsflyer.x_2;
import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.umeng.analytics.MobclickAgent;

import event.EventModel;

import codec.StringDecoder;

import org.json.JSONObject;

public class TrackingState {
    private static final TrackingState INSTANCE = new TrackingState();
    private static String TAG = StringDecoder.decode(new byte[]{}, "");
    /**
     * Becomes true after the first updateConsent call, so the flag write at its end happens once.
     */
    private boolean consentSent = false;
    /**
     * Null until updateConsent runs. Once it is set, isEnabled returns the enabled field without
     * reading storage.
     */
    public EventModel.ConsentConfig consentConfig = null;
    public boolean enabled = false;
    public String userId;
    /**
     * Records that the stored-flag path has reported enabled at least once, so a later first
     * refusal still turns the bridge off.
     */
    private boolean wasEnabled = false;

    private boolean hasStoredIdPresent() {
        String storedId = Attribution.getNetworkId();
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + storedId);
        return !TextUtils.isEmpty(storedId);
    }

    public static TrackingState getInstance() {
        return INSTANCE;
    }

    public void setUserId(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        this.userId = uid;
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + uid);
        SdkBridge2.getInstance().setUserId(uid);
    }

    public String getUserId() {
        return userId;
    }

    /**
     * While DeviceState is not ready, the field is returned unchanged. The local variable below
     * hides the field, so reading storage never changes the enabled field itself.
     */
    public boolean isEnabled() {
        if (consentConfig != null) {
            return enabled;
        }
        if (!DeviceState.getInstance().isReady()) {
            return enabled;
        }

        boolean defaultState = hasStoredIdPresent();

        boolean enabled = AppUtils.getBoolean(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), defaultState);

        if (enabled) {
            wasEnabled = true;
        }

        return enabled;
    }

    public void refreshEnabledState() {
        // Skipped once consent exists, because updateConsent then controls the bridge state.
        if (consentConfig == null && FeatureFlags.getInstance().enabled) {
            boolean state = isEnabled();
            AnalyticsManager.trackSuffixedEvent(StringDecoder.decode(new byte[]{}, ""), state ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""), true);
            SdkBridge2.getInstance().setEnabled(state);
        }
    }

    /**
     * The first consent is taken as it is; later ones are merged into it together with their
     * source JSON.
     */
    public void updateConsent(EventModel.ConsentConfig consent, JSONObject consentSrc) {
        if (consentConfig == null) {
            consentConfig = consent;
        } else {
            consentConfig.merge(consent, consentSrc);
        }

        if (consentConfig == null) {
            return;
        }

        AnalyticsManager.trackSuffixedEvent(StringDecoder.decode(new byte[]{}, ""), consentConfig.granted ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""), true);
        // 同意状态改变时处理
        if (consentConfig.granted != enabled) {
            if (BuildSwitches.netOptEnabled()) {
                if (consentConfig.granted) {
                    // Network optimisation config is sent only on a grant, built from the catalog
                    // metadata with the TokenStore timestamp as a string.
                    if (RemoteConfigManager.getInstance().getConfig() != null && RemoteConfigManager.getInstance().getConfig().metadata != null) {
                        NetOptCtrl.getInstance().setNetOptConfig(GsonHolder.getGson().toJson(RemoteConfigManager.getInstance().getConfig().metadata), "" + TokenStore.getInstance().getTimestamp());
                    } else {
                        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                    }
                }
            }
            AnalyticsManager.trackSuffixedEvent(StringDecoder.decode(new byte[]{}, ""), consentConfig.granted ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""), true);
            SdkBridge2.getInstance().setEnabled(consentConfig.granted);
            AppUtils.setBoolean(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), consentConfig.granted);
        } else if (!consentConfig.granted && !consentSent && wasEnabled) {
            AnalyticsManager.trackSuffixedEvent(StringDecoder.decode(new byte[]{}, ""), consentConfig.granted ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""), true);
            SdkBridge2.getInstance().setEnabled(consentConfig.granted);
        }


        enabled = consentConfig.granted;

        // The first consent always stores the flag, which also covers the case where neither
        // branch above ran.
        if (!consentSent) {
            AppUtils.setBoolean(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), consentConfig.granted);
            consentSent = true;
        }
        // consentConfig is set by now, so isEnabled returns the value just assigned.
        if (isEnabled()) {
            MobclickAgent.onEvent(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * Always returns 100, whatever the state.
     */
    public float getPercentage() {
        return 100;
    }

}
