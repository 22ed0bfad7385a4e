/*
 * Writes a name and a value into a new JSONObject under keys from StringDecoder.decode. On
 * JSONException it prints the stack trace and returns the partly filled object.
 */
package app.payload;

import strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class SuffixEvent extends AnalyticsEvent {
    String name;
    String value;

    public SuffixEvent(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, ""), this.name);
            json.put(StringDecoder.decode(new byte[]{}, ""), this.value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
