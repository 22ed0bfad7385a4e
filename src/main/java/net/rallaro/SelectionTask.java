/*
 * Base for host selection. prepare builds one candidate per manager URL, scores it with the host's
 * summed history weight, adds a new history entry to weight later, and sorts by descending score.
 * Subclasses create the requests and set finished and winner. notifyIfAllFailed tells the manager
 * once every candidate has failed.
 */
package net.rallaro;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class SelectionTask {

    protected final ProxyManager manager;
    protected Candidate[] candidates;
    protected boolean finished = false;
    Candidate winner;

    SelectionTask(ProxyManager manager) {
        this.manager = manager;
    }

    /**
     * Counts candidates whose request is canceled or failed. Null slots and candidates without a
     * request are never counted, so the manager hears only when every slot holds a request that
     * ended that way.
     */
    protected void notifyIfAllFailed() {
        int count = 0;
        for (int i = 0; i < candidates.length; i++) {
            Candidate candidate = candidates[i];
            if (candidate == null)
                continue;
            if (candidate.request == null)
                continue;

            if (candidate.request.getState() == Request.State.CANCELED || candidate.request.getState() == Request.State.FAILED)
                ++count;
        }
        if (count == candidates.length)
            manager.onCandidateFailed(this);
    }

    public void prepare() {
        String[] urls = manager.urls;
        List<Candidate> list = new ArrayList<>();

        for (String url : urls) {
            Candidate candidate = new Candidate();
            candidate.url = url;
            candidate.score = manager.getWeight(url);
            candidate.weightEntry = manager.addEntry(url);
            list.add(candidate);
        }

        // A stable sort, so hosts with equal scores keep the order in which the manager listed
        // them.
        Collections.sort(list, new ScoreComparator(this));
        // Sized to urls.length, which matches the list size, so toArray fills this array in sorted
        // order.
        this.candidates = new Candidate[urls.length];
        list.toArray(this.candidates);

    }

    abstract String getName();

    /**
     * order is the arrival rank in a parallel race (0 means no response); index is the start
     * position in a sequential run.
     */
    class Candidate {

        String url;
        Request request;
        public int score;
        public int order;
        public int index;
        public ProxyManager.HistoryEntry weightEntry;
    }
}
