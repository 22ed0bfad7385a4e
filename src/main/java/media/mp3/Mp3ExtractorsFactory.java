/*
 * Stateless factory for MP3 extraction whose private constructor leaves INSTANCE as the only
 * instance; the no-argument createExtractors returns whatever Mp3StreamExtractor.instance()
 * supplies.
 */
package media.mp3;

import extractors.Extractor;
import extractors.ExtractorsFactories;
import extractors.ExtractorsFactory;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class Mp3ExtractorsFactory implements ExtractorsFactory {
    public static final Mp3ExtractorsFactory INSTANCE = new Mp3ExtractorsFactory();

    private Mp3ExtractorsFactory() {
    }

    @Override // ExtractorsFactory
    public final Extractor[] createExtractors() {
        // The array from Mp3StreamExtractor.instance() is handed back as is, with no copying in
        // this method.
        return Mp3StreamExtractor.instance();
    }

    @Override // ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        // The Uri and header map go to ExtractorsFactories together with this factory.
        return ExtractorsFactories.createExtractors(this, uri, map);
    }
}
