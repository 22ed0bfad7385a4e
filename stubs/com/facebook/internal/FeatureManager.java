// Stand-in for the Facebook SDK's FeatureManager: no gatekeepers are fetched, so every feature is on.
package com.facebook.internal;

public final class FeatureManager {
    public enum Feature {
        ModelRequest
    }

    public static boolean isEnabled(Feature feature) {
        return true;
    }
}
