/*
 * Response payload carrying an int status, a type string, a next-page token and an int sort order.
 */
package app.catalog;

import api.BaseResponse;
import annotation.FieldName;

public class TypeResponse extends BaseResponse<TypeResponse.TypeData> {
    public static class TypeData {
        @FieldName("")
        public int status;

        @FieldName("")
        public String type;

        @FieldName("")
        public String nextPage;

        @FieldName("")
        public int sortOrder;
    }
}
