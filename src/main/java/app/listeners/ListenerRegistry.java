package app.listeners;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import config.Callback;

public class ListenerRegistry {
    private static Set<Callback> _listeners = Collections.synchronizedSet(new LinkedHashSet<Callback>());
    private static int _showTimeout = 5000;

    public static void addListener(final Callback listener) {
        if (listener != null && !_listeners.contains(listener)) {
            _listeners.add(listener);
        }
    }

    public static void removeListener(final Callback listener) {
        _listeners.remove(listener);
    }

    public static void setShowTimeout(final int timeout){
        _showTimeout = timeout;
    }

    public static Set getListeners() {
        return _listeners;
    }

    public static int getShowTimeout() {
        return _showTimeout;
    }


}
