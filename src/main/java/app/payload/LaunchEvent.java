/*
 * An event with no fields whose toJson returns null, so callers receive no object.
 */
package app.payload;

import org.json.JSONObject;

public class LaunchEvent extends AnalyticsEvent {
    @Override
    public JSONObject toJson() {
        return null;
    }
}
