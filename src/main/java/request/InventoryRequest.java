/*
 * JSON request body carrying the string list skuList.
 */
package request;

import java.util.List;

import model.Event;

public class InventoryRequest extends Event {
    public List<String> skuList;
}
