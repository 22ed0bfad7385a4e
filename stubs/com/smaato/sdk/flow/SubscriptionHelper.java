// Stand-in for the Smaato SDK's SubscriptionHelper: demand arithmetic and subscription sentinels for the operators.
package com.smaato.sdk.flow;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

final class SubscriptionHelper {
    /** A subscription that does nothing: "none yet". */
    static final Subscription EMPTY = new Subscription() {
        @Override
        public void request(long n) {}

        @Override
        public void cancel() {}
    };

    /** Left in a reference once it is cancelled. */
    static final Subscription CANCELLED = new Subscription() {
        @Override
        public void request(long n) {}

        @Override
        public void cancel() {}
    };

    private SubscriptionHelper() {}

    /** True for a positive request; otherwise the subscriber gets an IllegalArgumentException. */
    static boolean validate(Subscriber<?> subscriber, long n) {
        if (n > 0) {
            return true;
        }
        subscriber.onError(new IllegalArgumentException("n > 0 required but it was " + n));
        return false;
    }

    /** Hands the subscriber an empty subscription, then the error. */
    static void error(Subscriber<?> subscriber, Throwable error) {
        subscriber.onSubscribe(EMPTY);
        subscriber.onError(error);
    }

    /** Cancels the held subscription once and leaves CANCELLED in its place. */
    static void cancel(AtomicReference<Subscription> ref) {
        Subscription current = ref.getAndSet(CANCELLED);
        if (current != CANCELLED) {
            current.cancel();
        }
    }

    /** Adds n to the demand, capped at Long.MAX_VALUE (unbounded); returns the demand before. */
    static long add(AtomicLong requested, long n) {
        for (;;) {
            long r = requested.get();
            if (r == Long.MAX_VALUE) {
                return r;
            }
            long u = r + n < 0 ? Long.MAX_VALUE : r + n;
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        }
    }

    /** Takes n delivered values off the demand, unless it is unbounded; returns what remains. */
    static long produced(AtomicLong requested, long n) {
        for (;;) {
            long r = requested.get();
            if (r == Long.MAX_VALUE) {
                return r;
            }
            long u = Math.max(0, r - n);
            if (requested.compareAndSet(r, u)) {
                return u;
            }
        }
    }
}
