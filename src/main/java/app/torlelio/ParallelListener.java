/*
 * Listener shared by every request a ParallelSelector starts. It records the order in which
 * candidates succeed, resolves the selector on the first success, and after each outcome asks the
 * selector whether it can finish.
 */
package app.torlelio;

import app.net.RequestListener;
import app.net.BaseRequest;
import app.websocket.WebSocketResponse;

import androidx.annotation.Nullable;

class ParallelListener extends RequestListener {

    final ParallelSelector selector;

    ParallelListener(ParallelSelector selector) {
        super();
        this.selector = selector;
    }

    @Override
    public void onSuccess(BaseRequest request, WebSocketResponse response) {
        int i = 0;
        while (true) {
            HostSelector.Candidate[] candidateArr = selector.candidates;
            if (i >= candidateArr.length) {
                selector.finishIfDone();
                return;
            }
            HostSelector.Candidate candidate = candidateArr[i];
            // Requests are matched by identity, so only the candidate that issued this request is
            // counted.
            if (candidate != null && candidate.request != null && candidate.request == request) {
                selector.successCount++;
                selector.completionCounter++;
                // completionOrder is 1 for the first success, 2 for the next, and so on; 0 means
                // the candidate never succeeded.
                candidate.completionOrder = selector.completionCounter;

                // the first response wins
                if (!selector.resolved) {
                    selector.resolved = true;
                    selector.selected = candidate;
                    selector.manager.onSuccess(selector, (Request) request, response);
                }
            }
            i++;
        }
    }

    @Override
    public void onFailure(BaseRequest request, int code, String reason) {
        // A failure may leave no request running, which lets finishIfDone set weights and save
        // history before notifyIfAllFailed checks for total failure.
        selector.finishIfDone();
        selector.notifyIfAllFailed();
    }

    @Override
    public void onError(BaseRequest request, Throwable error, @Nullable WebSocketResponse response) {
        selector.finishIfDone();
        selector.notifyIfAllFailed();
    }
}
