// Stand-in for the Smaato SDK's reactive-streams Publisher: a source of values for one subscriber at a time.
package com.smaato.sdk.flow;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
