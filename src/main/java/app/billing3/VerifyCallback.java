/*
 * Writes each answer's tag and payload through DebugLog.debug; ConsumeCallback inherits exactly
 * this behaviour.
 */
package app.billing3;

import model.EventData;
import socket.DataCallback;

import com.appsflyer.DebugLog;

// Logs the server's answer.
class VerifyCallback implements DataCallback {
    VerifyCallback(BillingManager manager) {
    }

    @Override
    public void onData(EventData data) {
        DebugLog.debug(data.tag, data.payload);
    }
}
