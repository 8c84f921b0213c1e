package com.renlavex.api.workflow;

import java.io.Serializable;
import java.util.Comparator;

/**
 * DEPRECATED ---
 * 
 * This class represents the datatype association that is suggested for an attachment.
 * 
 * 
 */

@SuppressWarnings("serial")

@Deprecated
public class TaskDataForm implements Serializable, Comparable<TaskDataForm>, Comparator<TaskDataForm>
{
	/**
	 * -1 until it is set from a task.
	 */
	private long taskId;

	private String dataTypeName;
	private String dataFormName;
	private int order;
	/**
	 * Every setter sets this to true; neither constructor does, so freshly built objects look
	 * unchanged.
	 */
	private boolean edited; // Indicates if this has been edited since loading, or if it is new

	/**
	 * This is the default TaskDataForm constructor.
	 */
	public TaskDataForm()
	{
		// Defaults give a form with the data type "None", no form name and order 0.
		taskId = -1;
		dataFormName = null;
		dataTypeName = "None";
		order = 0;
		edited = false;
	}

	/**
	 * This is a second-version of the TaskDataForm constructor.
	 * Note: This sets edited status to false, as it is assumed that it was loaded from the DB.
	 * 
	 */
	public TaskDataForm(long taskIdIn, String dataTypeNameIn, String dataFormNameIn, int orderIn)
	{
		// Runs the defaults first so that edited stays false for objects loaded with values.
		this();
		taskId = taskIdIn;
		dataFormName = dataFormNameIn;
		dataTypeName = dataTypeNameIn;
		order = orderIn;
	}

	public int getOrder()
	{
		return order;
	}

	/**
	 * Marks the form as edited, as every setter does.
	 */
	public void setOrder(int order)
	{
		this.order = order;
		setEdited(true);
	}

	public String getDataFormName()
	{
		return dataFormName;
	}

	/**
	 * This is a setter method to alter the dataFormName associated with this data row.
	 * 
	 * @param dataFormNameIn
	 */
	public void setDataFormName(String dataFormNameIn)
	{
		this.dataFormName = dataFormNameIn;
		setEdited(true);
	}

	/**
	 * This is a getter method to obtain the task id associated with this task data form.
	 * 
	 * @return
	 */
	public long getTaskId()
	{
		return taskId;
	}

	public void setTaskId(long taskId)
	{
		this.taskId = taskId;
		setEdited(true);
	}

	/**
	 * Sorts by order only, matching compareTo; two forms with the same order compare equal even if
	 * their names differ.
	 */
	@Override
	public int compare(TaskDataForm t1, TaskDataForm t2)
	{
		return Integer.compare(t1.order, t2.order);
	}

	@Override
	public String toString()
	{
		return getFullName();
	}

	/**
	 * This is a getter method to obtain the "fullname" of the task data form.
	 * This will be a formatted "(1) TaskDataForm.datamform_name"
	 * 
	 * @return
	 */
	public String getFullName()
	{
		// Order counts from zero, so order 0 with name "F" reads "(1) F"; without a form name it
		// falls back to "Task Data Form".
		return (dataFormName != null ? ("(" + (order + 1) + ") " + dataFormName) : "Task Data Form");
	}

	/**
	 * This is a getter method to obtain the name of the datatype that was associated to this task data form.
	 * 
	 * @return
	 */
	public String getDataTypeName()
	{
		return dataTypeName;
	}

	public void setDataTypeName(String dataTypeName)
	{
		this.dataTypeName = dataTypeName;
		setEdited(true);
	}

	public boolean isEdited()
	{
		return edited;
	}

	/**
	 * The only setter that can clear the flag again, for example after saving.
	 */
	public void setEdited(boolean edited)
	{
		this.edited = edited;
	}

	/**
	 * Same ordering as compare, so sorted lists and comparators agree.
	 */
	@Override
	public int compareTo(TaskDataForm other)
	{
		return Integer.compare(order, other.order);
	}

}
