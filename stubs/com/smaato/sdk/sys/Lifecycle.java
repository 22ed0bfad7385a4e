// Stand-in for the Smaato SDK's Lifecycle: a host lifecycle that observers can leave.
package com.smaato.sdk.sys;

public interface Lifecycle {
    void removeObserver(Observer observer);

    interface Observer {
        void onCreate(Lifecycle lifecycle);

        void onStart(Lifecycle lifecycle);

        void onResume(Lifecycle lifecycle);

        void onPause(Lifecycle lifecycle);

        void onStop(Lifecycle lifecycle);

        void onDestroy(Lifecycle lifecycle);
    }
}
