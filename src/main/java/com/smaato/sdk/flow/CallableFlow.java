/*
 * Wraps a Callable as a Flow that does no work at subscribe time: the subscriber only receives a
 * CallableSubscription. The callable is invoked inside each request that
 * SubscriptionHelper.validate accepts. Its result is emitted once and then onComplete follows, or
 * a thrown error goes to onError.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

final class CallableFlow<T> extends Flow<T> {

    private final Callable<? extends T> callable;

    CallableFlow(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    final void subscribeActual(@NonNull Subscriber<? super T> s) {
        if (s == null) {
            throw new NullPointerException("'s' specified as non-null is null");
        }
        s.onSubscribe(new CallableSubscription<>(s, callable));
    }

    static final class CallableSubscription<T> implements Subscription {

        private final Subscriber<? super T> subscriber;
        private final Callable<? extends T> callable;

        CallableSubscription(Subscriber<? super T> subscriber, Callable<? extends T> callable) {
            this.subscriber = subscriber;
            this.callable = callable;
        }

        @Override
        public final void request(long n) {
            if (SubscriptionHelper.validate(subscriber, n)) {
                T t;
                try {
                    // The callable runs on the thread that calls request, so a slow call blocks
                    // that caller.
                    t = callable.call();
                } catch (Throwable e) {
                    ErrorHandler.throwIfFatal(e);
                    subscriber.onError(e);
                    return;
                }
                // A null result emits nothing, so the subscriber sees onComplete alone, as an
                // empty flow.
                if (t != null) {
                    subscriber.onNext(t);
                }
                subscriber.onComplete();
            }
        }

        @Override
        public final void cancel() {
            // nothing to do
        }
    }
}
