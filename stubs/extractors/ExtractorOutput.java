// Stand-in for ExoPlayer's ExtractorOutput: where an extractor puts its tracks.
package extractors;

public interface ExtractorOutput {
}
