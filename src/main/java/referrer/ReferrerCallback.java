/*
 * Receives the referrer string after the tracker has handled a non-empty one.
 */
package referrer;

public interface ReferrerCallback {
    void onReferrerReceived(String referrer);
}
