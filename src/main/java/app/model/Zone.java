package app.model;

import base.ModelBase;
import serialization.FieldAlias;

public class Zone extends ModelBase {

    @FieldAlias("")
    public String zoneId;       // null

}
