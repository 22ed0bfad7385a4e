// Stand-in for the Smaato SDK's generated TrackingBeacon value class.
package com.smaato.sdk.nativead;

import java.util.List;

final class TrackingBeaconImpl extends TrackingBeacon {
    private final String url;
    private final List<String> trackingUrls;

    TrackingBeaconImpl(String url, List<String> trackingUrls) {
        if (url == null || trackingUrls == null) {
            throw new NullPointerException("Null url or trackingUrls");
        }
        this.url = url;
        this.trackingUrls = trackingUrls;
    }

    @Override
    String url() {
        return url;
    }

    @Override
    List<String> trackingUrls() {
        return trackingUrls;
    }
}
