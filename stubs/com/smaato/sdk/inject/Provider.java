// Stand-in for the Smaato SDK's injection Provider: makes an instance on each get.
package com.smaato.sdk.inject;

public interface Provider<T> {
    T get();
}
