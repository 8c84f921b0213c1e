package com.renlavex.api.workflow;

import java.io.Serializable;

/**
 * This class represents a few fields associated with an ActiveWorkflow. This is
 * primarily used in the ActiveWorkflow List that is displayed for Administrative
 * or User purposes in a sortable, filterable table
 * 
 */

public class ActiveWorkflowData implements Serializable
{
	/**
	 * Read-only snapshot of one active workflow for list display; only relatedRecordId can be
	 * changed after construction.
	 */
	private String activeWorkflowName;
	/**
	 * One of the ActiveWorkflow status constants.
	 */
	private int status;
	private String workflowName;
	/**
	 * Version of the workflow definition, not of this row.
	 */
	private long version;
	private String lastEditedBy;
	/**
	 * Milliseconds since the epoch.
	 */
	private long lastEditDate;
	private String createdBy;
	/**
	 * Milliseconds since the epoch.
	 */
	private long createDate;
	private long activeWorkflowId;
	/**
	 * Cached count from the server, so the list is built without one query per workflow.
	 */
	private int estimatedAttachments;
	private long relatedRecordId;
	private String category;
	
	/**
	 * Constructor to use with all of the private variables
	 * @param activeWorkflowName	The activeWorkflowName
	 * @param status				The status of the active workflow
	 * @param workflowName			The name of the workflow
	 * @param version				The version of the workflow
	 * @param lastEditedBy			The last user to edit the active workflow
	 * @param lastEditDate			The millisecond time of the last edit
	 * @param createdBy				The user that created this active workflow
	 * @param createDate			The millisecond time that the workflow was created
	 * @param activeWorkflowId		The record id of the active workflow
	 * @param estimatedAttachments	Number of estimated attachments to load
	 * @param relatedRecordId		Record Id of the record it is attached to
	 * @param category				The category of the workflow
	 */
	
	public ActiveWorkflowData(
			String activeWorkflowName
			, int status
			, String workflowName
			, long version
			, String lastEditedBy
			, long lastEditDate
			, String createdBy
			, long createDate
			, long activeWorkflowId
			, int estimatedAttachments
			, long relatedRecordId
			, String category
			)
	{
		// Values are stored as given; nothing is checked, and null names stay null.
		this.activeWorkflowName = activeWorkflowName;
		this.status = status;
		this.workflowName = workflowName;
		this.version = version;
		this.lastEditedBy = lastEditedBy;
		this.lastEditDate = lastEditDate;
		this.createdBy = createdBy;
		this.createDate = createDate;
		this.activeWorkflowId = activeWorkflowId;
		this.estimatedAttachments = estimatedAttachments;
		this.relatedRecordId = relatedRecordId;
		this.category = category;
	}	

	public long getActiveWorkflowId()
	{
		return activeWorkflowId;
	}

	public String getActiveWorkflowName()
	{
		return activeWorkflowName;
	}

	public long getCreateDate()
	{
		return createDate;
	}

	public String getCreatedBy()
	{
		return createdBy;
	}

	public int getEstimatedAttachments()
	{
		return estimatedAttachments;
	}

	public long getLastEditDate()
	{
		return lastEditDate;
	}

	public String getLastEditedBy()
	{
		return lastEditedBy;
	}

	public int getStatus()
	{
		return status;
	}

	public long getVersion()
	{
		return version;
	}

	public String getWorkflowName()
	{
		return workflowName;
	}
	
	public long getRelatedRecordId()
	{
		return relatedRecordId;
	}
	
	/**
	 * The only setter, for rows that get re-linked after the list is loaded.
	 */
	public void setRelatedRecordId(long id)
	{
		this.relatedRecordId = id;
	}
	
	public String getCategory()
	{
		return category;
	}
}
