package app.model;

import java.util.List;

import base.ModelBase;
import serialization.FieldAlias;

public class Exchange extends ModelBase {

    public static final String EXCHANGE = "exchange";
    public static final String EMPTY_VALUE = "";
    public static final String SUBSCRIBE = "subscribe";

    @FieldAlias("")
    public List<String> topics; // null

}
