/*
 * Listens to requests that a sequential selection starts one by one. The first success stops
 * further starts and cancels and clears every other candidate. It then sets the winner's history
 * weight by its position, saves history and reports the winner. Errors and exceptions only check
 * whether all candidates have failed.
 */
package net.rallaro;

import http.BaseRequest;
import http.WebSocketResponse;
import http.RequestListener;

class SequentialListener extends RequestListener {

    final SequentialSelection task;

    SequentialListener(SequentialSelection task) {

        this.task = task;
    }

    @Override
    public void onSuccess(BaseRequest request, WebSocketResponse response) {
        if (!task.finished) {
            task.finished = true;
            // Removing the pending starter keeps candidates that have not started yet from being
            // launched after a winner is found.
            task.mHandler.removeCallbacks(task.mRunnable);
            for (int i = 0; i < task.candidates.length; i++) {
                SelectionTask.Candidate candidate = task.candidates[i];
                if (candidate == null)
                    continue;
                if (candidate.request == null)
                    continue;
                if (candidate.request == request) {
                    task.winner = candidate;
                    // The first-tried candidate keeps weight 0. Later ones get index*3-1, so index
                    // 2 gives 5, which lifts a host that won after others had been tried.
                    if (candidate.index != 0)
                        candidate.weightEntry.setWeight(candidate.index * 3 - 1);
                } else {
                    candidate.request.cancel();
                    task.candidates[i] = null;
                }
            }
            task.manager.save();
            task.manager.onCandidateSuccess(task, (Request) request, response);
        }
    }

    @Override
    public void onError(BaseRequest request, int status, String reason) {
        task.notifyIfAllFailed();
    }

    @Override
    public void onException(BaseRequest request, Throwable ex, WebSocketResponse response) {
        task.notifyIfAllFailed();
    }
}
