/*
 * Response payload pairing an int status with one SectionResponse.ExpiringTag, so the id-only
 * equality and isValid rules apply to meta.
 */
package app.catalog;

import api.BaseResponse;
import annotation.FieldName;

public class StatusResponse extends BaseResponse<StatusResponse.StatusData> {
    public static class StatusData {
        @FieldName("")
        public SectionResponse.ExpiringTag meta;

        @FieldName("")
        public int status;
    }
}
