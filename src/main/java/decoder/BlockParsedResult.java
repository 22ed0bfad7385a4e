package decoder;

// The outcome of decoding one block: finished, with its result, or not
final class BlockParsedResult {
    private final DecodeResult result;
    private final boolean finished;

    /**
     * With no result, getResult returns null, so check it before use.
     */
    BlockParsedResult(boolean finished) {
        this(null, finished);
    }

    BlockParsedResult(DecodeResult result, boolean finished) {
        this.result = result;
        this.finished = finished;
    }

    DecodeResult getResult() {
        return result;
    }

    boolean isFinished() {
        return finished;
    }
}
