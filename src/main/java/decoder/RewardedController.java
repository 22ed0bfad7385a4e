package decoder;

// The outcome of decoding one block: finished, with its result, or not
final class RewardedController {
    private final DecodeResult result;
    private final boolean finished;

    RewardedController(boolean finished) {
        this(null, finished);
    }

    RewardedController(DecodeResult result, boolean finished) {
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
