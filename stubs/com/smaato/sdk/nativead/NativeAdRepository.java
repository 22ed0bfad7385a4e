// Stand-in for the Smaato SDK's ad repository: with no ad server here every load answers "no content".
package com.smaato.sdk.nativead;

import com.smaato.sdk.ad.SomaException;
import com.smaato.sdk.flow.Flow;

class NativeAdRepository {
    Flow<NativeAd> loadAd(NativeAdRequest request) {
        return Flow.error(new SomaException(SomaException.Type.NO_CONTENT, "No ad server"));
    }
}
