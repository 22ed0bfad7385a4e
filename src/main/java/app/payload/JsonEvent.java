/*
 * Pairs a name with an optional JSONObject payload, and toJson nests the payload only when it is
 * non-null. Any Exception is printed, and the fields already put are still returned.
 */
package app.payload;

import strings.StringDecoder;

import org.json.JSONObject;

public class JsonEvent extends AnalyticsEvent {
    String name;
    JSONObject data = null;

    public JsonEvent(String name, JSONObject data) {
        this.name = name;
        this.data = data;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, ""), this.name);
            if (this.data != null)
                json.put(StringDecoder.decode(new byte[]{}, ""), this.data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
