// Stand-in for the Smaato SDK's NativeAdRenderer: what an app does with a loaded native ad.
package com.smaato.sdk.nativead;

import android.view.View;

public interface NativeAdRenderer {
    NativeAdAssets getAssets();

    void registerForClicks(View... views);

    void registerForClicks(Iterable<? extends View> views);

    void registerForImpression(View adView);

    void renderInView(NativeAdView view);
}
