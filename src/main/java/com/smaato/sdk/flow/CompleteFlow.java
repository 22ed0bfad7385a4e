/*
 * Flow that emits nothing: each subscriber gets a no-op subscription and then onComplete at once,
 * without waiting for a request.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

final class CompleteFlow<T> extends Flow<T> {

    @Override
    final void subscribeActual(@NonNull Subscriber<? super T> downstream) {
        if (downstream == null) {
            throw new NullPointerException("'s' specified as non-null is null");
        }
        downstream.onSubscribe(new CompleteFlowSubscription(this));
        downstream.onComplete();
    }
}
