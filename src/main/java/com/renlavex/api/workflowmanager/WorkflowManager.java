package com.renlavex.api.workflowmanager;

import com.renlavex.api.plugin.PluginResult;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ClientCallbackRMI;
import com.renlavex.api.util.ServerException;
import com.renlavex.api.workflow.ActiveTask;
import com.renlavex.api.workflow.ActiveWorkflow;
import com.renlavex.api.workflow.ActiveWorkflowData;
import com.renlavex.api.workflow.Task;
import com.renlavex.api.workflow.TaskData;
import com.renlavex.api.workflow.Workflow;
import com.renlavex.api.workflow.WorkflowData;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * High-level access to DMP workflow manager objects, such as {@link Workflow Workflows}, {@link ActiveWorkflow
 * ActiveWorkflows}, and {@link Task Tasks}.
 */
public interface WorkflowManager extends Remote {

  /**
   * Returns a list of all workflows. You can create a <code>WorkflowQuery</code> to perform a more refined search.
   *
   * @param user the {@link User}
   * @exception com.renlavex.api.util.ServerException if the request fails
   * @exception RemoteException
   */
  public List<Workflow> getWorkflowList(User user) throws ServerException, RemoteException;

  /**
   * Returns a list of all the workflow templates. Each unique workflow appears only once. You can create a
   * <code>WorkflowQuery</code> to perform a more refined search.
   *
   * @param user the {@link User}
   * @exception com.renlavex.api.util.ServerException if the request fails
   * @exception RemoteException
   */
  public List<Workflow> getLatestWorkflowList(User user) throws ServerException, RemoteException;

  /**
   * Creates a new workflow. A newly created workflow is very basic, and you should consider using the
   * {@link Workflow#createInstance createInstance(...)} method unless you want to vigorously modify the workflow.
   *
   * @param user the {@link User}
   * @exception com.renlavex.api.util.ServerException if the request fails
   * @exception RemoteException
   */
  public Workflow createWorkflow(User user) throws ServerException, RemoteException;

  /**
   * Deletes a workflow
   *
   * @param user the {@link User}
   * @param workflow the {@link Workflow} to delete
   * @exception com.renlavex.api.util.ServerException if the request fails
   * @exception RemoteException
   */
  public void deleteWorkflow(User user, Workflow workflow) throws ServerException, RemoteException;

  /**
   * Returns a list of all tasks.  You can create a <code>TaskQuery</code> to perform a more refined search.
   *
   * @param user the {@link User}
   * @exception com.renlavex.api.util.ServerException if the request fails
   * @exception RemoteException
   */
  public List<Task> getTaskList(User user) throws ServerException, RemoteException;

  /**
   *   Returns a list of all {@link Task tasks} represented as {@link TaskData} instances.
   * 
   *	@param user Information about the user requesting the data
   * @exception com.renlavex.api.util.ServerException if the request fails
   * @exception RemoteException
   *	@return a List of TaskData objects
   */
  public List<TaskData> getTaskDataList(User user) throws ServerException, RemoteException;
  
  /**
   *   Creates a new task. A newly created task is very basic, and you should consider using the
   *   {@link Task#createInstance createInstance(...)} method unless you want to vigorously modify
   *   it.
   *
   * @param user the {@link User}
   * @exception com.renlavex.api.util.ServerException if the request fails
   * @exception RemoteException
   */
  public Task createTask(User user) throws ServerException, RemoteException;

  /**
   * Deletes an existing task
   *
   * @param user the {@link User}
   * @param task the {@link Task} to delete
   * @exception com.renlavex.api.util.ServerException if the request fails
   * @exception RemoteException
   */
  public void deleteTask(User user, Task task) throws ServerException, RemoteException;

    /**
     * Deletes an existing active workflow
     *
     * @param user the {@link User}
     * @param activeWorkflow the {@link ActiveWorkflow} to delete
     * @exception com.renlavex.api.util.ServerException if the request fails
     * @exception RemoteException
     */
    public void deleteActiveWorkflow(User user, ActiveWorkflow activeWorkflow) throws ServerException, RemoteException;


    /**
     * Returns ActiveWorkflow remote objects for every active workflow visible to the user. For a
     * status filter use the overload taking an int, and for lighter data objects use
     * getActiveWorkflowDataList.
     */
    public List<ActiveWorkflow> getActiveWorkflowList(User user) throws ServerException, RemoteException;

  /**
   * @param user the {@link User}
   * @param activeWorkflowId the ID of the {@link ActiveWorkflow} to be returned
   * @return the {@link ActiveWorkflow}. If there's no active Workflow with the give ID or the workflow is not part of
   * the same context as the {@link User}, this method will return {@code null}.
   * @exception com.renlavex.api.util.ServerException if the request fails
   * @exception RemoteException
   */
  public ActiveWorkflow getActiveWorkflow(User user, long activeWorkflowId) throws ServerException, RemoteException;

  /**
   * Creates a new active workflow (or a new instance of a workflow, whatever term you like). The returned
   * <code>ActiveWorkflow</code> is already saved to the database and ready to be used.
   *
   * @param user the {@link User}
   * @param workflow the {@link Workflow} used as a template
   * @exception com.renlavex.api.util.ServerException if the request fails
   * @exception RemoteException
   */
  public ActiveWorkflow createActiveWorkflow(User user, Workflow workflow) throws ServerException, RemoteException;

  /**
   * The result is reported through PluginResult rather than by exception, although server failures
   * still throw ServerException. The clientCallback lets validation talk to the user's client
   * while it runs.
   */
  public PluginResult validateActiveTask(User user, ActiveWorkflow activeWorkflow, ActiveTask activeTask, ClientCallbackRMI clientCallback) throws ServerException, RemoteException;
  /**
   * A variant of validateActiveTask for the entry step of the active task. It takes the same
   * arguments and returns the same kind of result, so callers must pick the one matching the stage
   * they are at.
   */
  public PluginResult validateActiveTaskEntry(User user, ActiveWorkflow activeWorkflow, ActiveTask activeTask, ClientCallbackRMI clientCallback) throws ServerException, RemoteException;

  /**
   *   Returns a list of {@link WorkflowData workflows} represented as <code>WorkflowData</code> instances.
   * 
   *	@param user Information about the user requesting the data
   * @exception com.renlavex.api.util.ServerException if the request fails
   * @exception RemoteException
   *	@return a List of WorkflowData objects
   */
  public List<WorkflowData> getWorkflowDataList(User user) throws ServerException, RemoteException;

  /**
   *   Returns a list of all the workflow templates represented as <code>WorkflowData</code> instances. Each
   *   unique workflow appears only once.
   * 
   *	@param user Information about the user requesting the data
   * @exception com.renlavex.api.util.ServerException if the request fails
   * @exception RemoteException
   *	@return a List of WorkflowData objects
   */
  public List<WorkflowData> getLatestWorkflowDataList(User user) throws ServerException, RemoteException;

  /**
   *   Returns a list of all {@link ActiveWorkflow active workflows} represented as <code>ActiveWorkflowData</code> instances.
   * 
   *	@param user Information about the user requesting the data
   * @exception com.renlavex.api.util.ServerException if the request fails
   * @exception RemoteException
   *	@return a List of ActiveWorkflowData objects
   */
  public List<ActiveWorkflowData> getActiveWorkflowDataList(User user) throws ServerException, RemoteException;

  /**
   *   Returns a list of {@link ActiveWorkflow active workflows} represented as <code>ActiveWorkflowData</code> instances matching the supplied DataReference IDs.
   * 
   *	@param user Information about the user requesting the data
   * 
   *    @param dataReferenceIdList
   *                   The DataReference IDs of the active workflow. See {@link com.renlavex.api.datamgmtserver.bl.DataReference DataReference} class
   *                   and {@link ActiveWorkflow#getDataReferenceIdList() getDataReferenceIdList} method.
   * @exception com.renlavex.api.util.ServerException if the request fails
   * @exception RemoteException
   *	@return a List of ActiveWorkflowData objects
   */
  public List<ActiveWorkflowData> getActiveWorkflowDataList(User user, List<Integer> dataReferenceIdList) throws ServerException, RemoteException;

  /**
   *   Returns a list of all {@link ActiveWorkflow active workflows} represented as <code>ActiveWorkflowData</code> instances matching the supplied filter.
   * 
   *	@param user Information about the user requesting the data
   * 
   *    @param statusFilter to determine which state the records should be in. See {@link ActiveWorkflowData} for possible values
   * @exception com.renlavex.api.util.ServerException if the request fails
   * @exception RemoteException
   *	@return a List of ActiveWorkflowData objects
   */
  public List<ActiveWorkflowData> getActiveWorkflowDataList(User user, int statusFilter) throws ServerException, RemoteException;
  
  /**
   *   Returns a list of {@link ActiveWorkflow active workflows} represented as <code>ActiveWorkflowData</code> instances matching both the supplied statusFilter and supplied DataReference IDs.
   * 
   *	@param user Information about the user requesting the data
   * 
   *    @param statusFilter to determine which state the records should be in. See {@link ActiveWorkflowData} for possible values
   *
   *    @param dataReferenceIdList
   *                   The DataReference IDs of the active workflow. See {@link com.renlavex.api.datamgmtserver.bl.DataReference DataReference} class
   *                   and {@link ActiveWorkflow#getDataReferenceIdList() getDataReferenceIdList} method.
   * @exception com.renlavex.api.util.ServerException if the request fails
   * @exception RemoteException
   *	@return a List of ActiveWorkflowData objects
   */
  public List<ActiveWorkflowData> getActiveWorkflowDataList(User user, int statusFilter, List<Integer> dataReferenceIdList) throws ServerException, RemoteException;
  
  /**
   * @param user the {@link User}
   * @param workflowId the ID of the {@link Workflow} to be returned. This workflow can be either active or template, but should be within the same context as the {@link User}
   * @return the {@link Workflow} with the give ID, or {@code null} if there's no active Workflow with that ID or if the workflow is not part of the same context as the {@link User}
   * @exception com.renlavex.api.util.ServerException if the request fails
   * @exception RemoteException
   */
  public Workflow getWorkflow(User user, long workflowId) throws ServerException, RemoteException;
  
  /**
   * @param user the {@link User}
   * @param taskId the ID of the {@link Task} to be returned. This task can be either active or template, but should be within the same context as the {@link User}
   * @return the {@link Task} with the give ID, or {@code null} if there's no active Task with that ID or if the task is not part of the same context as the {@link User}.
   * @exception com.renlavex.api.util.ServerException if the request fails
   * @exception RemoteException
   */
  public Task getTask(User user, long taskId) throws ServerException, RemoteException;

    /**
     * Returns a list of {@link ActiveWorkflow active workflows} associated with a filter.
     *
     *	@param user Information about the user requesting the data
     *
     *	@param statusFilter filter for the active workflows to return
     * @return List of ActiveWorkflow
     * @exception com.renlavex.api.util.ServerException if the request fails
     * @exception RemoteException
     */
  public List<ActiveWorkflow> getActiveWorkflowList(User user, int statusFilter) throws ServerException, RemoteException;

  /**
   *   Does the system have a workflow manager license?
   *
   *   This is a runtime license that can be expired, so the user can still be returning false if their
   *   permanent license does not contain the Workflow Manager license.
   * @exception com.renlavex.api.util.ServerException if the request fails
   * @exception RemoteException
   * @return true if there is a runtime Workflow Manager license; otherwise false
   */
  public boolean isWorkflowManagerLicensed() throws ServerException, RemoteException;

  /**
   * Discards uncommitted changes on the given ActiveWorkflow. It pairs with commit-style saves and
   * is a no-op risk if nothing was changed.
   */
  public void rollbackChanges(ActiveWorkflow activeObject, User user) throws ServerException, RemoteException;


  /**
   * Returns list of workflow icons for given workflow id list. Returned array index corresponds to the same index in input list.
   * Icon is returned as byte array representing byte array of PNG image. Workflow icon can be null
   * if workflow id is invalid or there is not workflow icon image set .
   *
   * @param workflowIdList the {@link List<Long>} Workflow IDs
   * @param user
   *
   * @return  {@link List<byte[]>} Return workflow icon as {@code byte[]} or {@code null Workflow Icon}
   *  @exception RemoteException the {@link RemoteException}
   *  @exception ServerException for error
   */
  public List<byte[]> getWorkflowIconList(List<Long> workflowIdList, User user) throws ServerException, RemoteException;

}
