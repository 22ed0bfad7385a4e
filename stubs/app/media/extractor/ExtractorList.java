// Stand-in for ExoPlayer's FlvExtractor (no parsing here) and its factory's body.
package app.media.extractor;

import extractors.Extractor;

final class ExtractorList implements Extractor {
    static Extractor[] createDefaultExtractors() {
        return new Extractor[] {new ExtractorList()};
    }
}
