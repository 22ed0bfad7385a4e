package event;

import org.json.JSONException;
import org.json.JSONObject;

import annotation.FieldName;
import api.BaseResponse;
import app.catalog.ConfigResponse;
import codec.StringDecoder;

// The old SDK's server reply: the catalog, the device, the server time, settings, a token and the tracking consent.
public class EventModel extends BaseResponse<EventModel.EventPayload> {
    public static class EventPayload {
        @FieldName("")
        public ConfigResponse.Catalog catalog;

        @FieldName("")
        public Device device;

        @FieldName("")
        public long timestamp;

        @FieldName("")
        public SettingsConfig settings;

        @FieldName("")
        public String token;

        @FieldName("")
        public ConsentConfig consent;
    }

    public static class Device {
        @FieldName("")
        public String deviceId;
    }

    public static class SettingsConfig {
    }

    public static class ConsentConfig {
        @FieldName("")
        public boolean granted;

        // Takes the flag from json when given, otherwise from cfg.
        public void merge(ConsentConfig cfg, JSONObject json) {
            // With no json, cfg must be non-null and its flag is copied as is.
            if (json == null) {
                this.granted = cfg.granted;
                return;
            }
            try {
                this.granted = json.getBoolean(StringDecoder.decode(new byte[]{}, ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
