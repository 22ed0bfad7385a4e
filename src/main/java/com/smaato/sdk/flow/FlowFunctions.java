/*
 * Hands out single shared no-op and identity function instances, cast unchecked to any type
 * parameter; this works because none of them depends on its argument's type.
 */
package com.smaato.sdk.flow;

abstract class FlowFunctions {

    private static final Action0 emptyActionInstance = () -> {};
    private static final Action1<?> emptyConsumerInstance = t -> {};
    private static final Function1<?, ?> IDENTITY = IdentityFunction.INSTANCE;

    static Action0 emptyAction() {
        return emptyActionInstance;
    }

    static <T> Action1<T> emptyConsumer() {
        return (Action1<T>) emptyConsumerInstance;
    }

    static <T> Function1<T, T> identity() {
        return (Function1<T, T>) IDENTITY;
    }
}
