/*
 * Tests the Flow operators with test() subscribers and hand-written Subscribers. assertSignals
 * compares the values, errors and completion count that a run gathered, and checks that its latch
 * reached zero. The tests cover callable, action, empty and error sources, error resume, subscribe
 * and finally hooks, demand-driven delivery across a resume, and hooks that throw. The shared
 * events list records side effects in order.
 */
package com.smaato.sdk.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class FlowOperatorsTest {
    /**
     * JUnit builds a fresh instance for each test method, so every test starts with an empty list.
     */
    private final List<Object> events = new ArrayList<>();

    private static void assertSignals(FlowTest test, List<?> values, List<Throwable> errors, int completions) {
        assertEquals(values, test.values);
        assertEquals(errors, test.errors);
        assertEquals(completions, test.completions.get());
        // The latch must have counted down to zero by the time test() returns.
        assertEquals(0, test.latch.getCount());
    }

    @Test
    public void operatorsDeliverValuesCompletionAndErrors() {
        IOException failure = new IOException("boom");
        assertSignals(Flow.fromCallable(() -> "v").test(), List.of("v"), List.of(), 1);
        // A null result ends with completion and no value.
        assertSignals(Flow.fromCallable(() -> null).test(), List.of(), List.of(), 1);
        // An error ends the run without completion, so the completion count stays 0.
        assertSignals(Flow.fromCallable(() -> { throw failure; }).test(), List.of(), List.of(failure), 0);
        assertSignals(Flow.fromAction(() -> events.add("action")).test(), List.of(), List.of(), 1);
        assertSignals(Flow.empty().test(), List.of(), List.of(), 1);
        assertSignals(Flow.error(failure).test(), List.of(), List.of(failure), 0);
        assertSignals(Flow.error(failure).onErrorResumeNext(e -> Flow.fromCallable(() -> "fallback")).test(),
                List.of("fallback"), List.of(), 1);
        for (Flow<?> flow : List.of(Flow.fromCallable(() -> "x"), Flow.error(failure))) {
            // Each flow records subscribe and then finally, whether it ends with a value or with
            // an error.
            flow.doOnSubscribe(s -> events.add("subscribe")).doFinally(() -> events.add("finally")).test();
        }
        // action comes from the fromAction run above; the rest are two subscribe and finally
        // pairs, one per flow.
        assertEquals(List.of("action", "subscribe", "finally", "subscribe", "finally"), events);
        assertSame(events, FlowFunctions.identity().apply(events));
    }

    @Test
    public void resumeAsksFallbackOnlyForRemainingDemand() {
        IllegalStateException failure = new IllegalStateException("boom");
        // Emits 1 and 2 and then throws, which onErrorResumeNext turns into a switch to the
        // fallback.
        Flow<Integer> failsAfterTwo = Flow.create(e -> { e.onNext(1); e.onNext(2); throw failure; });
        Subscription[] subscription = new Subscription[1];
        failsAfterTwo.onErrorResumeNext(e -> Flow.fromIterable(List.of(3, 4, 5, 6, 7))).subscribe(new Subscriber<Integer>() {
            // Of the 5 requested up front, 1 and 2 use two, so the fallback may deliver only 3, 4
            // and 5 and must hold back 6 and 7.
            public void onSubscribe(Subscription s) { subscription[0] = s; s.request(5); }
            public void onNext(Integer value) { events.add(value); }
            public void onError(Throwable error) { events.add(error); }
            public void onComplete() { events.add("complete"); }
        });
        assertEquals(List.of(1, 2, 3, 4, 5), events);
        // One more unit of demand releases 6; 7 stays pending and no completion is sent.
        subscription[0].request(1);
        assertEquals(List.of(1, 2, 3, 4, 5, 6), events);
        // A request of zero is reported through onError as an IllegalArgumentException, the
        // seventh recorded event.
        subscription[0].request(0);
        assertTrue(events.get(6) instanceof IllegalArgumentException);
    }

    @Test
    public void actionWaitsForDemandAndFailingHooksEndWithTheirError() {
        // The subscriber never requests, so the action must not run.
        Flow.fromAction(() -> events.add("ran")).subscribe(new Subscriber<Object>() {
            public void onSubscribe(Subscription s) {}
            public void onNext(Object value) {}
            public void onError(Throwable error) {}
            public void onComplete() {}
        });
        assertEquals(List.of(), events);

        IllegalStateException hook = new IllegalStateException("hook");
        // The value arrives before doFinally runs; the throwing hook then ends the run with its
        // error instead of a completion.
        assertSignals(Flow.fromCallable(() -> "x").doFinally(() -> { throw hook; }).test(), List.of("x"), List.of(hook), 0);
        // A throwing subscribe hook ends the run before any value is produced.
        assertSignals(Flow.fromCallable(() -> "x").doOnSubscribe(s -> { throw hook; }).test(), List.of(), List.of(hook), 0);
    }
}
