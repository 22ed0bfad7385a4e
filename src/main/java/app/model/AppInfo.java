package app.model;

import base.ModelBase;
import serialization.FieldAlias;

public class AppInfo extends ModelBase {

    @FieldAlias("")
    public String label;    // null

    @FieldAlias("")
    public Details details;

    public static class Details {

        @FieldAlias("")
        public String sessionId;    // null
        @FieldAlias("")
        public String buildId;      // null
        @FieldAlias("")
        public String packageName;

    }

}
