// Stand-in for the Smaato SDK's FlowTest: what a FlowTestSubscriber records.
package com.smaato.sdk.flow;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

final class FlowTest {
    final List<Object> values = new CopyOnWriteArrayList<>();
    final List<Throwable> errors = new CopyOnWriteArrayList<>();
    final AtomicInteger completions = new AtomicInteger();
    final CountDownLatch latch = new CountDownLatch(1);
}
