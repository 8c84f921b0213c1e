package com.renlavex.api.workflow;

import java.io.Serializable;

/**
 * This class represents the relationship between a task and the task which
 * that task requires to be enabled for the task to be enabled.
 *
 */

public class TaskEnabler implements Serializable
{
	/**
	 * Usage id of the task that gets enabled.
	 */
	private long taskUsageId;		// Task id for the task to be enabled
	/**
	 * Usage id of the task that has to be in place first; one object holds one dependency.
	 */
	private long taskEnablerId;		// Task id for the task who must be ready and set for taskId to be enabled

	/**
	 * Both ids stay 0 until they are set.
	 */
	public TaskEnabler() {}
	
	public TaskEnabler(long taskUsageId, long taskEnablerId) 
	{
		this.taskUsageId = taskUsageId;		
		this.taskEnablerId = taskEnablerId;
	}

	public long getTaskEnablerId() 
	{
		return this.taskEnablerId;
	}
	
	public void setTaskEnablerId(long taskEnablerId) 
	{
		this.taskEnablerId = taskEnablerId;
	}

	public long getTaskUsageId() 
	{
		return this.taskUsageId;
	}
	
	public void setTaskUsageId(long taskUsageId) 
	{
		this.taskUsageId = taskUsageId;
	}

}
