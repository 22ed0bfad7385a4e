/*
 * Receives each EventData item through its single onData callback method.
 */
package socket;

import model.EventData;

public interface DataCallback {
    void onData(EventData data);
}
