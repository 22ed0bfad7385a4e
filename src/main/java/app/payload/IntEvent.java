/*
 * Wraps a string key and an int count as a two-field JSONObject whose keys come from
 * StringDecoder.decode. On JSONException it prints the stack trace and returns the object built so
 * far.
 */
package app.payload;

import strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class IntEvent extends AnalyticsEvent {
    String key;
    int count;

    public IntEvent(String key, int count) {
        this.key = key;
        this.count = count;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, ""), this.key);
            json.put(StringDecoder.decode(new byte[]{}, ""), this.count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
