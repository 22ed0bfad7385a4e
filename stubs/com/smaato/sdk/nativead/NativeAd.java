// Stand-in for the Smaato SDK's NativeAd: a loaded ad's response and event state machine, with the event and state enums.
package com.smaato.sdk.nativead;

import java.util.function.Supplier;

public class NativeAd {

    /** Each event leads to one state; declaration order is the order an ad goes through. */
    enum NativeAdEvent implements Supplier<NativeAdState> {
        LOAD(NativeAdState.LOADED),
        ADD_IN_VIEW(NativeAdState.PRESENTED),
        IMPRESSION(NativeAdState.IMPRESSED),
        CLICK(NativeAdState.CLICKED),
        EXPIRE(NativeAdState.EXPIRED);

        private final NativeAdState state;

        NativeAdEvent(NativeAdState state) {
            this.state = state;
        }

        @Override
        public NativeAdState get() {
            return state;
        }
    }

    enum NativeAdState {
        DELETED, LOADED, PRESENTED, IMPRESSED, CLICKED, EXPIRED;

        boolean isAtLeast(NativeAdState other) {
            return compareTo(other) >= 0;
        }

        boolean isIn(NativeAdState... states) {
            for (NativeAdState state : states) {
                if (state == this) {
                    return true;
                }
            }
            return false;
        }
    }

    public interface Listener {
        void onAdLoaded(NativeAd nativeAd, NativeAdRenderer renderer);

        void onAdFailedToLoad(NativeAd nativeAd, NativeAdError error);

        void onAdImpressed(NativeAd nativeAd);

        void onAdClicked(NativeAd nativeAd);

        void onTtlExpired(NativeAd nativeAd);
    }

    private final NativeAdResponseImpl response;
    private final NativeAdStateMachine states = new NativeAdStateMachine();

    NativeAd(NativeAdRequest request, NativeAdResponse response) {
        this.response = (NativeAdResponseImpl) response;
    }

    /** The placeholder a failed load reports: the request with the empty response. */
    static NativeAd error(NativeAdRequest request) {
        return new NativeAd(request, NativeAdResponse.empty());
    }

    NativeAdStateMachine states() {
        return states;
    }

    NativeAdResponseImpl response() {
        return response;
    }

    /** No OM verification script is configured here. */
    String getOmTrackingURL() {
        return null;
    }
}
