/*
 * Wraps a publisher so that side actions run around its lifecycle. Subscribing wraps the
 * downstream in a LifecycleSubscriber and subscribes that to the source; the wrapper runs the
 * subscribe action when the source calls onSubscribe before forwarding the subscription, and runs
 * the finally action before passing on onComplete or onError. Items pass through unchanged. Both
 * actions are read from the parent flow, so all subscribers share the same action objects.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

final class FlowDoOnSubscribeFinally<T> extends Flow<T> {

    @NonNull
    private final Publisher<T> source;

    @NonNull
    private final Action1<? super Subscription> onSubscribeAction;

    @NonNull
    private final Action0 onFinallyAction;

    /**
     * Modifies the source {@link Flow} so that it invokes an action when it calls
     * {@code onSubscribe} ({@code doOnSubscribe}) and when
     * a terminal event is received ({@code finally}).
     *
     * @param source  {@link Publisher} to modify
     * @param onSubscribeAction flow callback executed once subscription occurs
     * @param onFinallyAction   callback invoked on a terminal event
     */
    FlowDoOnSubscribeFinally(@NonNull Publisher<T> source,
                             @NonNull Action1<? super Subscription> onSubscribeAction,
                             @NonNull Action0 onFinallyAction) {
        this.source = source;
        this.onSubscribeAction = onSubscribeAction;
        this.onFinallyAction = onFinallyAction;
    }

    @Override
    final void subscribeActual(@NonNull Subscriber<? super T> downstream) {
        if (downstream == null) {
            throw new NullPointerException("'s' specified as non-null is null");
        }
        // A new LifecycleSubscriber is made on each subscribe, so the actions run for every
        // subscriber separately.
        source.subscribe(new LifecycleSubscriber<>(downstream, this));
    }

    static final class LifecycleSubscriber<T> implements Subscriber<T> {

        @NonNull
        private final Subscriber<? super T> downstream;

        @NonNull
        private final FlowDoOnSubscribeFinally<T> parent;

        LifecycleSubscriber(@NonNull Subscriber<? super T> downstream, @NonNull FlowDoOnSubscribeFinally<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public final void onComplete() {
            // The finally action runs before completion is forwarded; if it throws a non-fatal
            // error, the downstream gets that error instead of onComplete.
            try {
                parent.onFinallyAction.invoke();
            } catch (Throwable e) {
                ErrorHandler.throwIfFatal(e);
                downstream.onError(e);
                return;
            }
            downstream.onComplete();
        }

        @Override
        public final void onError(@NonNull Throwable e) {
            if (e == null) {
                throw new NullPointerException("'e' specified as non-null is null");
            }
            // When the finally action fails, its error replaces e, and the original e is then
            // never delivered downstream.
            try {
                parent.onFinallyAction.invoke();
            } catch (Throwable error) {
                ErrorHandler.throwIfFatal(error);
                downstream.onError(error);
                return;
            }
            downstream.onError(e);
        }

        @Override
        public final void onNext(@NonNull T t) {
            // Null items are rejected here instead of being passed on to the downstream.
            if (t == null) {
                throw new NullPointerException("'value' specified as non-null is null");
            }
            downstream.onNext(t);
        }

        @Override
        public final void onSubscribe(@NonNull Subscription subscription) {
            if (subscription == null) {
                throw new NullPointerException("'s' specified as non-null is null");
            }
            // If the subscribe action throws a non-fatal error, the downstream gets it through
            // SubscriptionHelper.error, and the return keeps the source's subscription from being
            // forwarded.
            try {
                parent.onSubscribeAction.invoke(subscription);
            } catch (Throwable e) {
                ErrorHandler.throwIfFatal(e);
                SubscriptionHelper.error(downstream, e);
                return;
            }
            // The source's subscription is forwarded as is, so downstream requests and cancels go
            // straight to the source.
            downstream.onSubscribe(subscription);
        }
    }
}
