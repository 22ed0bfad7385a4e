package wire;

// Field rule: optional, required, repeated
public enum FieldType
{
	/**
	 * MessageEncoder writes Jnc fields from arrays and the others as single values.
	 */
	Inc,Hnc,Jnc
}
