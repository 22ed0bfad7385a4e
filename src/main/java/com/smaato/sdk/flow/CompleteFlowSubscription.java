/*
 * Subscription handed out by CompleteFlow; it holds that flow but ignores both requests and
 * cancellation.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

final class CompleteFlowSubscription implements Subscription {

    @NonNull
    final CompleteFlow flow;

    CompleteFlowSubscription(@NonNull CompleteFlow flow) {
        this.flow = flow;
    }


    @Override
    public final void request(long n) {
    }

    @Override
    public final void cancel() {
    }
}
