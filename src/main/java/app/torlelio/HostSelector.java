/*
 * Base for host-selection strategies: load builds one Candidate per host in manager.hosts, scores
 * it by the host's total weight, appends a fresh weight entry for it, and sorts candidates highest
 * score first. Subclasses start requests for the candidates and report through manager.onSuccess
 * or notifyIfAllFailed.
 */
package app.torlelio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class HostSelector {

    /**
     * Set once a candidate's request succeeds; later successes no longer change selected.
     */
    protected boolean resolved = false;

    Candidate selected;

    protected final HostManager manager;

    protected Candidate[] candidates;

    abstract String getName();

    class Candidate {
        String url;
        public int score;
        public HostManager.WeightEntry weightEntry;
        public int position;
        Request request;
        public int completionOrder;

        Candidate() {
        }
    }

    HostSelector(HostManager manager) {
        this.manager = manager;
    }

    /**
     * Reports failure to the manager once every candidate's request has failed.
     */
    protected void notifyIfAllFailed() {
        int i = 0;
        int failed = 0;
        Candidate[] candidateArr;
        while (true) {
            candidateArr = candidates;
            if (i >= candidateArr.length) {
                break;
            }
            Candidate candidate = candidateArr[i];
            if (candidate != null) {
                Request request = candidate.request;
                if (request != null && (request.getState() == Request.RequestState.FAILED || candidate.request.getState() == Request.RequestState.ERROR)) {
                    failed++;
                }
            }
            i++;
        }
        // Reports only when every slot holds a request in FAILED or ERROR state; a null slot, or a
        // candidate whose request is unset or still running, keeps the count short.
        if (failed == candidateArr.length) {
            manager.onStrategyFailed(this);
        }
    }

    public void load() {
        String[] strArr = manager.hosts;
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            Candidate candidate = new Candidate();
            candidate.url = str;
            // Score is read before addWeight, so it covers only earlier entries, not the new one.
            candidate.score = manager.getTotalWeight(str);
            candidate.weightEntry = manager.addWeight(str);
            arrayList.add(candidate);
        }
        Collections.sort(arrayList, new ScoreComparator(this));
        candidates = new Candidate[strArr.length];
        arrayList.toArray(candidates);
    }
}
