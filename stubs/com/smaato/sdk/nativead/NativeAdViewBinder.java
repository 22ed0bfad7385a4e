// Stand-in for the Smaato SDK's view binder: puts each asset into its view when both are there.
package com.smaato.sdk.nativead;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.smaato.sdk.res.ImageLoader;
import com.smaato.sdk.util.Consumer;

final class NativeAdViewBinder {
    private NativeAdViewBinder() {}

    static void bind(View view, String text) {
        if (view instanceof TextView && text != null) {
            ((TextView) view).setText(text);
        }
    }

    static void bind(ImageLoader imageLoader, View view, NativeAdAssets.Image image) {
        if (view instanceof ImageView && image != null) {
            imageLoader.load(image.uri(), (ImageView) view);
        }
    }

    static void bind(View view, String mraidJs, MraidLoadCallback callback) {
        if (view instanceof WebView) {
            ((WebView) view).setWebViewClient(callback);
            ((WebView) view).loadData("<script>" + mraidJs + "</script>", "text/html", "UTF-8");
        }
    }

    static void bind(View view, String url, Consumer<String> onClick) {
        if (view != null && url != null) {
            view.setOnClickListener(v -> onClick.accept(url));
        }
    }
}
