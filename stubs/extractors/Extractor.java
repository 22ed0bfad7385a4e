// Stand-in for ExoPlayer's Extractor: reads a media container (no parsing here).
package extractors;

public interface Extractor {
}
