// Stand-in for ExoPlayer's ExtractorsFactory: makes the extractors to try on a stream.
package extractors;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface ExtractorsFactory {
    Extractor[] createExtractors();

    Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders);
}
