/*
 * Plain data holder for a batch: an id, a status, one item and a list of items, with every field
 * tagged by FieldAlias.
 */
package app.batch;

import java.util.List;

import serialization.FieldAlias;

public class Batch {

    @FieldAlias("")
    public long id;
    @FieldAlias("")
    public int status;

    @FieldAlias("")
    public Item item;

    @FieldAlias("")
    public List<Item> items;

    /**
     * Item is a non-static inner class, so creating one needs an enclosing Batch instance.
     */
    public class Item {

        @FieldAlias("")
        public String title;

        @FieldAlias("")
        public String subtitle;

        @FieldAlias("")
        public String label;

        @FieldAlias("")
        public int count;

        @FieldAlias("")
        public long timestamp;
    }
}
