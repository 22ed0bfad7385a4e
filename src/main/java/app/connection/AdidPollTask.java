/*
 * Polls every 200 ms until the advertising ID has been found, counting attempts in the shared
 * ConnectionManager. From the 15th poll a non-empty Adjust ID also ends the wait, and the 30th
 * poll ends it regardless; each exit calls finishAdidPoll.
 */
package app.connection;

import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.appsflyer.x_2;

/**
 * Waits for the advertising ID; after 15 polls an Adjust ID is enough, after 30 it stops waiting.
 */
class AdidPollTask implements Runnable {
    final ConnectionManager owner;

    AdidPollTask(ConnectionManager connectionManager) {
        this.owner = connectionManager;
    }

    @Override
    public void run() {
        if (this.owner.adidFound) {
            this.owner.finishAdidPoll();
            return;
        }
        this.owner.adidPollCount++;
        if (this.owner.adidPollCount >= 15) {
            if (!TextUtils.isEmpty(Adjust.getAdid())) {
                this.owner.finishAdidPoll();
                return;
            }
            if (this.owner.adidPollCount >= 30) {
                this.owner.finishAdidPoll();
                return;
            }
        }
        // Reposts the owner's adidPollTask field, so 30 polls at 200 ms bound the wait to about
        // six seconds.
        x_2.getHandler().postDelayed(this.owner.adidPollTask, 200L);
    }
}
