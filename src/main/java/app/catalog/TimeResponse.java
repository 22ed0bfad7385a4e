/*
 * Response whose payload is a single int time value.
 */
package app.catalog;

import api.BaseResponse;
import annotation.FieldName;

public class TimeResponse extends BaseResponse<TimeResponse.TimeData> {
    public static class TimeData {
        @FieldName("")
        public int time;
    }
}
