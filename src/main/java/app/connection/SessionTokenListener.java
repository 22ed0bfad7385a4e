/*
 * Passes a session token on to ConnectionManager.applySessionToken when it arrives, ignoring
 * tokens whose text is null or empty.
 */
package app.connection;

import android.text.TextUtils;

import app.auth.TokenCallback;
import app.session.SessionToken;

class SessionTokenListener implements TokenCallback {
    final ConnectionManager owner;

    SessionTokenListener(ConnectionManager connectionManager) {
        this.owner = connectionManager;
    }

    @Override
    public void onSessionToken(SessionToken sessionToken) {
        if (!TextUtils.isEmpty(sessionToken.token)) {
            this.owner.applySessionToken(sessionToken.token);
        }
    }
}
