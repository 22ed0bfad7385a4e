/*
 * Candidates get their requests in load, all sharing one ParallelListener. That listener counts
 * successes and calls finishIfDone after each outcome; finishIfDone then sets weights, cancels the
 * non-selected requests and saves history, at most once because of the completed flag.
 */
package app.torlelio;

import app.net.RequestListener;

import app.codec.StringDecoder;

/**
 * Requests all hosts at once and picks the first one that answers.
 */
public class ParallelSelector extends HostSelector {
    int successCount;
    RequestListener listener = new ParallelListener(this);
    private boolean completed;
    int completionCounter = 0;

    ParallelSelector(HostManager hostManager) {
        super(hostManager);
    }

    final void finishIfDone() {
        if (completed) {
            return;
        }
        int running = 0;
        for (Candidate candidate : candidates) {
            if (candidate.request.getState() == Request.RequestState.RUNNING) {
                running++;
            }
        }
        // Finishes when nothing is running, or when a winner exists and at most one request is
        // still running.
        if ((resolved && running <= 1) || running == 0) {
            completed = true;
            for (Candidate candidate : candidates) {
                int order = candidate.completionOrder;
                // earlier responses earn a higher weight
                if (order != 0 && order != candidates.length) {
                    // Example with four candidates and two successes: order 1 gets 8-1-2-1 = 4 and
                    // order 2 gets 3; candidates with order 0, or with order equal to the count,
                    // keep weight 0.
                    candidate.weightEntry.setWeight(((candidates.length * 2) - order) - successCount - 1);
                }
                if (candidate != selected) {
                    candidate.request.cancel();
                }
            }
            manager.saveHistory();
        }
    }

    @Override
    String getName() {
        return StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void load() {
        super.load();
        for (Candidate candidate : candidates) {
            candidate.request = new Request(candidate.url, listener);
        }
    }
}
