/*
 * Writes a type and a code into a new JSONObject under keys from StringDecoder.decode. On
 * JSONException it prints the stack trace and returns the partly filled object.
 */
package app.payload;

import strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class StringEvent extends AnalyticsEvent {
    String type;
    String code;

    public StringEvent(String type, String code) {
        this.type = type;
        this.code = code;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, ""), this.type);
            json.put(StringDecoder.decode(new byte[]{}, ""), this.code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
