package media.mp3;

import extractor.ContainerExtractor;
import extractor.ExtractorProviderDefaults;
import extractor.ExtractorProvider;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class Mp3ExtractorsFactory implements ExtractorProvider {
    public static final Mp3ExtractorsFactory INSTANCE = new Mp3ExtractorsFactory();

    /**
     * Private: use INSTANCE, the single shared factory.
     */
    private Mp3ExtractorsFactory() {
    }

    @Override // extractor.ExtractorProvider
    public final ContainerExtractor[] createExtractors() {
        return Mp3StreamExtractor.instance();
    }

    @Override // extractor.ExtractorProvider
    public ContainerExtractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        // The Uri and header map go to ExtractorProviderDefaults together with this factory.
        return ExtractorProviderDefaults.createExtractors(this, uri, map);
    }
}
