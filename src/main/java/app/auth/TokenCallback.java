/*
 * Single-method callback interface through which a SessionToken is delivered.
 */
package app.auth;

import app.session.SessionToken;

public interface TokenCallback {
    void onSessionToken(SessionToken sessionToken);
}
