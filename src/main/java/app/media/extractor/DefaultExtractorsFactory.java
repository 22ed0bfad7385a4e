/*
 * Provides one shared extractor factory. The no-argument call returns ExtractorList's default
 * extractors, and the URI-and-headers variant passes this factory to ExtractorsFactories.
 */
package app.media.extractor;

import extractors.Extractor;
import extractors.ExtractorsFactories;
import extractors.ExtractorsFactory;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
    public static final DefaultExtractorsFactory INSTANCE = new DefaultExtractorsFactory();

    @Override // ExtractorsFactory
    public final Extractor[] createExtractors() {
        return ExtractorList.createDefaultExtractors();
    }

    @Override // ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        return ExtractorsFactories.createExtractors(this, uri, map);
    }

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private DefaultExtractorsFactory() {
    }
}
