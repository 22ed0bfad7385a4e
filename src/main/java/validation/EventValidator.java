package validation;

import java.util.Map;

/** Decides which game events the analytics facade hands on; no rule is configured, so every event passes. */
public class EventValidator {
    private static final EventValidator instance = new EventValidator();

    public static EventValidator getInstance() {
        return instance;
    }

    /**
     * Both checks return true for any input, null included.
     */
    public boolean isParamsAllowed(String eventName, Map<String, Object> params) {
        return true;
    }

    public boolean isValueAllowed(String eventName, String value) {
        return true;
    }
}
