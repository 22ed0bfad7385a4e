// Stand-in for the Smaato SDK's Action1: an action with one argument.
package com.smaato.sdk.flow;

public interface Action1<T> {
    void invoke(T value);
}
