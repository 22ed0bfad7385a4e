/*
 * Loads native ads and drives their lifecycle on the main scheduler. loadAd asks the repository
 * for an ad, schedules its expiry and dispatches LOAD. It then reacts to each state transition by
 * calling the listener, firing beacons and decrementing the idling hook, and watches the shared
 * click subject to open the ad's URL. Every subscription, scheduled expiry and renderer goes into
 * one Disposables set, which onDestroy disposes together with stopping the viewability tracker.
 * Analytics is a static field injected lazily before the first load.
 */
package com.smaato.sdk.nativead;

import android.util.Log;

import androidx.annotation.AnyThread;

import com.smaato.sdk.ad.BeaconTracker;
import com.smaato.sdk.ad.ExpirationChecker;
import com.smaato.sdk.ad.LinkHandler;
import com.smaato.sdk.ad.SomaException;
import com.smaato.sdk.core.AndroidsInjector;
import com.smaato.sdk.core.analytics.Analytics;
import com.smaato.sdk.core.analytics.NativeViewabilityTracker;
import com.smaato.sdk.core.util.diinjection.Inject;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.res.IntentLauncher;
import com.smaato.sdk.sys.Lifecycle;
import com.smaato.sdk.sys.LifecycleObserverDefaults;
import com.smaato.sdk.util.Disposables;
import com.smaato.sdk.util.Schedulers;

import java.util.HashMap;
import java.util.Map;

class NativeAdPresenter implements Lifecycle.Observer{

    /**
     * Translates repository failure types into public errors; any type not listed here, and any
     * non-SomaException, is reported as NO_AD_AVAILABLE by the failure handler in loadAd.
     */
    private static final Map<SomaException.Type, NativeAdError> errorMap;

    static {
        errorMap = new HashMap<>();
        errorMap.put(SomaException.Type.NO_CONTENT, NativeAdError.NO_AD_AVAILABLE);
        errorMap.put(SomaException.Type.BAD_REQUEST, NativeAdError.INVALID_REQUEST);
        errorMap.put(SomaException.Type.BAD_RESPONSE, NativeAdError.INTERNAL_ERROR);
        errorMap.put(SomaException.Type.NETWORK_ERROR, NativeAdError.NETWORK_ERROR);
    }

    private final NativeAdRepository repo;
    private final Schedulers          schedulers;
    /**
     * Collects every subscription made by loadAd, plus scheduled expiries and handed-out
     * renderers, so that one dispose call in onDestroy releases them all.
     */
    private final Disposables               disposables = new Disposables();
    private final ExpirationChecker         expirationChecker;
    private final BeaconTracker             beaconTracker;
    private final LinkHandler               linkHandler;
    private final IntentLauncher            intentLauncher;
    private final Provider<? extends NativeAdViewRenderer>        renderer;
    private final ClickSubjectHolder        clicker;
    private final IdlingResource            idling;

    /**
     * Static and shared by all presenters; checkInstances fills it through static injection the
     * first time it is still null.
     */
    @Inject
    private static Analytics analytics;

    /**
     * Reassigned on every loadAd call, so with several loads in flight only the most recent
     * tracker is stopped by onDestroy or by a failed load.
     */
    private NativeViewabilityTracker viewabilityTracker;

    @javax.inject.Inject
    NativeAdPresenter(NativeAdRepository repo,
                      Schedulers schedulers,
                      ExpirationChecker expirationChecker,
                      BeaconTracker beaconTracker,
                      LinkHandler linkHandler,
                      IntentLauncher intentLauncher,
                      Provider<? extends NativeAdViewRenderer> renderer,
                      ClickSubjectHolder clicker,
                      IdlingResource idling) {
        this.repo = repo;
        this.schedulers = schedulers;
        this.expirationChecker = expirationChecker;
        this.beaconTracker = beaconTracker;
        this.linkHandler = linkHandler;
        this.intentLauncher = intentLauncher;
        this.renderer = renderer;
        this.clicker = clicker;
        this.idling = idling;

    }

    /**
     * Registers the expiry timer from the response headers before dispatching LOAD; when the timer
     * fires it dispatches EXPIRE. Its handle joins disposables so onDestroy disposes it too.
     */
    private void startAd(NativeAd nativeAd) {
        expirationChecker.schedule(nativeAd.response().headers(), () -> nativeAd.states().dispatch(NativeAd.NativeAdEvent.EXPIRE)).addTo(disposables);
        nativeAd.states().dispatch(NativeAd.NativeAdEvent.LOAD);
    }

    /**
     * Synchronized so the null check and the static injection run one caller at a time when loadAd
     * is called from several threads.
     */
    private static synchronized void checkInstances() {
        if (analytics == null) {
            AndroidsInjector.injectStatic(NativeAdPresenter.class);
        }
    }

    /**
     * May be called from any thread. Repository results and all later state and click handling are
     * observed on the main scheduler, so the listener is called on the main thread.
     */
    @AnyThread
    final void loadAd(NativeAdRequest request, final NativeAd.Listener listener) {
        checkInstances();
        viewabilityTracker = analytics.getNativeDisplayTracker();
        // doOnNext runs startAd before the consumer below, so LOAD and the expiry timer are
        // already in place when the state and click subscriptions are made.
        repo.loadAd(request)
                .observeOn(schedulers.main())
                .doOnNext(this::startAd)
                .subscribe(nativeAd -> {

                    nativeAd
                            .states()
                            .state()
                            .observeOn(schedulers.main())
                            .subscribe(pair -> {

                                // Each emission is a transition pair: first is the state being
                                // left, second is the state entered.
                                final NativeAd.NativeAdState oldState = pair.first();
                                final NativeAd.NativeAdState newState = pair.second();


                                switch (newState) {
                                    case LOADED:
                                        // A fresh renderer comes from the provider for each LOADED
                                        // transition. It is bound to this ad and then added to
                                        // disposables, so it is released on destroy.
                                        NativeAdViewRenderer viewRenderer = renderer.get();
                                        viewRenderer.nativeAd = nativeAd;
                                        listener.onAdLoaded(nativeAd, viewRenderer);
                                        disposables.add(viewRenderer);
                                        idling.decrement();
                                        break;
                                    case IMPRESSED:
                                        // Only IMPRESSION-type trackers are beaconed here, on the
                                        // computation scheduler; viewable trackers of other types
                                        // are skipped by this filter.
                                        Flow.fromIterable(nativeAd.response().getTrackers())
                                                .filter(tracker -> ImpressionTracker.Type.IMPRESSION == tracker.type())
                                                .map(ImpressionTracker::url)
                                                .flatMap(beaconTracker::track)
                                                .subscribeOn(schedulers.comp())
                                                .subscribe()
                                                .addTo(disposables);
                                        listener.onAdImpressed(nativeAd);
                                        break;
                                    case CLICKED:
                                        // This uses enum order. The click beacons fire only if the
                                        // machine is still at CLICKED, or at a state declared
                                        // after it, when this main-thread callback runs.
                                        if (nativeAd.states().currentState()
                                                .compareTo(NativeAd.NativeAdState.CLICKED) >= 0) {
                                            beaconTracker
                                                    .track(nativeAd.response().getBeacon().trackingUrls())
                                                    .subscribe()
                                                    .addTo(disposables);
                                        }
                                        break;
                                    case EXPIRED:
                                        // Listener and idling are only notified if the ad had
                                        // reached at least PRESENTED before expiring; an ad that
                                        // expires earlier ends silently here.
                                        if (oldState.isAtLeast(NativeAd.NativeAdState.PRESENTED)) {
                                            if (listener != null) {
                                                listener.onTtlExpired(nativeAd);
                                            }
                                            idling.decrement();
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }).addTo(disposables);

                    // The subject is a singleton shared by every ad, so clicks are matched by
                    // reference identity to this particular ad instance.
                    clicker.clickSubject
                            .filter(clickedNative -> clickedNative == nativeAd)
                            .observeOn(schedulers.main())
                            .subscribe(clickedNative -> {
                                // The click URL is opened through the link handler. doOnTerminate
                                // decrements idling whether the launch succeeds or errors, and
                                // both a false result and an error are only logged. The listener
                                // is told of the click right away, without waiting for the launch
                                // result.
                                final String url = clickedNative.response().getBeacon().url();
                                linkHandler.handleUrl(url, intentLauncher)
                                        .doOnTerminate(idling::decrement)
                                        .subscribe(success -> {
                                            if (!success) {
                                                Log.e("NativeAdPresenter",
                                                        "Could not launch url: " + url);
                                            }
                                        }, throwable -> {
                                            Log.e("NativeAdPresenter",
                                                    "Could not launch url: " + url + throwable);
                                        }).addTo(disposables);
                                listener.onAdClicked(clickedNative);
                            }).addTo(disposables);
                }, throwable -> {
                    // On failure the listener receives a placeholder ad built from the request.
                    // For example, a SomaException of type NETWORK_ERROR maps to NETWORK_ERROR,
                    // while a SomaException whose type is missing from errorMap, or any other
                    // throwable, yields NO_AD_AVAILABLE.
                    NativeAd emptyAd = NativeAd.error(request);
                    if (viewabilityTracker != null) {
                        viewabilityTracker.stopTracking();
                    }

                    NativeAdError nativeAdError = NativeAdError.NO_AD_AVAILABLE;
                    if (throwable instanceof SomaException) {
                        nativeAdError = errorMap.get(((SomaException) throwable).getType());
                        if (nativeAdError == null) {
                            nativeAdError = NativeAdError.NO_AD_AVAILABLE;
                        }
                    }
                    if (listener != null) {
                        listener.onAdFailedToLoad(emptyAd, nativeAdError);
                    }
                    idling.decrement();
                }).addTo(disposables);
    }

    @Override
    public void onDestroy(Lifecycle lifecycle) {
        if (viewabilityTracker != null) {
            viewabilityTracker.stopTracking();
        }
        lifecycle.removeObserver(this);
        disposables.dispose();
    }

    @Override
    public void onCreate(Lifecycle lifecycle) {
        LifecycleObserverDefaults.onCreate(this, lifecycle);
    }

    @Override
    public void onPause(Lifecycle lifecycle) {
        LifecycleObserverDefaults.onPause(this, lifecycle);
    }

    @Override
    public void onResume(Lifecycle lifecycle) {
        LifecycleObserverDefaults.onResume(this, lifecycle);
    }

    @Override
    public void onStart(Lifecycle lifecycle) {
        LifecycleObserverDefaults.onStart(this, lifecycle);
    }

    @Override
    public void onStop(Lifecycle lifecycle) {
        LifecycleObserverDefaults.onStop(this, lifecycle);
    }

}
