/*
 * Races all candidate hosts at once: prepare creates one request per candidate, and all of them
 * share a ParallelListener. tryFinish acts once, when a winner exists and at most one request
 * still runs, or when none run. It rewrites the history weight of ranked candidates, cancels every
 * non-winner and saves history.
 */
package net.rallaro;

import http.RequestListener;

import strings.StringDecoder;

public class ParallelSelection extends SelectionTask {

    int sequence = 0;
    int responses;
    RequestListener listener = new ParallelListener(this);
    /**
     * Set once tryFinish has acted, so later callbacks cannot cancel requests or rewrite weights a
     * second time.
     */
    private boolean done;

    ParallelSelection(ProxyManager manager) {
        super(manager);
    }

    final void tryFinish() {

        if (done)
            return;
        int pending = 0;

        for (Candidate candidate : candidates) {
            if (candidate.request.getState() == Request.State.RUNNING)
                ++pending;
        }
        // Finish once a winner exists and at most one request is still running, or when none are.
        if ((finished && pending <= 1) || pending == 0) {
            done = true;
            for (Candidate candidate : candidates) {
                if (candidate.order != 0 && candidate.order != candidates.length)
                    candidate.weightEntry.setWeight(candidates.length * 2 - candidate.order - responses - 1);
                if (candidate != winner)
                    candidate.request.cancel();
            }
            manager.save();
        }

    }

    @Override
    String getName() {
        return StringDecoder.decode(new byte[]{}, "");
    }


    @Override
    public void prepare() {
        super.prepare();

        for (Candidate candidate : candidates) {
            candidate.request = new Request(candidate.url, listener);
        }
    }
}
