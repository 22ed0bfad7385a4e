/*
 * Event-driven state machine for native ads that starts in DELETED. It passes event combining and
 * the mapping of events to state flows on to the inherited combineEvents and eventFlow helpers.
 */
package com.smaato.sdk.nativead;

import androidx.annotation.NonNull;

import com.smaato.sdk.flow.Flow;

final class NativeAdStateMachine extends EventStateMachine<NativeAd.NativeAdEvent, NativeAd.NativeAdState> {

    @NonNull
    @Override
    public NativeAd.NativeAdState initialState() {
        return NativeAd.NativeAdState.DELETED;
    }

    @Override
    @NonNull
    protected Object downEvent(@NonNull NativeAd.NativeAdEvent down,
                                     @NonNull NativeAd.NativeAdEvent event) {
        return combineEvents(down, event);
    }

    @Override
    @NonNull
    protected Flow mapEventToState(@NonNull NativeAd.NativeAdEvent event) {
        return eventFlow(event);
    }
}
