/*
 * Checked exception that carries only a message string.
 */
package errors;

public class DecodeException extends Exception
{
	public DecodeException(String message)
	{
		super(message);
	}
}
