// Stand-in for the Smaato SDK's OM viewability tracker for native ads: no OM SDK here, so every call does nothing.
package com.smaato.sdk.core.analytics;

import android.view.View;

import java.util.List;
import java.util.Map;

public class NativeViewabilityTracker {
    public void registerAdView(View adView, Map<String, List<ViewabilityVerificationResource>> resources) {}

    public void startTracking() {}

    public void trackLoaded() {}

    public void trackImpression() {}

    public void stopTracking() {}
}
