/*
 * Value pair holding the URL the presenter opens on click and the URLs it beacons when the ad
 * reaches CLICKED.
 */
package com.smaato.sdk.nativead;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue.CopyAnnotations
@AutoValue
abstract class TrackingBeacon {

    @NonNull
    abstract String url();

    @NonNull
    abstract List<String> trackingUrls();

    @NonNull
    static TrackingBeacon create(String url, List<String> trackingUrls) {
        return new TrackingBeaconImpl(url, trackingUrls);
    }
}
