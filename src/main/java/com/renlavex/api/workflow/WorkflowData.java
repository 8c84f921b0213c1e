package com.renlavex.api.workflow;

import java.io.Serializable;

/**
 * This class represents a few fields associated with a Workflow. This is
 * primarily used in the Workflow lists that are displayed for Administrative
 * or User purposes in a sortable, filterable table
 * 
 */

public class WorkflowData implements Serializable
{
	/**
	 * Read-only snapshot of one workflow for list display.
	 */
	private long workflowId;
	private String workflowName;
	/**
	 * Version of the workflow definition.
	 */
	private long version;
	private String shortDesc;
	private String category;
	private String createdBy;
	/**
	 * Milliseconds since the epoch.
	 */
	private long createDate;
	private String lastEditedBy;
	/**
	 * Milliseconds since the epoch.
	 */
	private long lastEditDate;

	/**
	 * Constructor to use with all of the private variables
	 * @param workflowId		The record id of the workflow
	 * @param workflowName		The name of the workflow
	 * @param version			The version of the workflow
	 * @param shortDesc			The short description of the workflow
	 * @param category			The category of the workflow
	 * @param createdBy			The user that created this workflow
	 * @param createDate		The millisecond time that the workflow was created
	 * @param lastEditedBy		The last user to edit the workflow
	 * @param lastEditDate		The millisecond time of the last edit
	 */

	public WorkflowData(
			long workflowId
			, String workflowName
			, long version
			, String shortDesc
			, String category
			, String createdBy
			, long createDate
			, String lastEditedBy
			, long lastEditDate
			)
	{
		// Values are stored as given, with no checks on id, version or timestamps.
		this.workflowId = workflowId;
		this.workflowName = workflowName;
		this.version = version;
		this.shortDesc = shortDesc;
		this.category = category;
		this.createdBy = createdBy;
		this.createDate = createDate;
		this.lastEditedBy = lastEditedBy;
		this.lastEditDate = lastEditDate;
	}

	/**
	 * The class has only getters, so no field changes after construction.
	 */
	public long getWorkflowId()
	{
		return workflowId;
	}

	public String getWorkflowName()
	{
		return workflowName;
	}

	public long getVersion()
	{
		return version;
	}

	public String getShortDesc()
	{
		return shortDesc;
	}

	public String getCategory()
	{
		return category;
	}

	public String getCreatedBy()
	{
		return createdBy;
	}

	/**
	 * This is the creation time; TaskData names the same field dateCreated.
	 */
	public long getCreateDate()
	{
		return createDate;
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
