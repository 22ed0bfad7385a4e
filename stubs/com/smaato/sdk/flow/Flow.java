// Stand-in for the Smaato SDK's Flow: a small reactive-streams base whose factories hand on to the tree's operators
// (CompleteFlow, ErrorFlow, CallableFlow, ActionFlow), whose onErrorResumeNext, doOnSubscribe, doFinally and test()
// hand on to OnErrorResumeFlow, FlowDoOnSubscribeFinally and FlowTestSubscriber, and whose own operators run
// synchronously on the caller's thread unless subscribeOn/observeOn name an executor.
package com.smaato.sdk.flow;

import com.smaato.sdk.util.Disposable;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Operators built here chain through lift: subscribing to the result wraps the downstream in a
 * fresh Relay and subscribes that upstream, so nothing runs until a terminal subscribe and each
 * subscriber gets its own operator state. filter, map and doOnNext all ride on mapOrSkip, so a
 * null from the mapper drops the value instead of emitting it.
 */
public abstract class Flow<T> implements Publisher<T> {

    abstract void subscribeActual(Subscriber<? super T> subscriber);

    @Override
    public final void subscribe(Subscriber<? super T> subscriber) {
        if (subscriber == null) {
            throw new NullPointerException("'s' specified as non-null is null");
        }
        subscribeActual(subscriber);
    }

    /** Runs source for each subscriber; what it pushes into the emitter goes downstream without waiting for demand. */
    public static <T> Flow<T> create(Action1<Emitter<T>> source) {
        return new Flow<T>() {
            @Override
            void subscribeActual(Subscriber<? super T> downstream) {
                PushEmitter<T> emitter = new PushEmitter<>(downstream);
                downstream.onSubscribe(emitter);
                try {
                    source.invoke(emitter);
                } catch (Throwable e) {
                    ErrorHandler.throwIfFatal(e);
                    emitter.onError(e);
                }
            }
        };
    }

    /** Emits the items as they are requested, then completes. */
    public static <T> Flow<T> fromIterable(Iterable<? extends T> items) {
        return new Flow<T>() {
            @Override
            void subscribeActual(Subscriber<? super T> downstream) {
                downstream.onSubscribe(new IterableSubscription<T>(downstream, items.iterator()));
            }
        };
    }

    public static <T> Flow<T> fromCallable(Callable<? extends T> callable) {
        return new CallableFlow<>(callable);
    }

    public static <T> Flow<T> fromAction(Action0 action) {
        return new ActionFlow<>(action);
    }

    public static <T> Flow<T> empty() {
        return new CompleteFlow<>();
    }

    public static <T> Flow<T> error(Throwable error) {
        return new ErrorFlow<>(() -> error);
    }

    public final Flow<T> onErrorResumeNext(Function1<? super Throwable, ? extends Publisher<? extends T>> resume) {
        return new OnErrorResumeFlow<>(this, resume);
    }

    public final Flow<T> doOnSubscribe(Action1<? super Subscription> action) {
        return new FlowDoOnSubscribeFinally<>(this, action, FlowFunctions.emptyAction());
    }

    public final Flow<T> doFinally(Action0 action) {
        return new FlowDoOnSubscribeFinally<>(this, FlowFunctions.emptyConsumer(), action);
    }

    public final Flow<T> filter(Function1<? super T, Boolean> predicate) {
        return mapOrSkip(value -> predicate.apply(value) ? value : null);
    }

    public final <R> Flow<R> map(Function1<? super T, ? extends R> mapper) {
        return mapOrSkip(mapper);
    }

    public final Flow<T> doOnNext(Action1<? super T> action) {
        return mapOrSkip(value -> {
            action.invoke(value);
            return value;
        });
    }

    /** Passes on what the function makes of each value; for a null it asks upstream for one more instead. */
    private <R> Flow<R> mapOrSkip(Function1<? super T, ? extends R> function) {
        return lift(down -> new Relay<T, R>(down) {
            @Override
            public void onNext(T value) {
                if (done) {
                    return;
                }
                R result;
                try {
                    result = function.apply(value);
                } catch (Throwable e) {
                    fail(e);
                    return;
                }
                if (result != null) {
                    downstream.onNext(result);
                } else {
                    // Asks for a replacement so a bounded requester still gets its count:
                    // request(2) over 1, 2, 3 with an odd-only filter forwards 1, drops 2, then
                    // pulls and forwards 3.
                    upstream.request(1);
                }
            }
        });
    }

    /** Runs the action before onComplete or onError is passed on; an error it throws is passed on instead. */
    public final Flow<T> doOnTerminate(Action0 action) {
        return lift(down -> new Relay<T, T>(down) {
            @Override
            public void onNext(T value) {
                if (!done) {
                    downstream.onNext(value);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (!done) {
                    try {
                        action.invoke();
                    } catch (Throwable e) {
                        ErrorHandler.throwIfFatal(e);
                        // The action's error replaces the incoming one, which is then lost.
                        error = e;
                    }
                }
                super.onError(error);
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                try {
                    action.invoke();
                } catch (Throwable e) {
                    ErrorHandler.throwIfFatal(e);
                    super.onError(e);
                    return;
                }
                super.onComplete();
            }
        });
    }

    /** Maps each value to a publisher and merges what they emit; inner publishers are asked for everything. */
    public final <R> Flow<R> flatMap(Function1<? super T, ? extends Publisher<? extends R>> mapper) {
        return lift(down -> new Merge<T, R>(down, mapper));
    }

    /** Subscribes to this flow on the executor. */
    public final Flow<T> subscribeOn(Executor executor) {
        Flow<T> source = this;
        return new Flow<T>() {
            @Override
            void subscribeActual(Subscriber<? super T> downstream) {
                // onSubscribe and every event then arrive on the executor's thread, possibly after
                // subscribe returns, so a test() taken on such a flow may show nothing yet.
                executor.execute(() -> source.subscribe(downstream));
            }
        };
    }

    /** Delivers values and the terminal event on the executor, in order when it runs tasks in order. */
    public final Flow<T> observeOn(Executor executor) {
        return lift(down -> new Relay<T, T>(down) {
            private volatile boolean cancelled;

            @Override
            public void onNext(T value) {
                executor.execute(() -> {
                    if (!cancelled) {
                        downstream.onNext(value);
                    }
                });
            }

            @Override
            public void onError(Throwable error) {
                executor.execute(() -> {
                    if (!cancelled) {
                        downstream.onError(error);
                    }
                });
            }

            @Override
            public void onComplete() {
                executor.execute(() -> {
                    if (!cancelled) {
                        downstream.onComplete();
                    }
                });
            }

            @Override
            public void cancel() {
                cancelled = true;
                super.cancel();
            }
        });
    }

    public final Disposable subscribe() {
        return subscribe(FlowFunctions.emptyConsumer());
    }

    public final Disposable subscribe(Action1<? super T> onNext) {
        return subscribe(onNext, FlowPlugins::onError);
    }

    /** Requests everything; dispose cancels the subscription. */
    public final Disposable subscribe(Action1<? super T> onNext, Action1<? super Throwable> onError) {
        ActionSubscriber<T> subscriber = new ActionSubscriber<>(onNext, onError);
        subscribe(subscriber);
        return subscriber;
    }

    /** Subscribes a FlowTestSubscriber, which requests everything, and returns what it records. */
    public final FlowTest test() {
        FlowTest test = new FlowTest();
        subscribe(new FlowTestSubscriber(test));
        return test;
    }

    private <R> Flow<R> lift(Function1<Subscriber<? super R>, Subscriber<? super T>> operator) {
        Flow<T> source = this;
        return new Flow<R>() {
            @Override
            void subscribeActual(Subscriber<? super R> downstream) {
                source.subscribe(operator.apply(downstream));
            }
        };
    }

    /** Passes demand, cancellation and terminal events between one upstream and one downstream. */
    abstract static class Relay<T, R> implements Subscriber<T>, Subscription {
        final Subscriber<? super R> downstream;
        Subscription upstream = SubscriptionHelper.EMPTY;
        boolean done;

        Relay(Subscriber<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            upstream = subscription;
            downstream.onSubscribe(this);
        }

        @Override
        public void onError(Throwable error) {
            if (done) {
                FlowPlugins.onError(error);
                return;
            }
            done = true;
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }

        /** Ends the stream with an error that the operator's own function threw. */
        final void fail(Throwable error) {
            ErrorHandler.throwIfFatal(error);
            upstream.cancel();
            onError(error);
        }
    }

    static final class Merge<T, R> extends Relay<T, R> {
        private final Function1<? super T, ? extends Publisher<? extends R>> mapper;
        /** The upstream plus each inner publisher that has not terminated. */
        private final AtomicInteger active = new AtomicInteger(1);
        private final List<Subscription> inners = new CopyOnWriteArrayList<>();
        private volatile boolean cancelled;

        Merge(Subscriber<? super R> downstream, Function1<? super T, ? extends Publisher<? extends R>> mapper) {
            super(downstream);
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            super.onSubscribe(subscription);
            subscription.request(Long.MAX_VALUE);
        }

        @Override
        public void onNext(T value) {
            if (done || cancelled) {
                return;
            }
            Publisher<? extends R> inner;
            try {
                inner = mapper.apply(value);
            } catch (Throwable e) {
                fail(e);
                return;
            }
            // Counted before subscribing so an inner that completes synchronously cannot bring the
            // count to zero while upstream is still live: upstream with two values goes 1, 2, 3,
            // and only the third completion among upstream and both inners completes downstream.
            active.incrementAndGet();
            inner.subscribe(new Subscriber<R>() {
                @Override
                public void onSubscribe(Subscription subscription) {
                    inners.add(subscription);
                    subscription.request(Long.MAX_VALUE);
                }

                @Override
                public void onNext(R item) {
                    synchronized (Merge.this) {
                        if (!done && !cancelled) {
                            downstream.onNext(item);
                        }
                    }
                }

                @Override
                public void onError(Throwable error) {
                    Merge.this.onError(error);
                }

                @Override
                public void onComplete() {
                    Merge.this.onComplete();
                }
            });
        }

        @Override
        public synchronized void onError(Throwable error) {
            // Cancels upstream and every inner first, so after one failure no other source keeps
            // emitting; the lock keeps this from interleaving with an inner's onNext.
            cancel();
            super.onError(error);
        }

        @Override
        public void onComplete() {
            if (active.decrementAndGet() == 0) {
                synchronized (this) {
                    super.onComplete();
                }
            }
        }

        /** Values are pushed as they come: downstream demand is not counted. */
        @Override
        public void request(long n) {
            SubscriptionHelper.validate(downstream, n);
        }

        @Override
        public void cancel() {
            cancelled = true;
            upstream.cancel();
            for (Subscription inner : inners) {
                inner.cancel();
            }
        }
    }

    static final class PushEmitter<T> implements Emitter<T>, Subscription {
        private final Subscriber<? super T> downstream;
        private volatile boolean done;

        PushEmitter(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onNext(T value) {
            if (!done) {
                downstream.onNext(value);
            }
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }

        void onError(Throwable error) {
            if (done) {
                FlowPlugins.onError(error);
                return;
            }
            done = true;
            downstream.onError(error);
        }

        @Override
        public void request(long n) {
            SubscriptionHelper.validate(downstream, n);
        }

        @Override
        public void cancel() {
            done = true;
        }
    }

    static final class IterableSubscription<T> implements Subscription {
        private final Subscriber<? super T> downstream;
        private final Iterator<? extends T> iterator;
        private final AtomicLong requested = new AtomicLong();
        private volatile boolean cancelled;

        IterableSubscription(Subscriber<? super T> downstream, Iterator<? extends T> iterator) {
            this.downstream = downstream;
            this.iterator = iterator;
        }

        @Override
        public void request(long n) {
            // Only the request that raises demand from zero emits; a request made meanwhile only adds to it.
            if (!SubscriptionHelper.validate(downstream, n) || SubscriptionHelper.add(requested, n) != 0) {
                return;
            }
            try {
                for (;;) {
                    long wanted = requested.get();
                    long emitted = 0;
                    while (emitted != wanted && iterator.hasNext()) {
                        if (cancelled) {
                            return;
                        }
                        downstream.onNext(iterator.next());
                        emitted++;
                    }
                    if (cancelled) {
                        return;
                    }
                    // Completion goes out as soon as the iterator runs dry, even with demand left:
                    // an empty iterable completes on its first request.
                    if (!iterator.hasNext()) {
                        cancelled = true;
                        downstream.onComplete();
                        return;
                    }
                    // With five items, request(2) emits two and returns here; a later request(3)
                    // emits the last three, then completes.
                    if (SubscriptionHelper.produced(requested, emitted) == 0) {
                        return;
                    }
                }
            } catch (Throwable e) {
                ErrorHandler.throwIfFatal(e);
                cancelled = true;
                downstream.onError(e);
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }

    static final class ActionSubscriber<T> implements Subscriber<T>, Disposable {
        private final Action1<? super T> onNext;
        private final Action1<? super Throwable> onError;
        private final AtomicReference<Subscription> upstream = new AtomicReference<>(SubscriptionHelper.EMPTY);

        ActionSubscriber(Action1<? super T> onNext, Action1<? super Throwable> onError) {
            this.onNext = onNext;
            this.onError = onError;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            if (upstream.compareAndSet(SubscriptionHelper.EMPTY, subscription)) {
                subscription.request(Long.MAX_VALUE);
            } else {
                subscription.cancel();
            }
        }

        @Override
        public void onNext(T value) {
            if (upstream.get() == SubscriptionHelper.CANCELLED) {
                return;
            }
            try {
                onNext.invoke(value);
            } catch (Throwable e) {
                ErrorHandler.throwIfFatal(e);
                dispose();
                onError.invoke(e);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (upstream.getAndSet(SubscriptionHelper.CANCELLED) == SubscriptionHelper.CANCELLED) {
                FlowPlugins.onError(error);
                return;
            }
            onError.invoke(error);
        }

        @Override
        public void onComplete() {
            upstream.set(SubscriptionHelper.CANCELLED);
        }

        @Override
        public void dispose() {
            SubscriptionHelper.cancel(upstream);
        }
    }
}
