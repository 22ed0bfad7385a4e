// Stand-in for ExoPlayer's Extractor under its second name.
package extractors;

public interface Extractor extends extractor.ContainerExtractor {
}
