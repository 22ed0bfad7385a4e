// Stand-in for ExoPlayer's ExtractorsFactory default method createExtractors(Uri, Map), as a static.
package extractors;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class ExtractorsFactories {
    private ExtractorsFactories() {
    }

    /** The stream's Uri and headers do not change the choice. */
    public static Extractor[] createExtractors(ExtractorsFactory factory, Uri uri,
            Map<String, List<String>> responseHeaders) {
        return factory.createExtractors();
    }
}
