package app.errors;

import java.io.IOException;

/**
 * I/O exception built from a message, a cause, or both.
 */
public final class IoFailureException extends IOException
{
	private static final long serialVersionUID = 1L;

	public IoFailureException(String detailMessage)
	{
		super(detailMessage);
	}

	public IoFailureException(String detailMessage, Throwable caused)
	{
		super(detailMessage);
		initCause(caused);
	}

	public IoFailureException(Throwable cause)
	{
		initCause(cause);
	}
}
