/*
 * Listener shared by a StaggeredSelector's requests. The first success stops further staggered
 * starts, keeps the winning candidate, cancels and clears the others, rewards the winner's weight,
 * saves history, then reports to the manager. Failures only check whether all requests have
 * failed.
 */
package app.torlelio;

import app.net.RequestListener;
import app.net.BaseRequest;
import app.websocket.WebSocketResponse;

class StaggeredListener extends RequestListener {

    final StaggeredSelector selector;

    StaggeredListener(StaggeredSelector selector) {
        super();
        this.selector = selector;
    }

    @Override
    public void onSuccess(BaseRequest request, WebSocketResponse response) {
        // Once a winner exists, any later success is ignored.
        if (selector.resolved) {
            return;
        }
        selector.resolved = true;

        // Removing the pending StaggerTask stops candidates that have not started yet from ever
        // sending requests.
        selector.mHandler.removeCallbacks(selector.mRunnable);

        // keep the winner, cancel every other pending request
        for (int i = 0; i < selector.candidates.length; i++) {
            HostSelector.Candidate candidate = selector.candidates[i];
            if (candidate != null) {
                Request candidateRequest = candidate.request;

                if (candidateRequest != null) {
                    if (candidateRequest == request) {
                        selector.selected = candidate;
                        int position = candidate.position;

                        if (position != 0) {
                            // The weight is position*3-1, so the candidate at position 2 gets 5;
                            // the first-started candidate keeps weight 0.
                            candidate.weightEntry.setWeight((position * 3) - 1);
                        }
                    } else {
                        candidateRequest.cancel();
                        selector.candidates[i] = null;
                    }

                }

            }
        }

        selector.manager.saveHistory();
        selector.manager.onSuccess(selector, (Request) request, response);

    }

    @Override
    public void onFailure(BaseRequest request, int code, String reason) {
        selector.notifyIfAllFailed();
    }

    @Override
    public void onError(BaseRequest request, Throwable error, WebSocketResponse response) {
        selector.notifyIfAllFailed();
    }
}
