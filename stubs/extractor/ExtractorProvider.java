// Stand-in for ExoPlayer's ExtractorsFactory: makes the extractors to try on a stream.
package extractor;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface ExtractorProvider {
    ContainerExtractor[] createExtractors();

    ContainerExtractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders);
}
