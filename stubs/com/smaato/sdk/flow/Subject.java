// Stand-in for the Smaato SDK's Subject: a hot Flow that hands each onNext to its current subscribers and replays the
// last few values to each new one; values do not wait for demand.
package com.smaato.sdk.flow;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Subject<T> extends Flow<T> {
    private final int size;
    private final ArrayDeque<T> buffer = new ArrayDeque<>();
    private final List<Subscriber<? super T>> subscribers = new CopyOnWriteArrayList<>();

    private Subject(int size) {
        this.size = size;
    }

    public static <T> Subject<T> replay(int size) {
        return new Subject<>(size);
    }

    @Override
    synchronized void subscribeActual(Subscriber<? super T> subscriber) {
        subscribers.add(subscriber);
        subscriber.onSubscribe(new Subscription() {
            @Override
            public void request(long n) {
                SubscriptionHelper.validate(subscriber, n);
            }

            @Override
            public void cancel() {
                subscribers.remove(subscriber);
            }
        });
        for (T value : new ArrayList<>(buffer)) {
            if (subscribers.contains(subscriber)) {
                subscriber.onNext(value);
            }
        }
    }

    public synchronized void onNext(T value) {
        buffer.addLast(value);
        if (buffer.size() > size) {
            buffer.removeFirst();
        }
        for (Subscriber<? super T> subscriber : subscribers) {
            subscriber.onNext(value);
        }
    }
}
