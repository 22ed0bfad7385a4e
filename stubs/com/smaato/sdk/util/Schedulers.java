// Stand-in for the Smaato SDK's Schedulers: the main-thread executor and the background (computation) executor.
package com.smaato.sdk.util;

import java.util.concurrent.Executor;

public class Schedulers {
    private final Executor main;
    private final Executor comp;

    public Schedulers(Executor main, Executor comp) {
        this.main = main;
        this.comp = comp;
    }

    public Executor main() {
        return main;
    }

    public Executor comp() {
        return comp;
    }
}
