/*
 * Renders a native ad's assets into a caller's view and wires up its impression and click
 * tracking. Every public method reads the nativeAd field, which the constructor does not set, so
 * it must be assigned before any of them is called. The ad's state machine gates the work:
 * registerForImpression starts an OMID viewability tracker and, only for LOADED or PRESENTED ads,
 * drives ADD_IN_VIEW and IMPRESSION events. registerForClicks installs listeners only once the
 * state is IMPRESSED. Subscriptions from attach listeners, viewability flows and privacy links all
 * go into one Disposables container, which dispose releases.
 */
package com.smaato.sdk.nativead;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.smaato.sdk.ad.BeaconTracker;
import com.smaato.sdk.ad.LinkHandler;
import com.smaato.sdk.core.AndroidsInjector;
import com.smaato.sdk.core.analytics.Analytics;
import com.smaato.sdk.core.analytics.NativeViewabilityTracker;
import com.smaato.sdk.core.analytics.ViewabilityVerificationResource;
import com.smaato.sdk.core.util.diinjection.Inject;
import com.smaato.sdk.log.Logger;
import com.smaato.sdk.res.ImageLoader;
import com.smaato.sdk.res.IntentLauncher;
import com.smaato.sdk.util.Disposable;
import com.smaato.sdk.util.Disposables;
import com.smaato.sdk.view.Views;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

class NativeAdViewRenderer implements NativeAdRenderer, Disposable {

    /**
     * Vendor key and vendor id written into the single OMID verification resource built by
     * createViewabilityResources.
     */
    private static String OMID_VENDOR_KEY = "iabtechlab.com-omid";
    private static String SMAATO_VENDOR_ID = "iabtechlab-smaato";

    /**
     * Static, so one injected instance is shared by every renderer; it is read only after
     * checkInstances has run.
     */
    @Inject
    private static Analytics analytics;

    // Injects the static dependencies on first use.
    private static synchronized void checkInstances()
    {
        // Being synchronized, concurrent first calls see the field already set and inject only
        // once.
        if (analytics == null) {
            AndroidsInjector.injectStatic(NativeAdViewRenderer.class);
        }
    }

    /**
     * Left null by the constructor; getAssets, renderInView and both register methods throw
     * NullPointerException if it is still unset.
     */
    NativeAd nativeAd;

    final Disposables disposables = new Disposables();
    private final ImageLoader imageLoader;
    private final ClickSubjectHolder clicker;
    final IntentLauncher intentLauncher;
    final BeaconTracker beaconTracker;
    final LinkHandler linkHandler;

    @javax.inject.Inject
    NativeAdViewRenderer(ImageLoader imageLoader,
                         LinkHandler linkHandler,
                         IntentLauncher intentLauncher,
                         BeaconTracker beaconTracker,
                         ClickSubjectHolder clicker) {
        this.imageLoader = imageLoader;
        this.linkHandler = linkHandler;
        this.intentLauncher = intentLauncher;
        this.beaconTracker = beaconTracker;
        this.clicker = clicker;
    }
    @Override
    public void dispose() {
        // Cancels pending attach, viewability and privacy-intent subscriptions, but click
        // listeners already set on views stay in place.
        disposables.dispose();
    }


    @Override
    @NonNull
    public NativeAdAssets getAssets() {
        return nativeAd.response().getAssets();
    }

    @Override
    public void registerForClicks(@NonNull View... views) {
        if (views == null) {
            throw new NullPointerException("'views' specified as non-null is null");
        }
        // Delegates to the Iterable overload, so the IMPRESSED check lives in one place.
        registerForClicks(Arrays.asList(views));
    }

    @Override
    public void registerForImpression(@NonNull View adView) {
        if (adView == null) {
            throw new NullPointerException("'view' specified as non-null is null");
        }
        // Must run before analytics is read, or the first call would see a null analytics
        // instance.
        checkInstances();
        NativeViewabilityTracker tracker = analytics.getNativeDisplayTracker();
        // The vendor map may be empty if building the OMID resource failed, so the tracker is then
        // registered with no verification resources.
        tracker.registerAdView(Objects.requireNonNull(adView), createViewabilityResources(nativeAd));
        tracker.startTracking();
        tracker.trackLoaded();
        tracker.trackImpression();
        // Trackers fire only while the ad is LOADED or PRESENTED. In any other state only the
        // OMID tracker above is started, and no state events or beacons are sent.
        if (nativeAd.states().currentState().isIn(NativeAd.NativeAdState.LOADED, NativeAd.NativeAdState.PRESENTED)) {
            // The listener disposes itself after the first attach, so ADD_IN_VIEW is dispatched
            // once per call. Adding it to disposables cancels it if the renderer is disposed
            // before the view attaches.
            Views.doOnAttach(adView, disposable -> {
                nativeAd.states().dispatch(NativeAd.NativeAdEvent.ADD_IN_VIEW);
                disposable.dispose();
            }).addTo(disposables);
            ViewabilityFlowFactory viewabilityFlowFactory = new ViewabilityFlowFactory(adView);
            viewabilityFlowFactory.observeTrackers(nativeAd.response().getTrackers())
                    .subscribe(impressionTracker -> {
                        // IMPRESSION trackers advance the state machine, and every other tracker
                        // type is sent as a beacon to its URL.
                        if (ImpressionTracker.Type.IMPRESSION == impressionTracker.type()) {
                            nativeAd.states().dispatch(NativeAd.NativeAdEvent.IMPRESSION);
                        } else {
                            beaconTracker.track(impressionTracker.url());
                        }
                    }).addTo(disposables);
        }

    }

    @MainThread
    @Override
    public void renderInView(@NonNull NativeAdView nativeAdView) {
        if (nativeAdView == null) {
            throw new NullPointerException("'view' specified as non-null is null");
        }
        // Text assets are bound first, then rating, icon, media, rich media and privacy, each
        // skipped by its binder or guard when absent.
        final NativeAdAssets assets = nativeAd.response().getAssets();
        NativeAdViewBinder.bind(nativeAdView.titleView(), assets.title());
        NativeAdViewBinder.bind(nativeAdView.textView(), assets.text());
        NativeAdViewBinder.bind(nativeAdView.sponsoredView(), assets.sponsored());
        NativeAdViewBinder.bind(nativeAdView.ctaView(), assets.cta());

        {
            final View ratingView = nativeAdView.ratingView();
            final Double rating = assets.rating();

            // Nothing happens if either the view or the rating is missing, and a view that is not
            // a RatingBar only produces a warning.
            if (ratingView != null && rating != null) {
                if (ratingView instanceof RatingBar) {
                    ((RatingBar) ratingView).setRating(rating.floatValue());
                } else {
                    Logger.w("Attempted to set rating to non RatingBar view.");
                }
            }
        }

        NativeAdViewBinder.bind(imageLoader, nativeAdView.iconView(), assets.icon());

        // For example, with three images and a media view, the warning is logged and only
        // images.get(0) is bound.
        if (assets.images() != null && !assets.images().isEmpty()) {
            final View mediaView = nativeAdView.mediaView();
            final List<NativeAdAssets.Image> images = assets.images();
            if (mediaView != null) {
                if (images.size() > 1) {
                    Logger.w("Multiple images rendering does not supported yet.");
                }
                // Only the first image is rendered.
                if (!images.isEmpty()) {
                    NativeAdViewBinder.bind(imageLoader, mediaView, images.get(0));
                }
            }
        }

        // Rich media is bound only when the MRAID script is non-empty, and the callback receives
        // this renderer.
        if (assets.mraidJs() != null && !assets.mraidJs().isEmpty() && nativeAd != null) {
            NativeAdViewBinder.bind(nativeAdView.richMediaView(), assets.mraidJs(), new MraidLoadCallback(this));
        }

        // A privacy tap builds the intent asynchronously and then launches it. The subscription is
        // kept so dispose can cancel it.
        NativeAdViewBinder.bind(nativeAdView.privacyView(), nativeAd.response().privacyUrl(),
                url -> linkHandler.createIntentUnchecked(url)
                        .subscribe(intentLauncher::launch)
                        .addTo(disposables));
    }

    @Override
    public void registerForClicks(@NonNull Iterable<? extends View> views) {
        if (views == null) {
            throw new NullPointerException("'views' specified as non-null is null");
        }
        // Called in any other state, this leaves the views untouched and is not retried later, so
        // callers must register clicks after the impression.
        if (nativeAd.states().currentState().isIn(NativeAd.NativeAdState.IMPRESSED)) {
            for (final View view : views) {
                view.setOnClickListener(it -> {
                    // Each click first moves the state machine, then pushes this ad to the shared
                    // click subject.
                    nativeAd.states().dispatch(NativeAd.NativeAdEvent.CLICK);
                    clicker.clickSubject.onNext(Objects.requireNonNull(nativeAd, "'nativeAd' specified as non-null is null"));
                });
                view.setClickable(true);
            }
        }
    }


    /**
     * Returns a map with the single key "omid" mapped to one resource. Any exception while
     * building it, such as one from getOmTrackingURL, is printed, and an empty map is returned
     * instead.
     */
    private static Map<String, List<ViewabilityVerificationResource>> createViewabilityResources(NativeAd nativeAd) {
        final Map<String, List<ViewabilityVerificationResource>> vendorsMap = new HashMap<>();
        try {
            ViewabilityVerificationResource resource = new ViewabilityVerificationResource(OMID_VENDOR_KEY, nativeAd.getOmTrackingURL(), "",
                    SMAATO_VENDOR_ID, true);
            final List<ViewabilityVerificationResource> list = new ArrayList<>();
            list.add(resource);
            vendorsMap.put("omid", list);
        }catch (Exception e){
            e.printStackTrace();
        }
        return vendorsMap;
    }
    @Override
    public void addTo(@NonNull Collection<Disposable> disposables) {
        // Uses the interface's default behaviour unchanged.
        Disposable.super.addTo(disposables);
    }
}
