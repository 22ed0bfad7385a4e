/*
 * Turns a view's on-screen visibility into a Flow of impression trackers. Each tracker gets a
 * pre-draw consumer that measures the visible fraction of the view's area. IMPRESSION trackers
 * emit the first time at least 1% is visible. MRC 50 and MRC 100 trackers emit after a cumulative
 * 1000 ms at 50% or full visibility. The flow completes when the view is detached.
 */
package com.smaato.sdk.nativead;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.smaato.sdk.flow.Emitter;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.util.Consumer;
import com.smaato.sdk.util.Disposable;
import com.smaato.sdk.util.HandlerCompat;
import com.smaato.sdk.view.Views;

import java.util.List;

final class ViewabilityFlowFactory {

    @NonNull
    private final View view;

    ViewabilityFlowFactory(@NonNull View view) {
        this.view = view;
    }

    @CheckResult
    @NonNull
    final Flow<ImpressionTracker> observeTrackers(List<ImpressionTracker> trackers) {
        // Each subscription registers one pre-draw hook per tracker; trackers of any other type
        // get no hook and never emit.
        return Flow.create(emitter -> {
            for (ImpressionTracker tracker : trackers) { // Viewability trackers fire after a cumulative second at the required ratio
                if (ImpressionTracker.Type.IMPRESSION == tracker.type() ) {
                    Views.doOnPreDraw(view, new ImpressionViewabilityConsumer(emitter, view, tracker));
                } else if (ImpressionTracker.Type.VIEWABLE_MRC_50 == tracker.type()) {
                    Views.doOnPreDraw(view, new TimedViewabilityConsumer(emitter, view, tracker, 0.5d));
                } else if (ImpressionTracker.Type.VIEWABLE_MRC_100 == tracker.type()) {
                    Views.doOnPreDraw(view, new TimedViewabilityConsumer(emitter, view, tracker, 1.0d));
                }
            }

            // On detach the flow completes and the detach hook disposes itself.
            Views.doOnDetach(view, s -> {
                emitter.onComplete();
                s.dispose();
            });
        });
    }

    static final class ImpressionViewabilityConsumer extends ViewabilityConsumer {

        private final Emitter<? super ImpressionTracker> emitter;
        private final ImpressionTracker tracker;

        ImpressionViewabilityConsumer(Emitter<? super ImpressionTracker> emitter, View view, ImpressionTracker tracker) {
            // The threshold of 0.01 means any frame showing at least one percent of the view's
            // area counts as an impression.
            super(view, 0.01);
            this.emitter = emitter;
            this.tracker = tracker;
        }

        @Override
        final void onVisible(Disposable disposable) {
            // Removing the pre-draw hook after the first emission means each impression tracker
            // emits at most once per subscription.
            emitter.onNext(tracker);
            disposable.dispose();
        }
    }

    static final class TimedViewabilityConsumer extends ViewabilityConsumer implements Runnable {

        private final Emitter<? super ImpressionTracker> emitter;
        private final ImpressionTracker tracker;
        /**
         * Bound to the main looper so the delayed run, and therefore the emission, happens on the
         * main thread.
         */
        private final Handler handler = HandlerCompat.create(Looper.getMainLooper());
        private Disposable pendingDisposable;
        /**
         * A value of zero marks that no visible span is being timed; total holds the milliseconds
         * already accumulated from earlier visible spans.
         */
        private long visibleSince = 0;
        private long total = 0;

        TimedViewabilityConsumer(Emitter<? super ImpressionTracker> emitter, View view, ImpressionTracker tracker, double visibilityRatio) {
            super(view, visibilityRatio);
            this.emitter = emitter;
            this.tracker = tracker;
        }

        @Override
        final void onVisible(@NonNull Disposable disposable) {
            // The countdown resumes only when idle, so repeated visible frames do not re-post it.
            // For example, if the view was visible 400 ms before being hidden, total is 400 and
            // the next visible frame posts run after 600 ms.
            if (visibleSince == 0) {
                pendingDisposable = disposable;
                final long remaining = 1000L - total;
                if (remaining > 0) {
                    visibleSince = System.currentTimeMillis();
                    handler.postDelayed(this, remaining);
                } else {
                    run();
                }
            }
        }

        @Override
        final void onHidden(@NonNull Disposable disposable) {
            if (visibleSince != 0) {
                pendingDisposable = disposable;
                // Cancelling the posted run pauses the countdown, and the elapsed part of this
                // span is banked into total.
                handler.removeCallbacks(this);
                total += System.currentTimeMillis() - visibleSince;
                visibleSince = 0;
            }
        }

        @Override
        public final void run() {
            // Removes the pre-draw hook saved by the last visibility change before emitting, so
            // frame checks stop once the tracker has fired.
            if (pendingDisposable != null) {
                pendingDisposable.dispose();
            }
            emitter.onNext(tracker);
        }
    }

    /**
     * Base pre-draw check shared by both consumers. It computes the visible fraction and routes
     * each frame to onVisible or onHidden.
     */
    abstract static class ViewabilityConsumer implements Consumer<Disposable> {

        private final View view;
        private final Rect visibleRect = new Rect();
        private final double visibilityRatio;

        ViewabilityConsumer(View view, double visibilityRatio) {
            this.view = view;
            this.visibilityRatio = visibilityRatio;
        }


        @Override
        public void accept(Disposable disposable) {
            // Zero-sized, unshown or fully clipped views count as hidden, so a running timer pauses.
            if (view.getWidth() > 0 && view.getHeight() > 0 && view.isShown() && view.getGlobalVisibleRect(visibleRect)) {
                // Visible area divided by full area. For example, a 200×100 view with a 200×50
                // visible rect gives 10000/20000 = 0.5, which passes the MRC 50 threshold but not
                // MRC 100.
                final double ratio = (double) (visibleRect.width() * visibleRect.height()) / (double) (view.getWidth() * view.getHeight());
                if (ratio >= visibilityRatio) {
                    onVisible(disposable);
                } else {
                    onHidden(disposable);
                }
            } else {
                onHidden(disposable);
            }
        }

        /**
         * No-op defaults; ImpressionViewabilityConsumer overrides only onVisible, so hidden frames
         * do nothing for it.
         */
        void onVisible(@NonNull Disposable disposable) {
        }

        void onHidden(@NonNull Disposable disposable) {

        }
    }

}
