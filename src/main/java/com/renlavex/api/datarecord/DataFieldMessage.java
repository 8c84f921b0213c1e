package com.renlavex.api.datarecord;

import java.io.Serializable;

/**
 * An informational, warning, or error message generated for a data field.
 */
public class DataFieldMessage implements Serializable
{
	private String fieldName;
	private String message;

	/**
	 * Indicates the type of message - error.
	 */
	public static final int ERROR = 0;
	/**
	 * Indicates the type of message - warning.
	 */
	public static final int WARNING = 1;
	/**
	 * Indicates the type of message - info.
	 */
	public static final int INFO = 2;

	/**
	 * The codes 0, 1 and 2 differ from the AuditLog ERROR, WARNING and INFO shorts (4, 5, 3); the
	 * two sets must not be mixed.
	 */
	private int messageType;

	/**
	 * Creates a new data field message.
	 *
	 * @param messageType int
	 * @param fieldName java.lang.String
	 * @param message java.lang.String
	 */
	public DataFieldMessage(int messageType, String fieldName, String message)
	{
		// messageType is not range checked; a value outside 0 to 2 makes isInfo, isWarning and
		// isError all false.
		this.messageType = messageType;
		this.fieldName = fieldName;
		this.message = message;
	}

	/**
	 * Returns the message type.
	 *
	 * @return int
	 */
	public int getMessageType()
	{
		return messageType;
	}

	/**
	 * Returns the message.
	 *
	 * @return java.lang.String
	 */
	public String getMessage()
	{
		return message;
	}

	/**
	 * Returns the data field name.
	 *
	 * @return java.lang.String
	 */
	public String getFieldName()
	{
		return fieldName;
	}

	/**
	 * Overrides the toString() method to return the field name followed by the
	 * message.
	 *
	 * @return java.lang.String The field name followed by the message.
	 */
	public String toString()
	{
		StringBuffer messageBuffer = new StringBuffer();
		// Without a field name only the message is printed, for example "Required"; with one the
		// result is "Name->Required". A null message appends "null".
		if(fieldName!=null)
		{
			messageBuffer.append(fieldName);
			messageBuffer.append("->");
		}

		messageBuffer.append(message);
		return messageBuffer.toString();
	}

	/**
	 * Determine if this message is informational
	 *
	 * @return boolean True if the message type is informational
	 */
	public boolean isInfo() {
		return messageType==INFO;
	}

	/**
	 * Determine if this message is a warning
	 *
	 * @return boolean True if the message type is warning
	 */
	public boolean isWarning() {
		return messageType==WARNING;
	}

	/**
	 * Determine if this message is an error
	 *
	 * @return boolean True if the message type is error
	 */
	public boolean isError() {
		return messageType==ERROR;
	}
}
