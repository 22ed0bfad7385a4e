/*
 * Records every signal from a flow into a FlowTest: values go to its values list, errors to its
 * errors list and completions to a counter. Either terminal signal counts down the latch, so a
 * test waiting on it can resume.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

final class FlowTestSubscriber implements Subscriber {

    final FlowTest test;

    FlowTestSubscriber(FlowTest test) {
        this.test = test;
    }

    @Override
    public final void onSubscribe(@NonNull Subscription s) {
        if (s == null) {
            throw new NullPointerException("'s' specified as non-null is null");
        }
        // Requests unbounded demand at once, so the source never waits for further requests.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public final void onNext(@NonNull Object t) {
        if (t == null) {
            throw new NullPointerException("'value' specified as non-null is null");
        }
        test.values.add(t);
    }

    @Override
    public final void onError(@NonNull Throwable t) {
        if (t == null) {
            throw new NullPointerException("'e' specified as non-null is null");
        }
        test.errors.add(t);
        test.latch.countDown();
    }

    @Override
    public final void onComplete() {
        test.completions.incrementAndGet();
        test.latch.countDown();
    }
}
