/*
 * JSON request body carrying a single numeric itemId.
 */
package request;

import model.Event;

public class LaunchRequest extends Event {
    public long itemId;
}
