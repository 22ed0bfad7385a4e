/*
 * Section configuration payload and its merge logic. ConfigHolder wraps one Config, and
 * Config.merge folds a newer Config, and optionally a JSON object, into an existing one field by
 * field. Sentinel defaults mark fields as unset so that merge skips them. ExpiringTag records are
 * identified by id alone and check their validity against BillingHost's clock.
 */
package app.catalog;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import api.BaseResponse;
import billing.BillingHost;
import util.StringDecoder;
import annotation.FieldName;

public class SectionResponse extends BaseResponse<SectionResponse.ConfigHolder> {
    public class ConfigHolder {
        @FieldName("")
        public Config config;
    }

    public class Config {
        @FieldName("")
        public boolean hasMore;

        @FieldName("")
        public List<ExpiringTag> expiringTags;

        /**
         * 0f marks ratio as unset, so merge can never overwrite an existing ratio with a real
         * zero.
         */
        @FieldName("")
        public float ratio = 0f;

        /**
         * Integer.MIN_VALUE marks maxAge as unset; merge copies any other value.
         */
        @FieldName("")
        public int maxAge = Integer.MIN_VALUE;

        /**
         * -1 marks threshold as unset; merge copies only values of 0 or more.
         */
        @FieldName("")
        public float threshold = -1;

        /**
         * Not touched by merge; it keeps its existing value.
         */
        @FieldName("")
        public String tagFilter;

        // Copies the values set in cfg over this config; when json is given, the flag is read from it instead.
        public void merge(Config cfg, JSONObject json) {
            if (cfg.expiringTags != null) {
                this.expiringTags = cfg.expiringTags;
            }
            if (cfg.maxAge != Integer.MIN_VALUE) {
                this.maxAge = cfg.maxAge;
            }
            if (cfg.ratio != 0f) {
                this.ratio = cfg.ratio;
            }
            // With json present, cfg.hasMore is ignored; a missing or non-boolean key throws
            // JSONException, which is printed and leaves hasMore unchanged, and the threshold step
            // still runs.
            if (json != null) {
                try {
                    boolean hasMoreNew = json.getBoolean(StringDecoder.decode(new byte[]{}, ""));
                    if (hasMoreNew != this.hasMore) {
                        this.hasMore = hasMoreNew;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (!this.hasMore) {
                boolean hasMoreNew = cfg.hasMore;
                if (hasMoreNew != this.hasMore) {
                    this.hasMore = hasMoreNew;
                }
            }
            if (cfg.threshold >= 0) {
                this.threshold = cfg.threshold;
            }
        }
    }

    public class ExpiringTag {
        @FieldName("")
        public String name;

        @FieldName("")
        public String tagFilter;

        @FieldName("")
        public String id;

        @FieldName("")
        public int count;

        @FieldName("")
        public int expireSeconds;

        /**
         * Equality uses only id, compared null-safely by TextUtils.equals, and requires the exact
         * ExpiringTag class; hashCode agrees by hashing id, or returning 0 when it is null.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (other == null) return false;
            if (ExpiringTag.class == other.getClass()) {
                ExpiringTag tag = (ExpiringTag) other;
                return TextUtils.equals(tag.id, this.id);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.id != null ? this.id.hashCode() : 0;
        }

        // expireSeconds is an absolute time in seconds; 0 means the tag never expires.
        public boolean isValid() {
            if (this.expireSeconds == 0) return true;
            // Widened to long before multiplying by 1000, since a seconds timestamp near
            // 1,700,000,000 times 1000 overflows int.
            long expiry = (long) this.expireSeconds;
            long now = BillingHost.getInstance().currentTimeMillis();
            // Strictly greater: expireSeconds=100 is valid at now=99,999 ms but not at
            // now=100,000.
            return expiry * 1000L > now;
        }
    }
}
