/*
 * Response whose payload is a single price item with exactly the fields of PriceList.PriceItem.
 */
package app.catalog;

import api.BaseResponse;

public class PriceQueryResponse extends BaseResponse<PriceQueryResponse.PriceQueryItem> {
    public static class PriceQueryItem extends PriceList.PriceItem { }
}
