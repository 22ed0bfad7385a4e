package app.model;

import base.ModelBase;

public class EmptyModel extends ModelBase {
    
    public EmptyModel() {
    }

}
