package app.model;

import java.util.List;

import base.ModelBase;
import codec.StringDecoder;
import serialization.FieldAlias;

public class Subscription extends ModelBase {

    public Subscription() {

    }

    @FieldAlias("")
    public String primaryKey = StringDecoder.decode(new byte[]{}, "");

    @FieldAlias("")
    public String secondaryKey = StringDecoder.decode(new byte[]{}, "");


    @FieldAlias("")
    public String label;    // null

    @FieldAlias("")
    public String host;

    @FieldAlias("")
    public String channel;

    @FieldAlias("")
    public String type;

    @FieldAlias("")
    public boolean active;

    @FieldAlias("")
    public int priority; // 0

    @FieldAlias("")
    public long bytes;  // 0

    @FieldAlias("")
    public Tokens source;


    @FieldAlias("")
    public String tokenA;

    @FieldAlias("")
    public String tokenB;   // null

    @FieldAlias("")
    public String tokenC;   // null


    @FieldAlias("")
    public Options meta;

    public static class Tokens {

        @FieldAlias("")
        public String tokenA;   // null
        @FieldAlias("")
        public String tokenB;
        @FieldAlias("")
        public String tokenC;   // null
        @FieldAlias("")
        public String tokenD;   // null

    }

    public static class Options {

        @FieldAlias("")
        public List<String> tags;
        @FieldAlias("")
        public String endpoint;
        @FieldAlias("")
        public String token;
        @FieldAlias("")
        public String apiKey;
        @FieldAlias("")
        public String region;
        @FieldAlias("")
        public String locale;
        @FieldAlias("")
        public String version;
        @FieldAlias("")
        public String network;
        @FieldAlias("")
        public int timeoutMs;
        @FieldAlias("")
        public int retries;
        @FieldAlias("")
        public int mode;

        public Options() {

        }

    }

}
