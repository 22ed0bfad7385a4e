// Stand-in for the Smaato SDK's Emitter: what a Flow.create source pushes values and completion into.
package com.smaato.sdk.flow;

public interface Emitter<T> {
    void onNext(T value);

    void onComplete();
}
