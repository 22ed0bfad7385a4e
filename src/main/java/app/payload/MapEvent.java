/*
 * Writes a name and, when a property map is given, a nested object built from the map's entries,
 * all under keys from StringDecoder.decode. The outer catch prints any failure and returns what
 * was already written.
 */
package app.payload;

import java.util.Map;

import strings.StringDecoder;

import org.json.JSONObject;

public class MapEvent extends AnalyticsEvent {
    String name;
    Map<String, Object> properties = null;

    public MapEvent(String name, Map<String, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, ""), this.name);
            if (this.properties != null) {
                JSONObject attrs = new JSONObject();
                for (Map.Entry<String, Object> item : this.properties.entrySet()) {
                    try {
                        // A failing entry is printed and skipped so the rest of the map is still
                        // copied; for example, a NaN Double value makes put throw for that entry
                        // alone.
                        attrs.put(item.getKey(), item.getValue());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                json.put(StringDecoder.decode(new byte[]{}, ""), attrs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
