/*
 * Subscribes to a source and, on its first error, asks the resume function for a fallback
 * publisher and subscribes the same ResumeSubscriber to it, so downstream sees one continuous
 * stream. ResumeSubscriber is both the subscriber to each upstream and the single subscription
 * handed downstream. It keeps the current upstream in an atomic reference and tracks outstanding
 * demand so that demand can be replayed on the fallback. A second error goes straight downstream,
 * and a failure of the resume function itself ends the stream with that failure.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

final class OnErrorResumeFlow<T> extends Flow<T> {

    private final Publisher<T> source;
    private final Function1<? super Throwable, ? extends Publisher<? extends T>> resumeFunction;

    OnErrorResumeFlow(Publisher<T> source, Function1<? super Throwable, ? extends Publisher<? extends T>> resumeFunction) {
        this.source = source;
        this.resumeFunction = resumeFunction;
    }

    @Override
    final void subscribeActual(@NonNull Subscriber<? super T> s) {
        if (s == null) {
            throw new NullPointerException("'s' specified as non-null is null");
        }
        source.subscribe(new ResumeSubscriber<>(s, resumeFunction));
    }

    static final class ResumeSubscriber<T> implements Subscriber<T>, Subscription {

        private final Subscriber<? super T> downstream;
        private final Function1<? super Throwable, ? extends Publisher<? extends T>> resumeFunction;
        /**
         * Starts as SubscriptionHelper.EMPTY, which onSubscribe uses to tell the first
         * subscription, announced downstream, from a fallback's, which instead receives the
         * pending demand.
         */
        private final AtomicReference<Subscription> upstream = new AtomicReference<>(SubscriptionHelper.EMPTY);
        /**
         * Raised by request and lowered by one per delivered item, e.g. request(5) followed by two
         * onNext calls leaves 3 to re-request from the fallback.
         */
        private final AtomicLong requested = new AtomicLong();

        private volatile boolean cancelled;
        private volatile Throwable error;
        private volatile boolean done;

        ResumeSubscriber(Subscriber<? super T> downstream, Function1<? super Throwable, ? extends Publisher<? extends T>> resumeFunction) {
            this.downstream = downstream;
            this.resumeFunction = resumeFunction;
        }

        @Override
        public final void cancel() {
            if (cancelled || done) {
                return;
            }
            SubscriptionHelper.cancel(upstream);
            cancelled = true;
        }

        @Override
        public final void onComplete() {
            if (cancelled || done) {
                return;
            }
            downstream.onComplete();
            done = true;
        }

        @Override
        public final void onError(@NonNull Throwable e) {
            if (e == null) {
                throw new NullPointerException("'e' specified as non-null is null");
            }
            if (cancelled || done) {
                FlowPlugins.onError(e);
                return;
            }

            // A non-null error marks that a fallback is already in use, so a second error is
            // passed downstream instead of resuming again.
            if (error != null) {
                downstream.onError(e);
                done = true;
            } else {
                error = e;
                Publisher<? extends T> newSource;
                try {
                    newSource = resumeFunction.apply(e);
                } catch (Throwable error) {
                    ErrorHandler.throwIfFatal(error);
                    SubscriptionHelper.cancel(upstream);
                    downstream.onError(error);
                    return;
                }
                // Subscribing this same instance makes onSubscribe swap in the fallback as
                // upstream and replay the remaining demand.
                newSource.subscribe(this);
            }
        }

        @Override
        public final void onNext(@NonNull T t) {
            if (t == null) {
                throw new NullPointerException("'value' specified as non-null is null");
            }
            if (cancelled || done) {
                return;
            }
            downstream.onNext(t);
            SubscriptionHelper.produced(requested, 1);
        }

        @Override
        public final void onSubscribe(@NonNull Subscription subscription) {
            if (subscription == null) {
                throw new NullPointerException("'s' specified as non-null is null");
            }
            Subscription previousSubscription = upstream.get();

            // The upstream being replaced is cancelled before the new one is swapped in.
            if (SubscriptionHelper.EMPTY != previousSubscription) {
                previousSubscription.cancel();
            }

            if (upstream.compareAndSet(previousSubscription, subscription)) {

                // Only the first subscription is announced downstream; a fallback's subscription
                // inherits the remaining demand instead.
                if (SubscriptionHelper.EMPTY == previousSubscription) {
                    downstream.onSubscribe(this);
                } else if (requested.get() > 0) {
                    subscription.request(requested.get());
                }
            }
        }

        @Override
        public final void request(long n) {
            if (SubscriptionHelper.validate(downstream, n)) {
                SubscriptionHelper.add(requested, n);
                // Forwards to whichever upstream is current, original or fallback.
                upstream.get().request(n);
            }
        }
    }
}
