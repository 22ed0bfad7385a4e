/*
 * Base type for events that render themselves as a JSONObject through toJson.
 */
package app.payload;

import org.json.JSONObject;

public abstract class AnalyticsEvent {
    public abstract JSONObject toJson();
}
