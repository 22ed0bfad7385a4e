// Stand-in for the Smaato SDK's Analytics: hands out viewability trackers.
package com.smaato.sdk.core.analytics;

public class Analytics {
    public NativeViewabilityTracker getNativeDisplayTracker() {
        return new NativeViewabilityTracker();
    }
}
