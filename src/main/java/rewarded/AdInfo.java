package rewarded;

/** What a rewarded event tells the game: the placement (or source) it was shown for. */
public interface AdInfo {
    /**
     * AdUnit returns the last placement shown, or its source if nothing has been shown yet.
     */
    String getAdUnitId();
}
