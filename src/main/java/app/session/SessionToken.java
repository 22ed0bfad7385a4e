/*
 * Mutable holder of one session token string in a public field.
 */
package app.session;

public class SessionToken {
    public String token;
}
