// Stand-in for the Smaato SDK's view helpers: run a consumer on each pre-draw pass, on attach or on detach; the
// consumer gets a Disposable that removes its listener.
package com.smaato.sdk.view;

import android.view.View;
import android.view.ViewTreeObserver;

import com.smaato.sdk.util.Consumer;
import com.smaato.sdk.util.Disposable;

public final class Views {
    private Views() {}

    public static void doOnPreDraw(View view, Consumer<Disposable> consumer) {
        ViewTreeObserver.OnPreDrawListener[] listener = new ViewTreeObserver.OnPreDrawListener[1];
        Disposable disposable = () -> view.getViewTreeObserver().removeOnPreDrawListener(listener[0]);
        listener[0] = () -> {
            consumer.accept(disposable);
            return true;
        };
        view.getViewTreeObserver().addOnPreDrawListener(listener[0]);
    }

    /** A view that is already attached counts as attached now; the returned Disposable removes the listener. */
    public static Disposable doOnAttach(View view, Consumer<Disposable> consumer) {
        Disposable disposable = onAttachState(view, consumer, true);
        if (view.isAttachedToWindow()) {
            consumer.accept(disposable);
        }
        return disposable;
    }

    public static void doOnDetach(View view, Consumer<Disposable> consumer) {
        onAttachState(view, consumer, false);
    }

    private static Disposable onAttachState(View view, Consumer<Disposable> consumer, boolean attach) {
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (attach) {
                    consumer.accept(() -> v.removeOnAttachStateChangeListener(this));
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (!attach) {
                    consumer.accept(() -> v.removeOnAttachStateChangeListener(this));
                }
            }
        };
        view.addOnAttachStateChangeListener(listener);
        return () -> view.removeOnAttachStateChangeListener(listener);
    }
}
