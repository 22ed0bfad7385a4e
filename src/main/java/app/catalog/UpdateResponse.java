/*
 * Update payload: UpdateData bundles an UpdateFile download descriptor, a ZipInfo archive
 * description, a SectionResponse.Config and a ConfigResponse.Catalog of settings. Version, code
 * range, targeting and display fields sit alongside them. The classes only hold data; no code here
 * compares versions or verifies checksums.
 */
package app.catalog;

import api.BaseResponse;
import annotation.FieldName;

public class UpdateResponse extends BaseResponse<UpdateResponse.UpdateData> {
    public static class UpdateData {
        @FieldName("")
        public UpdateFile file;

        @FieldName("")
        public int versionRank;

        /**
         * merge reads cfg's fields without a null check, so passing this while it is still null
         * throws NullPointerException.
         */
        @FieldName("")
        public SectionResponse.Config config = null;

        @FieldName("")
        public String extras;

        /**
         * Catalog is an inner class of ConfigResponse, so filling this needs an enclosing
         * ConfigResponse instance.
         */
        @FieldName("")
        public ConfigResponse.Catalog settings;

        @FieldName("")
        public String targetVersion;

        @FieldName("")
        public String endpoint;

        @FieldName("")
        public int retryCount;

        @FieldName("")
        public int priority;

        @FieldName("")
        public String region;

        @FieldName("")
        public int minCode;

        @FieldName("")
        public boolean active;

        @FieldName("")
        public String landingUrl;

        @FieldName("")
        public float scale;

        @FieldName("")
        public String lang;

        @FieldName("")
        public String appName;

        @FieldName("")
        public String subtitle;

        /**
         * options, bannerUrl and payload are typed Object, so their runtime type depends on
         * whatever fills them and needs a check before casting.
         */
        @FieldName("")
        public Object options;

        @FieldName("")
        public Object bannerUrl;

        @FieldName("")
        public Object payload;

        @FieldName("")
        public String iconUrl;

        @FieldName("")
        public int uploadRate;

        @FieldName("")
        public int maxCode;

        @FieldName("")
        public String tag;

        @FieldName("")
        public String signature = null;

        @FieldName("")
        public int level;

        @FieldName("")
        public ZipInfo info;

        @FieldName("")
        public String accountId;
    }

    public static class ZipInfo {
        @FieldName("")
        public String checksum;

        @FieldName("")
        public int size;

        @FieldName("")
        public String zip;

        @FieldName("")
        public int fileCount;
    }

    /**
     * Holds enabled, forced and mandatory as three separate flags; no code here relates them to
     * one another.
     */
    public static class UpdateFile {
        @FieldName("")
        public boolean enabled;

        @FieldName("")
        public String channel;

        @FieldName("")
        public String md5;

        @FieldName("")
        public boolean forced;

        @FieldName("")
        public String url;

        @FieldName("")
        public String ver;

        @FieldName("")
        public String path;

        @FieldName("")
        public boolean mandatory;
    }
}
