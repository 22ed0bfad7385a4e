/*
 * Public-field data holder for a result: id, status and one Detail whose action reuses
 * AppInfo.Details; every field carries FieldAlias.
 */
package app.batch;

import app.model.AppInfo;

import serialization.FieldAlias;

public class Result {
    @FieldAlias("")
    public long id;
    @FieldAlias("")
    public int status;
    @FieldAlias("")
    public Detail detail;
    public class Detail {

        @FieldAlias("")
        public String title;

        @FieldAlias("")
        public String subtitle;

        @FieldAlias("")
        public int count;

        @FieldAlias("")
        public AppInfo.Details action;
    }
}
