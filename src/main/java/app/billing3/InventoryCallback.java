/*
 * Passes the payload of each server answer to the manager's handleInventory and ignores the tag.
 */
package app.billing3;

import model.EventData;
import socket.DataCallback;

class InventoryCallback implements DataCallback {
    final BillingManager manager;

    InventoryCallback(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onData(EventData data) {
        manager.handleInventory(data.payload);
    }
}
