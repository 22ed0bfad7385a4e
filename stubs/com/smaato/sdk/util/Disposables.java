// Stand-in for the Smaato SDK's Disposables: a collection that disposes everything in it at once; what is added
// after that is disposed straight away.
package com.smaato.sdk.util;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Disposables extends AbstractCollection<Disposable> {
    private final List<Disposable> items = new ArrayList<>();
    private boolean disposed;

    @Override
    public boolean add(Disposable disposable) {
        synchronized (this) {
            if (!disposed) {
                return items.add(disposable);
            }
        }
        disposable.dispose();
        return false;
    }

    public void dispose() {
        List<Disposable> all;
        synchronized (this) {
            disposed = true;
            all = new ArrayList<>(items);
            items.clear();
        }
        for (Disposable disposable : all) {
            disposable.dispose();
        }
    }

    @Override
    public synchronized Iterator<Disposable> iterator() {
        return new ArrayList<>(items).iterator();
    }

    @Override
    public synchronized int size() {
        return items.size();
    }
}
