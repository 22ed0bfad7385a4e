/*
 * JSON request body carrying purchaseJson as a string.
 */
package request;

import model.Event;

public class VerifyRequest extends Event {
    public String purchaseJson;
}
