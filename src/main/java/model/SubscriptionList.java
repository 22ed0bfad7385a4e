package model;

import java.util.List;

// The subscriptions the server knows for this player.
public class SubscriptionList {
    public List<Entry> entries;

    /**
     * One subscription, identified by its sku, with its expiry time.
     */
    public static class Entry {
        public String sku;
        public long expireTime;
    }
}
