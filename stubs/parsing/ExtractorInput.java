// Stand-in for ExoPlayer's ExtractorInput: the bytes an extractor reads.
package parsing;

public interface ExtractorInput {
}
