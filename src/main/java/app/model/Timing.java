package app.model;

import base.ModelBase;
import serialization.FieldAlias;

public class Timing extends ModelBase {

    @FieldAlias("")
    public long durationMs;

}
