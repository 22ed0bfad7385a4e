/*
 * Writes a type and a value into a new JSONObject under keys from StringDecoder.decode. On
 * JSONException it prints the stack trace and returns the partly filled object.
 */
package app.payload;

import strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class KeyValueEvent extends AnalyticsEvent {
    String type;
    String value;

    public KeyValueEvent(String type, String value) {
        this.type = type;
        this.value = value;
    }
    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, ""), this.type);
            json.put(StringDecoder.decode(new byte[]{}, ""), this.value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
