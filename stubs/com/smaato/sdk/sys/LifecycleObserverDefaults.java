// Stand-in for the Smaato SDK's default lifecycle callbacks: they do nothing.
package com.smaato.sdk.sys;

public final class LifecycleObserverDefaults {
    private LifecycleObserverDefaults() {}

    public static void onCreate(Lifecycle.Observer observer, Lifecycle lifecycle) {}

    public static void onStart(Lifecycle.Observer observer, Lifecycle lifecycle) {}

    public static void onResume(Lifecycle.Observer observer, Lifecycle lifecycle) {}

    public static void onPause(Lifecycle.Observer observer, Lifecycle lifecycle) {}

    public static void onStop(Lifecycle.Observer observer, Lifecycle lifecycle) {}
}
