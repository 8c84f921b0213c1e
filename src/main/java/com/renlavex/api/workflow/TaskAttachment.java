package com.renlavex.api.workflow;

import java.io.Serializable;

/**
 * DEPRECATED ---
 * 
 * This table contains attachments made to nodes with a workflow. Currently an
 * attachment can be one of the following: sample, plate, storage, equipment,
 * order, request.
 * 
 */

@SuppressWarnings("serial")
@Deprecated
public class TaskAttachment implements Serializable
{
	/**
	 * -1 in both fields marks an attachment not yet bound to a task or record.
	 */
	private long activeTaskId;

	/**
	 * Id of the data record that is attached.
	 */
	private long recordId;

	/**
	 * Both ids start at -1 so a value that was never set is clear from a real id.
	 */
	public TaskAttachment()
	{
		recordId = -1;
		activeTaskId = -1;
	}

	/**
	 * Returns -1 until a value is set.
	 */
	public long getActiveTaskId()
	{
		return activeTaskId;
	}

	public void setActiveTaskId(long activeTaskId)
	{
		this.activeTaskId = activeTaskId;
	}

	/**
	 * Returns -1 until a value is set.
	 */
	public long getRecordId()
	{
		return recordId;
	}

	public void setRecordId(long recordId)
	{
		this.recordId = recordId;
	}

}
