/*
 * Plain data classes describe a catalog configuration: a Catalog groups string attributes, product
 * and item references keyed by string, a tag section, a rating, metadata, per-key metrics, a
 * version and localized text maps. Every value lives in a public field tagged with @FieldName, and
 * no method holds any logic. The response payload type is SectionResponse.ConfigHolder, the same
 * as SectionResponse. Catalog and Metric are reused by UpdateResponse and GroupResponse.
 */
package app.catalog;

import java.util.List;
import java.util.Map;

import api.BaseResponse;
import annotation.FieldName;

public class ConfigResponse extends BaseResponse<SectionResponse.ConfigHolder> {
    /**
     * Static holder pairing one Catalog with a cursor string; both start null until set.
     */
    public static class Wrapper {
        @FieldName("")
        public Catalog catalog = null;

        @FieldName("")
        public String cursor = null;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing ConfigResponse; anything that
     * builds it reflectively must supply one.
     */
    public class Catalog {
        @FieldName("")
        public Map<String, String> attributes;

        @FieldName("")
        public Map<String, List<ProductRef>> productsByType;

        @FieldName("")
        public Map<String, List<ProductRef>> productsByBrand;

        @FieldName("")
        public Map<String, List<ItemRef>> itemsByKey;

        @FieldName("")
        public Section section;

        @FieldName("")
        public Rating rating;

        @FieldName("")
        public Map<String, Object> metadata;

        @FieldName("")
        public Map<String, Metric> metrics;

        @FieldName("")
        public String version;

        /**
         * Maps an outer string key to its own string-to-string map; starts null, as the other
         * uninitialized reference fields do by default.
         */
        @FieldName("")
        public Map<String, Map<String, String>> localized = null;
    }

    public static class Section {
        @FieldName("")
        public List<KeyValue> tags;

        @FieldName("")
        public List<KeyValue> labels;
    }

    public static class KeyValue {
        @FieldName("")
        public String key;

        @FieldName("")
        public String name;
    }

    /**
     * Also the metric type of GroupResponse.GroupEntry; as an inner class it can only be created
     * through a ConfigResponse instance.
     */
    public class Metric {
        @FieldName("")
        public int hitCount;

        @FieldName("")
        public long timestampMillis;
    }

    /**
     * Weight defaults to 0.0f when never set.
     */
    public class Rating {
        @FieldName("")
        public float weight = 0.0f;
    }

    public class ProductRef {
        @FieldName("")
        public int groupId;

        @FieldName("")
        public String title;

        @FieldName("")
        public int ordinal;
    }

    public class ItemRef {
        @FieldName("")
        public int rowIndex;

        @FieldName("")
        public int colIndex;

        @FieldName("")
        public String label;
    }
}
