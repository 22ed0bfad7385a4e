// Stand-in for ExoPlayer's ExtractorsFactory under its second name.
package extractors;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface ExtractorsFactory extends extractor.ExtractorProvider {
    @Override
    Extractor[] createExtractors();

    @Override
    Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders);
}
