package catalog;

import java.util.List;

import api.BaseResponse;

// The products the server sells, with its own product ids.
public class InventoryResponse extends BaseResponse<InventoryResponse.Data> {
    public static class Data {
        public List<Item> subscriptions;
        public List<Item> inApps;
    }

    public static class Item {
        /**
         * The server's product id, kept apart from sku.id.
         */
        public long id;
        public Sku sku;
    }

    public static class Sku {
        public String id;
    }
}
