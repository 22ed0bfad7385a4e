// Stand-in for ExoPlayer's ExtractorsFactory default method createExtractors(Uri, Map), as a static.
package extractor;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class ExtractorProviderDefaults {
    private ExtractorProviderDefaults() {
    }

    /** The stream's Uri and headers do not change the choice. */
    public static ContainerExtractor[] createExtractors(ExtractorProvider factory, Uri uri,
            Map<String, List<String>> responseHeaders) {
        return factory.createExtractors();
    }
}
