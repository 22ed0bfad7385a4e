package app.model;

import base.ModelBase;
import serialization.FieldAlias;

public class ExtraData extends ModelBase {

    @FieldAlias("")
    public int extraCount;          // 0
    @FieldAlias("")
    public Object extraValue;       // null
    @FieldAlias("")
    public String extraLabel;       // null

}
