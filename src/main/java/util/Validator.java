/*
 * Static check that treats a null or zero-length string as empty.
 */
package util;

public final class Validator
{
	private Validator()
	{
	}
	public static boolean isEmpty(String value)
	{
		return value==null||value.isEmpty();
	}
}
