/*
 * Subscription handed out by ErrorFlow; it holds that flow but ignores both requests and
 * cancellation.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

final class ErrorFlowSubscription implements Subscription {

    @NonNull
    final ErrorFlow flow;

    ErrorFlowSubscription(@NonNull ErrorFlow flow) {
        this.flow = flow;
    }


    @Override
    public final void request(long n) {
    }

    @Override
    public final void cancel() {
    }
}
