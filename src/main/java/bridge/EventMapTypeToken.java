package bridge;

import java.util.HashMap;

import types.TypeHolder;

/**
 * Subclassing keeps HashMap<String, Object> in the generic superclass, readable at runtime.
 */
final class EventMapTypeToken extends TypeHolder<HashMap<String, Object>> {}
