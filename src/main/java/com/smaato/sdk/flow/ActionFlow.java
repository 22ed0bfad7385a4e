/*
 * Turns an action into a flow that emits no items: subscribing only hands the downstream a
 * RunOnRequestSubscription, and the action runs when the downstream requests, ending with
 * onComplete, or with onError if the action throws.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

final class ActionFlow<T> extends Flow<T> {

    @NonNull
    private final Action0 action;

    ActionFlow(@NonNull Action0 action) {
        this.action = action;
    }

    @Override
    final void subscribeActual(@NonNull Subscriber<? super T> downstream) {
        if (downstream == null) {
            throw new NullPointerException("'s' specified as non-null is null");
        }
        downstream.onSubscribe(new RunOnRequestSubscription<>(downstream, action));
    }

    static final class RunOnRequestSubscription<T> implements Subscription {

        @NonNull
        private final Subscriber<? super T> downstream;

        @NonNull
        private final Action0 action;

        RunOnRequestSubscription(@NonNull Subscriber<? super T> downstream, @NonNull Action0 action) {
            this.downstream = downstream;
            this.action = action;
        }

        @Override
        public final void request(long n) {
            // Nothing runs unless SubscriptionHelper.validate accepts n; a throw that throwIfFatal
            // does not rethrow goes to onError, and the return keeps onComplete from following it.
            if (SubscriptionHelper.validate(downstream, n)) {
                try {
                    action.invoke();
                } catch (Throwable throwable) {
                    ErrorHandler.throwIfFatal(throwable);
                    downstream.onError(throwable);
                    return;
                }
                downstream.onComplete();
            }
        }

        /**
         * Cancel does nothing because there is no pending state to clear.
         */
        @Override
        public final void cancel() {
        }
    }
}
