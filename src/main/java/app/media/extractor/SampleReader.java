/*
 * Base for readers that subclasses complete by checking a header, consuming data with a time and
 * resetting on seek. feed ties the first two steps together for callers.
 */
package app.media.extractor;

import extractors.ExtractorOutput;

import com.google.android.exoplayer2.ParserException;

import parsing.ExtractorInput;

abstract class SampleReader {
    protected final ExtractorOutput output;

    protected abstract boolean checkHeader(ExtractorInput input) throws ParserException;

    protected abstract boolean consumeData(ExtractorInput input, long time) throws ParserException;

    public abstract void seek();

    protected SampleReader(ExtractorOutput output) {
        this.output = output;
    }

    public final boolean feed(ExtractorInput input, long time) throws ParserException {
        // consumeData runs only when checkHeader returns true. A false from either step makes feed
        // return false.
        return checkHeader(input) && consumeData(input, time);
    }

    public static final class ReaderException extends ParserException {
        public ReaderException(String str) {
            super(str);
        }
    }
}
