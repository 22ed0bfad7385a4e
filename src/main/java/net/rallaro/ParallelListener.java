/*
 * Listens to every request of a parallel selection at once. The first success marks the task
 * finished, records the winner and reports it to the manager. Every outcome, success or not, asks
 * the task whether it can wrap up.
 */
package net.rallaro;

import http.BaseRequest;
import http.WebSocketResponse;
import http.RequestListener;

import androidx.annotation.Nullable;

class ParallelListener extends RequestListener {

    final ParallelSelection task;

    ParallelListener(ParallelSelection task) {

        this.task = task;
    }

    @Override
    public void onSuccess(BaseRequest request, WebSocketResponse response) {
        for (int j = 0; j < task.candidates.length; j++) {
            SelectionTask.Candidate candidate = task.candidates[j];
            if (candidate == null)
                continue;
            // Each success bumps the shared response count and stamps the candidate with the next
            // arrival order (1 for the first, 2 for the second). tryFinish later turns that order
            // into a history weight.
            if (candidate.request != null && candidate.request == request) {
                ++task.responses;
                candidate.order = ++task.sequence;
                if (!task.finished) {
                    task.finished = true;
                    task.winner = candidate;
                    task.manager.onCandidateSuccess(task, (Request) request, response);
                }
            }
        }

        task.tryFinish();
    }

    @Override
    public void onError(BaseRequest request, int status, String reason) {
        // tryFinish runs first so that a last failing request can still close the task.
        // notifyIfAllFailed then reports only if every candidate is canceled or failed.
        task.tryFinish();
        task.notifyIfAllFailed();

    }

    @Override
    public void onException(BaseRequest request, Throwable ex, @Nullable WebSocketResponse response) {
        task.tryFinish();
        task.notifyIfAllFailed();
    }
}
