/*
 * Keeps the payload from the latest setData call in memory and exposes its device id, token,
 * timestamp and settings. When no payload has been set, these give an empty string, 0 or null
 * instead. The device id is also stored through AppUtils under a decoded key, and only once, so
 * getDeviceId can answer from storage before any payload arrives.
 */
package sdk.settings;

import android.text.TextUtils;

import app.util.AppUtils;

import com.appsflyer.x_2;

import event.EventModel;

import codec.StringDecoder;

public class TokenStore {

    private static TokenStore INSTANCE = new TokenStore();

    public static TokenStore getInstance() {
        return INSTANCE;
    }

    private EventModel.EventPayload data;


    /**
     * Prefers the in-memory payload and falls back to the stored id, or to an empty string when
     * none is stored.
     */
    public String getDeviceId() {
        if (data != null) {
            return data.device.deviceId;
        }

        return AppUtils.getString(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), "");
    }

    public EventModel.EventPayload getData() {
        return data;
    }

    public long getTimestamp() {
        if (data != null) {
            return getData().timestamp;
        }
        return 0;
    }

    public EventModel.SettingsConfig getSettings() {
        EventModel.SettingsConfig config = null;
        if (data != null && data.settings != null) {
            config = data.settings;
        }

        return config;
    }


    /**
     * The field is assigned first, so the payload is kept even if storing the id throws. An id
     * that is already stored is never overwritten.
     */
    public void setData(EventModel.EventPayload data) {
        try {
            this.data = data;
            String storedId = AppUtils.getString(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), "");
            if (TextUtils.isEmpty(storedId)) {
                AppUtils.setString(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), data.device.deviceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getToken() {
        if (data != null) {
            return getData().token;
        }

        return "";
    }
}
