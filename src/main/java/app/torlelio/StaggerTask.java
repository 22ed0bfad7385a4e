/*
 * Each run starts the candidate at selector.index with the shared StaggeredListener; load runs it
 * directly for index 0, and the Handler runs it after that.
 */
package app.torlelio;

/**
 * Starts the request for the next candidate and schedules the one after it.
 */
class StaggerTask implements Runnable {

    final StaggeredSelector selector;

    StaggerTask(StaggeredSelector staggeredSelector) {
        this.selector = staggeredSelector;
    }

    @Override
    public void run() {
        if (selector.index > selector.candidates.length - 1) {
            return;
        }
        HostSelector.Candidate candidate = selector.candidates[selector.index];
        candidate.position = selector.index;
        candidate.request = new Request(candidate.url, selector.listener);
        if (selector.index >= selector.candidates.length - 1) {
            return;
        }
        selector.index++;

        // The delay is the new index plus one, in seconds: candidate 1 starts 2 s after candidate
        // 0, and candidate 2 starts 3 s after candidate 1.
        selector.mHandler.postDelayed(selector.mRunnable, (selector.index + 1) * 1000);
    }
}
