/*
 * JSON request body carrying a single numeric id.
 */
package request;

import model.Event;

public class ConsumeRequest extends Event {
    public long id;
}
