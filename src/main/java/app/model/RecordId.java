package app.model;

import base.ModelBase;
import serialization.FieldAlias;

public class RecordId extends ModelBase {

    @FieldAlias("")
    public long id;

}
