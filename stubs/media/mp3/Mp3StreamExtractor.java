// Stand-in for ExoPlayer's Mp3Extractor (no parsing here) and its factory's body.
package media.mp3;

import extractor.ContainerExtractor;

final class Mp3StreamExtractor implements ContainerExtractor {
    static ContainerExtractor[] instance() {
        return new ContainerExtractor[] {new Mp3StreamExtractor()};
    }
}
