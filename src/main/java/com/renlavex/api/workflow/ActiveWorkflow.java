package com.renlavex.api.workflow;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * The definition of the remote ActiveWorkflow interface. An ActiveWorkflow is
 * an instance of a Workflow which has been assigned users and is being
 * processed by Velox.
 * 
 */

public interface ActiveWorkflow extends Remote
{
	/**
	 * NEW - The active workflow is still being set up
	 */
	public static final int NEW = 0;
	/**
	 * PAUSED - The active workflow is being processed, but is idle
	 */
	public static final int PAUSED = 1;
	/**
	 * RUNNING - The active workflow is being processed, and a task is being performed.
	 */
	public static final int RUNNING = 2;
	/**
	 * COMPLETE - All active tasks have an acceptable status, and each task as been processed.
	 */
	public static final int COMPLETE = 3;
	/**
	 * CANCELLED - The active workflow was cancelled by a user
	 */
	public static final int CANCELLED = 4;
	/**
	 * CLOSED - The active workflow has been closed at the request of the user.  This represents a more thorough
	 * kind of "cancel"...not necessarily for tracking, failure, or other project status things, but just saying: "I don't want to do this anymore".
	 */
	public static final int CLOSED = 5;

	/**
	 * Indexed by the status constants above; a new status needs an entry in the same position.
	 */
	public static final String[] STATUS_STRING = { "New", "In-Process: IDLE",
			"In-Process: RUNNING", "Complete", "Cancelled", "Closed" };

	/**
	 * Request an ActiveWorkflow to enter the run mode.  If the ActiveWorkflow
	 * is PAUSED, it will continue.  In any other state an exception is thrown.
	 */
	public void run(User user) throws ServerException, RemoteException;

	/**
	 * Cancel an ActiveWorkflow that is NEW, PAUSED, RUNNING.
	 * All active tasks that are DISABLED, READY are flagged as FORCEDISABLED.
	 * The status of the ActiveWorkflow is changed to CANCELLED.
	 */
	public void cancel(User user) throws ServerException, RemoteException;

	/**
	 * Close an ActiveWorkflow that is NEW, PAUSED, RUNNING.
	 * The status of the ActiveWorkflow is changed to CLOSED.
	 * For historical purposes every ActiveTask that is existence is closed
	 * in turn.
	 */
	public void close(User user) throws ServerException, RemoteException;

	/**
	 * Removes an ActiveWorkflow from the active tab, although the database
	 * object will still exist.
	 */
	public void exit(User user) throws ServerException, RemoteException;
	
	/**
	 * Per-instance name, distinct from the workflow definition name.
	 */
	public String getActiveWorkflowName() throws RemoteException;
	
	/**
	 * The change persists only after commitChanges.
	 */
	public void setActiveWorkflowName(String name) throws RemoteException;

	/**
	 * @return - NEW, PAUSED, RUNNING, COMPLETE, CANCELLED, CLOSED
	 */
	public int getStatus() throws RemoteException;
	
	/**
	 * Creation time in milliseconds.
	 */
	public long getCreateDate() throws RemoteException;
	
	/**
	 * User name of the creator.
	 */
	public String getCreatedBy() throws RemoteException;
	
	/**
	 * The active tasks of this workflow; getOrder on each task gives its position.
	 */
	public List<ActiveTask> getActiveTaskList() throws ServerException, RemoteException;
	
	/**
	 * Id of this running instance.
	 */
	public long getActiveWorkflowId() throws RemoteException;
	
	/**
	 * Workflow definition this instance runs.
	 */
	public Workflow getWorkflow() throws ServerException, RemoteException;
	
	/**
	 * Neighbour in task order, for stepping backwards.
	 */
	public ActiveTask getPrev(ActiveTask activeTask) throws ServerException, RemoteException;
	
	/**
	 * Neighbour in task order, for stepping forwards.
	 */
	public ActiveTask getNext(ActiveTask activeTask) throws ServerException, RemoteException;
	
	/**
	 * Works out the workflow status again on the server, acting as the given user.
	 */
	public void updateStatus(User user) throws ServerException, RemoteException;


	/**
	 * Commits changes made to the ActiveWorkflow to the VeLOX database. This
	 * method must be called when altering any attribute with it's accessors,
	 * for the change to be saved to the server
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
	 * This value is used to indicate the number of tasks that have a task type of DataCollection
	 * and have a DisplayAsTable display type.  The value is set when the workflow instance
	 * is created and is needed as a shortcut so that multiple queries do not have to be made when
	 * generating a workflow List.
	 * 
	 * @return the number of attachments to be encountered 
	 * @throws RemoteException
	 */
	public int getEstimatedAttachments () throws RemoteException;
	
	/**
	 * Sets the cached count; it persists only after commitChanges.
	 */
	public void setEstimatedAttachments(int estimatedAttachments) throws RemoteException;
	
	/**
	 * Finds a task in this workflow by id.
	 */
	public ActiveTask getActiveTask(long taskId) throws RemoteException;
	
	/**
	 * Force  status of the ActiveWorkflow
	 * to COMPLETE.
	 */
	public void complete(User user) throws ServerException, RemoteException;
	
	/**
	 * Id of the workflow definition.
	 */
	public long getWorkflowId() throws RemoteException;
	
	/**
	 * Status held before the current one, one of the status constants.
	 */
	public int getPriorStatus() throws RemoteException;
	
	/**
	 * Record this active workflow is attached to.
	 */
	public long getRelatedRecordId() throws RemoteException;
	
	/**
	 * Persists only after commitChanges.
	 */
	public void setRelatedRecordId(long relatedRecordId) throws RemoteException;

	
}
