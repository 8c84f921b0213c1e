package com.renlavex.api.workflow;

import java.io.Serializable;

/**
 * This class represents a few fields associated with a Task. This is
 * primarily used in the Task lists that are displayed for Administrative
 * or User purposes in a sortable, filterable table; it is for viewing only
 * 
 */

public class TaskData implements Serializable
{
	/**
	 * Read-only snapshot of one task for list display.
	 */
	private long taskId;
	private String taskName;
	/**
	 * One of the Task type constants (INFORMATION_TASK, ACTION_TASK, ...).
	 */
	private int type;
	private String shortDesc;
	private String createdBy;
	/**
	 * Milliseconds since the epoch.
	 */
	private long dateCreated;
	private String lastEditedBy;
	/**
	 * Milliseconds since the epoch.
	 */
	private long lastEditDate;

	/**
	 * Constructor to use with all of the private variables
	 * @param taskId			The record id of the task
	 * @param taskName			The name of the task
	 * @param type				The type of the task
	 * @param shortDesc			The short description of the task
	 * @param createdBy			The user that created this task
	 * @param dateCreated		The millisecond time that the task was created
	 * @param lastEditedBy		The last user to edit the task
	 * @param lastEditDate		The millisecond time of the last edit
	 */

	public TaskData(
			long taskId
			, String taskName
			, int type
			, String shortDesc
			, String createdBy
			, long dateCreated
			, String lastEditedBy
			, long lastEditDate
			)
	{
		// Values are stored as given, with no checks. The type is not tested against the Task type
		// constants.
		this.taskId = taskId;
		this.taskName = taskName;
		this.type = type;
		this.shortDesc = shortDesc;
		this.createdBy = createdBy;
		this.dateCreated = dateCreated;
		this.lastEditedBy = lastEditedBy;
		this.lastEditDate = lastEditDate;
	}

	/**
	 * The class has only getters, so no field changes after construction.
	 */
	public long getTaskId()
	{
		return taskId;
	}

	public String getTaskName()
	{
		return taskName;
	}

	public int getType()
	{
		return type;
	}

	public String getShortDesc()
	{
		return shortDesc;
	}

	public String getCreatedBy()
	{
		return createdBy;
	}

	/**
	 * Timestamps are kept as raw longs, so list sorting compares them numerically.
	 */
	public long getDateCreated()
	{
		return dateCreated;
	}

	public String getLastEditedBy()
	{
		return lastEditedBy;
	}

	public long getLastEditDate()
	{
		return lastEditDate;
	}
}
