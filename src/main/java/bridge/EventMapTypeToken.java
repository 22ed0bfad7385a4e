/*
 * Gson type token that keeps the generic HashMap<String, Object> type for deserialization.
 */
package bridge;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

final class EventMapTypeToken extends TypeToken<HashMap<String, Object>> {}
