/*
 * Paged price listing: PriceResponse holds a page token, an int status and a list of PriceItem
 * records, each describing one product with current and old price, currency, sku, brand, type,
 * image, description and a sort order.
 */
package app.catalog;

import java.util.List;

import api.BaseResponse;
import annotation.FieldName;

public class PriceList extends BaseResponse<PriceList.PriceResponse> {
    public static class PriceResponse {
        @FieldName("")
        public String pageToken;

        @FieldName("")
        public List<PriceItem> prices;

        @FieldName("")
        public int status;
    }

    /**
     * Also the base of PriceQueryResponse.PriceQueryItem, so fields added here appear there too.
     */
    public static class PriceItem {
        @FieldName("")
        public float price;

        @FieldName("")
        public String imageUrl;

        @FieldName("")
        public float oldPrice;

        @FieldName("")
        public String currency;

        @FieldName("")
        public String sku;

        @FieldName("")
        public String brand;

        @FieldName("")
        public String type;

        @FieldName("")
        public int id;

        @FieldName("")
        public int sortOrder;

        @FieldName("")
        public String description;
    }
}
