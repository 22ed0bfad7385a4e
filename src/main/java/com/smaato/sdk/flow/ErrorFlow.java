/*
 * Flow that fails at once: after onSubscribe, each subscriber receives the throwable produced by
 * the callable through onError, with no request needed.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

final class ErrorFlow<T> extends Flow<T> {

    @NonNull
    private final Callable<? extends Throwable> errorCallable;

    ErrorFlow(@NonNull Callable<? extends Throwable> errorCallable) {
        this.errorCallable = errorCallable;
    }

    @Override
    final void subscribeActual(@NonNull Subscriber<? super T> downstream) {
        if (downstream == null) {
            throw new NullPointerException("'s' specified as non-null is null");
        }
        downstream.onSubscribe(new ErrorFlowSubscription(this));
        // If the callable itself throws a non-fatal error, that error is sent instead, so the
        // subscriber still gets a single onError.
        try {
            downstream.onError(errorCallable.call());
        } catch (Throwable throwable) {
            ErrorHandler.throwIfFatal(throwable);
            downstream.onError(throwable);
        }
    }
}
