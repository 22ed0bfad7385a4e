/*
 * Immutable AutoValue record of one ad response: headers, the click beacon, assets, impression
 * trackers and optional raw content. builder() pre-fills headers and trackers with empty values,
 * so callers only have to supply the beacon and assets before build. buildUpon copies every field
 * into a new builder so one value can be changed without touching the original. empty() returns
 * one shared placeholder instance built with blank values.
 */
package com.smaato.sdk.nativead;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.smaato.sdk.net.Headers;

import java.util.Collections;
import java.util.List;

@AutoValue.CopyAnnotations
@AutoValue
abstract class NativeAdResponse {

    /**
     * Built once at class load and reused by every empty() call, so all placeholder responses are
     * the same instance.
     */
    private static final NativeAdResponse EMPTY =
            NativeAdResponse
                    .builder()
                    .headers(Headers.empty())
                    .setBeacon(TrackingBeacon.create("",Collections.emptyList()))
                    .setAssets(NativeAdAssets.builder().build())
                    .setTrackers(Collections.emptyList())
                    .setRawContent("")
                    .build();

    @NonNull
    abstract Headers headers();

    @NonNull
    abstract TrackingBeacon getBeacon();

    @NonNull
    abstract NativeAdAssets getAssets();

    @NonNull
    abstract List<ImpressionTracker> getTrackers();

    /**
     * Only nullable property, so a builder may leave it unset without build failing.
     */
    @Nullable
    abstract String getRawContent();

    @NonNull
    static NativeAdResponse empty() {
        return EMPTY;
    }

    @NonNull
    final NativeAdResponseBuilder buildUpon() {
        return NativeAdResponse
                .builder()
                .setBeacon(getBeacon())
                .setAssets(getAssets())
                .setTrackers(getTrackers())
                .headers(headers())
                .setRawContent(getRawContent());
    }

    @NonNull
    static NativeAdResponseBuilder builder() {
        return new NativeAdResponseImpl.NativeAdResponseBuilderImpl()
                .headers(Headers.empty())
                .setTrackers(Collections.emptyList());
    }

    @AutoValue.Builder
    abstract static class NativeAdResponseBuilder {

        abstract NativeAdResponseBuilder setRawContent(String fullContent);

        abstract NativeAdResponseBuilder setTrackers(List<ImpressionTracker> trackers);

        abstract NativeAdResponseBuilder setAssets(NativeAdAssets assets);

        abstract NativeAdResponseBuilder setBeacon(TrackingBeacon beacon);

        abstract NativeAdResponse build();

        abstract NativeAdResponseBuilder headers(Headers headers);

    }

}
