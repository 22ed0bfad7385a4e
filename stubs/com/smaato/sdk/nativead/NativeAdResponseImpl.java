// Stand-in for the Smaato SDK's generated NativeAdResponse value class and builder, with the privacy link the renderer reads.
package com.smaato.sdk.nativead;

import com.smaato.sdk.net.Headers;

import java.util.List;

final class NativeAdResponseImpl extends NativeAdResponse {
    private final Headers headers;
    private final TrackingBeacon beacon;
    private final NativeAdAssets assets;
    private final List<ImpressionTracker> trackers;
    private final String rawContent;

    private NativeAdResponseImpl(NativeAdResponseBuilderImpl builder) {
        this.headers = builder.headers;
        this.beacon = builder.beacon;
        this.assets = builder.assets;
        this.trackers = builder.trackers;
        this.rawContent = builder.rawContent;
    }

    @Override
    Headers headers() {
        return headers;
    }

    @Override
    TrackingBeacon getBeacon() {
        return beacon;
    }

    @Override
    NativeAdAssets getAssets() {
        return assets;
    }

    @Override
    List<ImpressionTracker> getTrackers() {
        return trackers;
    }

    @Override
    String getRawContent() {
        return rawContent;
    }

    /** The parser that would read a privacy link from the raw content is not here. */
    String privacyUrl() {
        return null;
    }

    static final class NativeAdResponseBuilderImpl extends NativeAdResponseBuilder {
        private Headers headers;
        private TrackingBeacon beacon;
        private NativeAdAssets assets;
        private List<ImpressionTracker> trackers;
        private String rawContent;

        @Override
        NativeAdResponseBuilder setRawContent(String fullContent) {
            this.rawContent = fullContent;
            return this;
        }

        @Override
        NativeAdResponseBuilder setTrackers(List<ImpressionTracker> trackers) {
            this.trackers = trackers;
            return this;
        }

        @Override
        NativeAdResponseBuilder setAssets(NativeAdAssets assets) {
            this.assets = assets;
            return this;
        }

        @Override
        NativeAdResponseBuilder setBeacon(TrackingBeacon beacon) {
            this.beacon = beacon;
            return this;
        }

        @Override
        NativeAdResponseBuilder headers(Headers headers) {
            this.headers = headers;
            return this;
        }

        @Override
        NativeAdResponse build() {
            if (headers == null || beacon == null || assets == null || trackers == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new NativeAdResponseImpl(this);
        }
    }
}
