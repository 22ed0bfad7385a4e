// Stand-in for ExoPlayer's Extractor: reads a media container (no parsing here).
package extractor;

public interface ContainerExtractor {
}
