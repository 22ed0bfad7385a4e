// Stand-in for the Smaato SDK's helper that files a Disposable into a collection.
package com.smaato.sdk.util;

import java.util.Collection;

public final class RewardManager {
    private RewardManager() {}

    public static void addTo(Disposable disposable, Collection<Disposable> disposables) {
        disposables.add(disposable);
    }
}
