package com.renlavex.api.datarecord;

/**
 * The exception thrown when a DataRecord with the same criteria as the
 * DataRecord being created already exists. The detailed message contains
 * information about the DataRecord that already exists.
 */
public final class AlreadyExists extends Exception
{
	/**
	 * The detailed message
	 */
	public String reason;

	/**
	 * Constructs an instance with the detailed message
	 */
	public AlreadyExists(String message)
	{
		super(message);
		// reason shadows the superclass message; both getMessage and toString read it, so
		// reassigning it changes what callers see without touching the Throwable state.
		reason = message;
	}

	/**
	 * Returns the string representation of the thrown object.
	 *
	 * @return java.lang.String
	 */
	public String toString()
	{
		// Unlike Throwable.toString, no class-name prefix is added; a null reason falls back to
		// the bare class name.
		return (reason == null ? "AlreadyExists" : reason);
	}

	/**
	 * Gets the detailed message about the DataRecord that already exists.
	 *
	 * @return java.lang.String
	 */
	public String getMessage()
	{
		return (reason == null ? super.getMessage() : reason);
	}
}
