package com.smaato.sdk.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class FlowOperatorsTest {
    private final List<Object> events = new ArrayList<>();

    private static FlowTest run(Publisher<?> flow) {
        FlowTest test = new FlowTest();
        flow.subscribe(new FlowTestSubscriber(test));
        return test;
    }

    private static void assertSignals(FlowTest test, List<?> values, List<Throwable> errors, int completions) {
        assertEquals(values, test.values);
        assertEquals(errors, test.errors);
        assertEquals(completions, test.completions.get());
        assertEquals(0, test.latch.getCount());
    }

    @Test
    public void operatorsDeliverValuesCompletionAndErrors() {
        IOException failure = new IOException("boom");
        assertSignals(run(new CallableFlow<>(() -> "v")), List.of("v"), List.of(), 1);
        assertSignals(run(new CallableFlow<>(() -> null)), List.of(), List.of(), 1);
        assertSignals(run(new CallableFlow<>(() -> { throw failure; })), List.of(), List.of(failure), 0);
        assertSignals(run(new ActionFlow<>(() -> events.add("action"))), List.of(), List.of(), 1);
        assertSignals(run(new CompleteFlow<>()), List.of(), List.of(), 1);
        assertSignals(run(new ErrorFlow<>(() -> failure)), List.of(), List.of(failure), 0);
        assertSignals(run(new OnErrorResumeFlow<>(new ErrorFlow<>(() -> failure), e -> new CallableFlow<>(() -> "fallback"))),
                List.of("fallback"), List.of(), 1);
        assertSignals(run(new FlowDoOnSubscribeFinally<>(new CallableFlow<>(() -> "x"),
                s -> events.add("subscribe"), () -> events.add("finally"))), List.of("x"), List.of(), 1);
        assertEquals(List.of("action", "subscribe", "finally"), events);
        assertSame(events, FlowFunctions.identity().apply(events));
    }

    @Test
    public void resumeAsksFallbackOnlyForRemainingDemand() {
        IOException failure = new IOException("boom");
        Publisher<Integer> failsAfterTwo = s -> {
            s.onSubscribe(new Subscription() {
                public void request(long n) {}
                public void cancel() {}
            });
            s.onNext(1);
            s.onNext(2);
            s.onError(failure);
        };
        Subscription[] subscription = new Subscription[1];
        new OnErrorResumeFlow<>(failsAfterTwo, e -> Flow.fromIterable(List.of(3, 4, 5, 6, 7))).subscribe(new Subscriber<Integer>() {
            public void onSubscribe(Subscription s) { subscription[0] = s; s.request(5); }
            public void onNext(Integer value) { events.add(value); }
            public void onError(Throwable error) { events.add(error); }
            public void onComplete() { events.add("complete"); }
        });
        assertEquals(List.of(1, 2, 3, 4, 5), events);
        subscription[0].request(1);
        assertEquals(List.of(1, 2, 3, 4, 5, 6), events);
        subscription[0].request(0);
        assertTrue(events.get(6) instanceof IllegalArgumentException);
    }

    @Test
    public void actionWaitsForDemandAndFailingHooksEndWithTheirError() {
        new ActionFlow<>(() -> events.add("ran")).subscribe(new Subscriber<Object>() {
            public void onSubscribe(Subscription s) {}
            public void onNext(Object value) {}
            public void onError(Throwable error) {}
            public void onComplete() {}
        });
        assertEquals(List.of(), events);

        IllegalStateException hook = new IllegalStateException("hook");
        assertSignals(run(new FlowDoOnSubscribeFinally<>(new CallableFlow<>(() -> "x"), s -> {}, () -> { throw hook; })),
                List.of("x"), List.of(hook), 0);
        assertSignals(run(new FlowDoOnSubscribeFinally<>(new CallableFlow<>(() -> "x"), s -> { throw hook; }, () -> {})),
                List.of(), List.of(hook), 0);
    }
}
