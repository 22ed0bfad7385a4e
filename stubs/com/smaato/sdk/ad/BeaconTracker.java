// Stand-in for the Smaato SDK's BeaconTracker: with no ad server here a beacon is sent nowhere; the flow just completes.
package com.smaato.sdk.ad;

import com.smaato.sdk.flow.Flow;

import java.util.List;

public class BeaconTracker {
    public Flow<Void> track(String url) {
        return Flow.empty();
    }

    public Flow<Void> track(List<String> urls) {
        return Flow.empty();
    }
}
