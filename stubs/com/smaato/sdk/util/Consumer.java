// Stand-in for the Smaato SDK's Consumer: takes one value.
package com.smaato.sdk.util;

public interface Consumer<T> {
    void accept(T value);
}
