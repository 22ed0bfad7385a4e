/*
 * Response whose payload, ErrorData, carries only a message string.
 */
package app.catalog;

import api.BaseResponse;
import annotation.FieldName;

public class ErrorResponse extends BaseResponse<ErrorResponse.ErrorData> {
    public static class ErrorData {
        @FieldName("")
        public String message;
    }
}
