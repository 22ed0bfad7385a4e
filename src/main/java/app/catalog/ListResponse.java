/*
 * Response payload holding a list of IdEntry records, each an int id paired with an int score.
 */
package app.catalog;

import java.util.List;

import api.BaseResponse;
import annotation.FieldName;

public class ListResponse extends BaseResponse<ListResponse.ListData> {
    public static class ListData {
        @FieldName("")
        public List<IdEntry> items;
    }

    public static class IdEntry {
        @FieldName("")
        public int id;

        @FieldName("")
        public int score;
    }
}
