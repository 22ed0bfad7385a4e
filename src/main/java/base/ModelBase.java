package base;

import java.io.Serializable;

// Base of the models exchanged with the server.
public class ModelBase implements Serializable {
}
