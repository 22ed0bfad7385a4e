// Stand-in for the Smaato SDK's Disposable: something that can be released, and kept in a collection until then.
package com.smaato.sdk.util;

import java.util.Collection;

public interface Disposable {
    void dispose();

    default void addTo(Collection<Disposable> disposables) {
        disposables.add(this);
    }
}
