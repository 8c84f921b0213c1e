package com.renlavex.api.workflow;

import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 *   A task that is associated with, or used in, a workflow
 *
 */

public interface TaskUsage extends Remote
{
  /**
   * Every method is remote, so any call can throw RemoteException. Each getter here is a round
   * trip, not a local field read.
   */
  public void setTask(Task task) throws RemoteException;
  /**
   * Lets a usage refer to its task by ID without loading the Task itself. getTask may still return
   * null when no database or cached list is connected.
   */
  public long getTaskId() throws RemoteException;
  public void setTaskId(long taskId) throws RemoteException;
  public boolean isTemplate() throws RemoteException;
  /**
   * Template state mirrors Workflow.isTemplate. The usage is read-only on that flag.
   */
  public String getFullName() throws RemoteException;
  
  /**
   *   Returns the {@link Task}
   *
   *	@return the underlying task or null if not connected to a database or cached list
   */
  public Task getTask() throws ServerException, RemoteException;

  /**
   *   Returns the task usage ID
   *
   *	@return the task usage ID
   */
  public long getTaskUsageId() throws RemoteException;

/**
 *   Returns the workflow ID
 *
 *	@return the workflow ID
 */
  public long getWorkflowId() throws RemoteException;

/**
 *   Returns the order
 *
 *	@return the order
 */
  public int getOrder() throws RemoteException;

/**
 *   Sets the order
 *
 *	@param value the order
 */
  public void setOrder(int value) throws RemoteException;

/**
 *   Adds a TaskEnabler to the list
 *
 *	@param taskEnablerId Indicates ID of task that must be completed before the task can be started
 *	@return the task enabler
 */
  public TaskEnabler addTaskEnabler(long taskEnablerId) throws RemoteException;

/**
 *   Deletes all the TaskEnablers
 */
  public void removeAllTaskEnablers() throws RemoteException;

/**
 *   Returns the task enabler.  If the TaskEnablers are cached locally then a List object that contains the cached data will
 *   be returned. Otherwise, a new List will be created that contains the up-to-date RMI objects associated with the database.
 */
  public List<TaskEnabler> getTaskEnablerList() throws ServerException, RemoteException;

  /**
   * Returns whether the task should be attached to all new workflows when they are created
   *
   * @return boolean to indicate whether the task should be attached to all new workflows when they are created
   */
  public boolean isForceAttach() throws RemoteException;

  /**
   * Sets whether the task should be attached to all new workflows when they are created
   *
   * @param forceAttach
   *      Indicates whether the task should be attached to all new workflows when they are created
   */
  public void setForceAttach(boolean forceAttach) throws RemoteException;

}
