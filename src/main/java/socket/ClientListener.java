/*
 * Notifies a listener with a client and its changed JSON state.
 */
package socket;

import org.json.JSONObject;

public interface ClientListener {
    void onStateChanged(Client client, JSONObject state);
}
