// Stand-in for the Smaato SDK's MRAID load callback: the client of the rich-media WebView (no MRAID engine here).
package com.smaato.sdk.nativead;

import android.webkit.WebViewClient;

final class MraidLoadCallback extends WebViewClient {
    MraidLoadCallback(NativeAdViewRenderer renderer) {}
}
