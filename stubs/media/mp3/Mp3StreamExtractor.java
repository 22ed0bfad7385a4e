// Stand-in for ExoPlayer's Mp3Extractor (no parsing here) and its factory's body.
package media.mp3;

import extractors.Extractor;

final class Mp3StreamExtractor implements Extractor {
    static Extractor[] instance() {
        return new Extractor[] {new Mp3StreamExtractor()};
    }
}
