package com.renlavex.api.workflow;

import com.renlavex.api.datafield.DataFields;
import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.report.CustomReport;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Remote view of one running task within an active workflow; each call may cross RMI and can throw
 * RemoteException.
 */
public interface ActiveTask extends Remote
{
	/**
	 * The status values double as indices into STATUS_STRING.
	 */
	public static final int DISABLED = 0;
	public static final int READY = 1;
	public static final int COMPLETE = 2;
	/**
	 * The forced states show the same text as their plain states (indices 3 and 4 map to
	 * "Disabled" and "Ready"), so the text alone cannot tell forced from normal.
	 */
	public static final int FORCEDISABLED = 3;
	public static final int FORCEREADY = 4;

	/**
	 * Must keep one entry per status constant, in the same order; index 3 reads "Disabled" and
	 * index 4 reads "Ready".
	 */
	public static final String[] STATUS_STRING = {"Disabled", "Ready",
			"Complete", "Disabled", "Ready"};

	/**
	 * Kept for older callers; attachments are read as record ids through
	 * getAttachmentRecordIdList.
	 */
	@Deprecated
	public List<TaskAttachment> getTaskAttachmentList() throws ServerException, RemoteException;
	
	/**
	 * Ids of the records attached to this task, which is the replacement for the deprecated
	 * TaskAttachment list.
	 */
	public List<Long> getAttachmentRecordIdList() throws ServerException, RemoteException;
	
	/**
	 * Removes all DataRecord attachments previously added to this task. This
	 * call is offered for the case where you need to clear selections made by
	 * the user. New attachments can then be added via the addAttached* family
	 * of methods below.
	 */
	public void removeAllTaskAttachments() throws RemoteException;
	
	/**
	 * Older form of addAttachedRecordId that also returns a TaskAttachment object.
	 */
	@Deprecated
	public TaskAttachment addTaskAttachment(long recordId) throws RemoteException;
	
	/**
	 * Adds a DataRecord id to the list of DataRecords that were specifically
	 * selected for processing by this task. That is, in addition to the
	 * DataRecords indicated by the Task Data Forms, the Data Collection form
	 * allows the user to select specific records of interest. This method
	 * passes information about such records to the Data Collection form.
	 * 
	 * @param dataRecId DataRecord id of interest
	 */
	public void addAttachedRecordId(long dataRecId) throws RemoteException;
	
	/**
	 * Adds a collection of DataRecord ids to the list of DataRecords that were
	 * specifically selected for processing by this task. That is, in addition
	 * to the DataRecords indicated by the Task Data Forms, the Data Collection
	 * form allows the user to select specific records of interest. This method
	 * passes information about such records to the Data Collection form.
	 * 
	 * @param dataRecIds Collection of DataRecord ids of interest
	 */
	public void addAttachedRecordIdList(Collection<Long> dataRecIds) throws RemoteException;
	
	/**
	 * Adds a DataRecord to the list of DataRecords that were specifically
	 * selected for processing by this task. That is, in addition to the
	 * DataRecords indicated by the Task Data Forms, the Data Collection form
	 * allows the user to select specific records of interest. This method
	 * passes information about such records to the Data Collection form.
	 * 
	 * @param dataRec DataRecord of interest
	 */
	public void addAttachedDataRecord(DataRecord dataRec) throws RemoteException;
	
	/**
	 * Adds a collection of DataRecords to the list of DataRecords that were
	 * specifically selected for processing by this task. That is, in addition
	 * to the DataRecords indicated by the Task Data Forms, the Data Collection
	 * form allows the user to select specific records of interest. This method
	 * passes information about such records to the Data Collection form.
	 * 
	 * @param dataRecs Collection of DataRecords of interest
	 */
	public void addAttachedDataRecords(Collection<DataRecord> dataRecs) throws RemoteException;
	
	/**
	 * Deprecated stepping through attachments by active task id.
	 */
	@Deprecated
	public TaskAttachment getNextTaskAttachment(long activeTaskId) throws ServerException,
			RemoteException;
	
	/**
	 * Deprecated counterpart to getNextTaskAttachment.
	 */
	@Deprecated
	public TaskAttachment getPrevTaskAttachment(long activeTaskId) throws ServerException,
			RemoteException;
	
	/**
	 * Deprecated; getAttachedDataRecords(String, User) or getAllAttachedDataRecords takes its
	 * place.
	 */
	@Deprecated
	public List<DataRecord> getAttachedDataRecords(User user) throws ServerException,
			RemoteException;
	
	/**
	 * Deprecated field access; field names come per data type from getDataFieldNameListMap.
	 */
	@Deprecated
	public DataFields getDataFields() throws RemoteException;
	
	/**
	 * Deprecated setter paired with getDataFields.
	 */
	@Deprecated
	public void setDataFields(DataFields dataFields) throws RemoteException;
	
	/**
	 * Returns one of DISABLED, READY, COMPLETE, FORCEDISABLED or FORCEREADY.
	 */
	public int getStatus() throws RemoteException;
	
	/**
	 * The new status reaches the server only after commitChanges.
	 */
	public void setStatus(int status) throws RemoteException;
	
	/**
	 * Id of this running instance, as opposed to getTaskId for the task definition.
	 */
	public long getActiveTaskId() throws RemoteException;
	
	/**
	 * Id of the active workflow that owns this task.
	 */
	public long getActiveWorkflowId() throws RemoteException;
	
	/**
	 * Links this instance to its use of a task within the workflow.
	 */
	public TaskUsage getTaskUsage() throws RemoteException;
	
	/**
	 * Definition this active task was made from.
	 */
	public Task getTask() throws RemoteException;
	
	/**
	 * Full display name of the underlying task.
	 */
	public String getFullName() throws RemoteException;
	
	/**
	 * Deprecated; getDataFieldNameListMap gives the names per data type.
	 */
	@Deprecated
	public List<String> getDataFieldNameList(User user) throws ServerException,
			RemoteException;

	/**
	 * Commits changes made to the ActiveTask to the VeLOX database. This method
	 * must be called when altering the status of ActiveTask, for the change to
	 * be saved to the server
	 * 
	 * @param user The current User
	 */
	public void commitChanges(User user) throws ServerException, RemoteException;
	
	/**
	 * User name of the last editor.
	 */
	public String getLastEditedBy() throws RemoteException;
	
	/**
	 * Time of the last edit in milliseconds.
	 */
	public long getLastEditDate() throws RemoteException;
	
	/**
	 * One of the Task type constants such as Task.ACTION_TASK.
	 */
	public int getType() throws RemoteException;

	/**
	 * Based on a task definition determine if a Task is of type Information.
	 * 
	 * @return Return true if this is an Information Task.
	 * @throws RemoteException
	 */
	public boolean isInformation() throws RemoteException;	
	
	/**
	 * @return True if this is an Action Task
	 * @throws RemoteException
	 */
	public boolean isAction() throws RemoteException;

	/**
	 * Based on a task definition determine if a Task is of type Data
	 * Collection Type.
	 * 
	 * @return Return true if this is a Data Collect Task.
	 * @throws RemoteException
	 */
	public boolean isDataCollection() throws RemoteException;

	/**
	 * @return True if this is an Input Selection Task
	 * @throws RemoteException
	 */
	public boolean isInputSelection() throws RemoteException;

	/**
	 * Id of the task definition, not of this active instance.
	 */
	public long getTaskId() throws RemoteException;
	
	/**
	 * Name of the task definition.
	 */
	public String getTaskName() throws RemoteException;
	
	/** Retrieves the custom action name if this is an Action Task with a custom action, or null otherwise */
	public String getCustomAction() throws RemoteException;
	
	/**
	 * Only meaningful for action tasks; gives an ActionTaskType constant.
	 */
	public int getActionTaskType() throws RemoteException;
	
	/**
	 * When true the task cannot run without an attachment.
	 */
	public boolean isAttachmentRequired() throws RemoteException;

	/**
	 * Deprecated; getTaskDataTypeLayout gives layouts per data type.
	 */
	@Deprecated
	public List<TaskDataForm> getTaskDataFormList() throws ServerException, RemoteException;
	
	/** Returns mapping of data type names to their layout IDs for the Data Collection form. */
	public Map<String, String> getTaskDataTypeLayout() throws ServerException, RemoteException;

	/**
	 * Read from the task definition; the shown code does not say how it is used.
	 */
	public boolean isForceAttach() throws RemoteException;

	/**
	 * Tasks that must be in place before this one is enabled.
	 */
	public List<TaskEnabler> getTaskEnablerList() throws ServerException, RemoteException;
	
	/**
	 * Position of this task in the workflow sequence.
	 */
	public int getOrder() throws RemoteException;
	
	/**
	 * Same usage id that TaskEnabler entries refer to.
	 */
	public long getTaskUsageId() throws RemoteException;
	
	/**
	 * Id of the workflow definition behind this task.
	 */
	public long getWorkflowId() throws RemoteException;
	
	/**
	 * Removes a selected attachment from this task. This
	 * is intended for the case where a user selects records to attach to a
	 * task, then deselects one of the records.
	 * 
	 * @param dataRecId The recordId of the data record to detach
	 */
	public void removeTaskAttachment(long dataRecId) throws RemoteException;
	
	/**
	 * Data type the action task works with as input.
	 */
	public String getInputDataTypeName() throws RemoteException;
	
	/**
	 * Deprecated; getInputDataTypeName or getDataTypeNameList take its place.
	 */
	@Deprecated
	public String getDataTypeName() throws RemoteException;
	
	/**
	 * One of Task.DISPLAY_AS_FORM or Task.DISPLAY_AS_TABLE.
	 */
	public int getDisplayType() throws RemoteException;
	
	/**
	 * Get all DataRecords of a specified DataTypeName that were either
	 * explicitly attached via its taskAttachment or attached via its
	 * associated task datas form. DataRecord field values are NOT
	 * back-to-back.
	 * 
	 * @param dataTypeName - DataType Name of records 
	 * @param user - User
	 * @return List of DataRecord objects
	 */
	public List<DataRecord> getAttachedDataRecords(String dataTypeName, User user) throws ServerException,
	RemoteException;

	/**
	 * Gets the flat file that should be used to render this activetask.
	 * 
	 * @param user - User
	 */
	public CustomReport getCustomReport(User user) throws ServerException,
			RemoteException;
	
	/**
	 * Sets a holding CustomReport that can be used to determine the fields to
	 * be show for this active task after the active task is updated.
	 * 
	 * @param customReport CustomReport used by this active tasks
	 */
	public void setCustomReport(CustomReport customReport) throws RemoteException;
	
	/** Adds all indicated DataRecords to this ActiveTask to indicate they were used for this task
	 *  (NOTE This call is identical in effect to addTaskAttachment for each individual item in the list of ids) */
	@Deprecated
	public List<TaskAttachment> addTaskAttachments(List<Long> ids) throws RemoteException;

	/**
	 * Gets a List of all DataRecords of any DataType that were either
	 * explicitly attached via its taskAttachment or attached via its associated
	 * task datas form. DataRecord field values are NOT back-to-back.
	 * 
	 * @param user - User
	 * @return List of DataRecord objects
	 */
	public List<DataRecord> getAllAttachedDataRecords(User user) throws ServerException,
	RemoteException;

	/** Removes attachments specified by the given list of data record ids from this task (NOTE This call
	 *  is identical in effect to removeTaskAttachment for each individual item in the list of ids) */
	public void removeTaskAttachments(List<Long> ids) throws RemoteException;
	
	/**
	 * Gets a List of DataTypes that have formal attachments for this active
	 * task. This method will be used to indicate what DataTypes exist for an
	 * active task when it activates.
	 * 
	 * @return List of DataType names
	 */
	public List<String> getDataTypeNameList() throws RemoteException;

	/**
	 * Gets a Map containing all DataRecords of any DataType that were either
	 * explicitly attached via its taskAttachment or attached via its associated
	 * task datas form. Map is keyed off the DataType name. DataRecord field
	 * values should NOT be back-to-back.
	 * 
	 * @param user - User
	 * @return Map of DataTypeName -> List of DataRecord objects
	 */
	public Map<String, List<DataRecord>> getAttachedDataRecordsMap(User user)
			throws ServerException, RemoteException;

	/**
	 * Gets a Map containing all of the DataFieldNames that are specified by its
	 * underlying Task definition that will be used to instantiate its fields
	 * for each DataType.
	 * 
	 * This method is to be used in conjuction with getAttachedDataRecordsMap.
	 * 
	 * @param user - User
	 * @return Map of DataTypeName -> List of DataFieldName Strings
	 */
	public Map<String, List<String>> getDataFieldNameListMap(User user)
			throws ServerException, RemoteException;

}
