// Stand-in for the Smaato SDK's LinkHandler: a click URL becomes a VIEW intent, launched as is (no redirects are followed).
package com.smaato.sdk.ad;

import android.content.Intent;
import android.net.Uri;

import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.res.IntentLauncher;

public class LinkHandler {
    public Flow<Intent> createIntentUnchecked(String url) {
        return Flow.fromCallable(() -> new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public Flow<Boolean> handleUrl(String url, IntentLauncher launcher) {
        return Flow.fromCallable(() -> launcher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
    }
}
