/*
 * Response payload listing groups with an int status; each GroupEntry has an int id, a
 * ConfigResponse.Metric and a list of members, each member holding fallback, alias and name
 * strings.
 */
package app.catalog;

import java.util.List;

import api.BaseResponse;
import annotation.FieldName;

public class GroupResponse extends BaseResponse<GroupResponse.GroupData> {
    public static class GroupData {
        @FieldName("")
        public List<GroupEntry> groups;

        @FieldName("")
        public int status;
    }

    public static class GroupEntry {
        @FieldName("")
        public int id;

        @FieldName("")
        public ConfigResponse.Metric metric;

        @FieldName("")
        public List<GroupMember> members;
    }

    public static class GroupMember {
        @FieldName("")
        public String fallback;

        @FieldName("")
        public String alias;

        @FieldName("")
        public String name;
    }
}
