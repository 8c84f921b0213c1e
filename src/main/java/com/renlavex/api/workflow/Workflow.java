package com.renlavex.api.workflow;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 *   Represents a workflow in the DMP Workflow Manager applications. A DMP workflow is made up of a list of steps.
 *   A step is modelled as a {@link Task} associated with a {@link TaskUsage usage}. Therefore, to add or remove
 *   a step from the workflow, users must add or remove a {@link TaskUsage usage} to or from the workflow. Additionally,
 *   to be able to specify the order of the steps within the workflow (and enable a plugin to automatically determine
 *   what a step's successor is), it is recommended to add (or instantiate) a {@link TaskUsage usage} into a
 *   workflow by calling one of the {@link #addTaskUsage addTaskUsage(...)} methods on a workflow, specifying a proper order
 *   (indexed from 0) for the taskUsage. 
 */

public interface Workflow extends Remote
{
    /**
     *	Gets the workflow ID
     *
     *	@return workflow ID
     */
    public long getWorkflowId() throws RemoteException;

    /**
     *   Gets the workflow name
     *
     *	@return workflow name
     */
    public String getWorkflowName() throws RemoteException;

    /**
     *   Allows modification of the workflow name
     *
     *	@param name new workflow name
     */
    public void setWorkflowName(String name) throws RemoteException;

    /**
     *   Returns a <code>List</code> of task usages associated with this Workflow.  If the task usages
     *   are cached locally then a List object that contains the cached data will be returned. Otherwise, a new List
     *   will be created that contains the up-to-date RMI objects associated with the database.
     * 
     * @return <code>List</code> of task usages associated with this workflow
     * @exception	ServerException ServerException
     * @exception	RemoteException RemoteException
     */
    public List<TaskUsage> getTaskUsageList() throws RemoteException, ServerException;

    /**
     *   Deletes all the task usages from the workflow
     * 
     * @exception	RemoteException
     */
    public void removeAllTaskUsages() throws RemoteException;

  /**
   * Creates a new {@link TaskUsage usage} and adds it to this workflow.
   *   Note: This method DOES NOT check for cycles in the workflow, so users need to make sure the TaskUsage being added
   *   is placed at a proper position in the workflow, using the order parameter. 
   *
   * @param task 
   *      the {@link Task} on which to base the {@link TaskUsage}
   * @param order
   *      The order (indexed from 0) of the task usage 
   * @param forceAttach
   *      Indicates whether the task should be attached to this new workflow
   * 
   * @param user
   *      the {@link User} that makes this request
   * @return
   *      the newly created {@link TaskUsage}
   * @exception	ServerException
   *      if the request fails
   * @exception	RemoteException
   */
  public TaskUsage addTaskUsage(Task task, int order, boolean forceAttach, User user) throws ServerException, RemoteException;

  /**
   * Creates a new {@link TaskUsage usage} and adds it to this workflow.
   *   Note: This method DOES NOT check for cycles in the workflow, so users need to make sure the TaskUsage being added
   *   is placed at a proper position in the workflow, using the order parameter.
   * @param taskId      the ID of the {@link Task} on which to base the {@link TaskUsage}
   * @param newTask
   *      the {@link Task} as part of the newly created TaskUsage
   * @param order
   *      The order (indexed from 0) of the task usage
   * @param forceAttach
   *      Indicates whether the task should be attached to this new workflow
   *
   * @return
   *      the newly created {@link TaskUsage}
   * @exception	ServerException
   *      if the request fails
   * @exception	RemoteException
   */
  public TaskUsage addTaskUsage(long taskId, Task newTask, int order, boolean forceAttach) throws ServerException, RemoteException;

  /**
   * @param user the {@link User} that makes this request
   * @return the {@link Task tasks} associated with this workflow as a {@link List}. 
   * This {@link List} is sorted based on the underlying {@link TaskUsage} order, checking for cycles.
   * @exception	ServerException
   *      if the request fails
   * @exception	RemoteException
   */
  public List<Task> getTaskList(User user) throws ServerException, RemoteException;

  /**
   *   Returns a list of {@link TaskData} associated with the workflow. This list will be sorted according to
   *   the order of the underlying {@link TaskUsage}. Only use this list for viewing purposes as it will not
   *   cause a commit during a {@link Workflow#commitChanges(User)} to persist the Task to this Workflow.
   * 
   * @exception <code>ServerException</code>
   *    if the request fails
   * @return the TaskData corresponding to the tasks associated with this workflow.
   *
   */
  public List<TaskData> getTaskDataList(User user) throws ServerException, RemoteException;

    /**
     *   Gets the workflow short description.  There is no uniqueness contraint placed on this
     *   value.
     *
     *	@return the short description
     */
    public String getShortDesc() throws RemoteException;

    /**
     *   Sets the workflow short description
     *
     *	@param description new short description
     */
    public void setShortDesc(String description) throws RemoteException;

    /**
     *   Gets the workflow full name.  This name should be unique within a category
     *
     *	@return the workflow full name
     */
    public String getFullName() throws RemoteException;

    /**
     *   Gets the name of the user who created this workflow.  If not connected to a database, or a new
     *   fixture, the value is null
     *
     *	@return the name of the user who created this workflow
     */
    public String getCreatedBy() throws RemoteException;

    /**
     *   Gets the date the workflow was created
     *
     *	@return the date the workflow was created, or 0 if not saved to the database yet
     */
    public long getCreateDate() throws RemoteException;

    /**
     *   Gets the workflow long description
     *
     *	@return the workflow long description
     */
    public String getLongDesc() throws RemoteException;

    /**
     *   Sets the workflow long description
     *
     *	@param description new long description
     */
    public void setLongDesc(String description) throws RemoteException;

    /**
     *   Is this a template? <code>false</code>-> this is a workflow <code>true</code> this is a template
     *
     *	@return is this a template? 
     */
    public boolean isTemplate() throws RemoteException;

    /**
     *   Commits all changes to the underlying database.
     *   <br>
     *   The current version of the workflow is not deleted.
     *   <br>
     *   This method should not be called for fixtures created from a plugin
     *   through {@link com.renlavex.api.plugin.PluginResult#setUpdatedPlannedFixture setUpdatedPlannedFixture(...)}.
     * 
     *	@param user A handle on the {@link User} performing the operation.
     *	@throws ServerException
     *	@throws RemoteException
     */
    public void commitChanges(User user) throws ServerException, RemoteException;

    /**
     *   Creates a copy of the workflow.  The new version is a template or workflow, fully saved to the database.  This workflow remains
     *   unchanged.
     * 
     *   Here is a code template for a Plugin to create a copy for a workflow given the workflow id.
     * <pre><code>
     * List&lt;Workflow&gt; wfList = packet.vwm.getLatestWorkflowList(user);
     * Workflow wf = wfList.get(workflowId);
     * Workflow wfCopy = wf.createInstance(user, true, true);
     * List&lt;Workflow&gt; returnList = new ArrayList&lt;Workflow&gt;();
     * returnList.add(wfCopy);
     * packet.clientCallback.displayInfo("New workflow id: "+wfCopy.getWorkflowId());
     * PluginResult result = new PluginResult(true);
     * result.setWorkflowObjectsToRefresh(returnList);
     * return result;
     * </code></pre>
     * Please note that the copied workflow will not have any active workflow associated.
     *
     * @param user A handle on the {@link User} performing the operation
     * @param copyTasks Indicates whether {@link TaskUsage}s should be copied into the new version
     *
     * @param copyOptions Indicates whether to copy the workflow options to the new version
     *	@return a copy of the workflow that is fully saved to the database.
     *	@throws ServerException
     *	@throws RemoteException
     */
    public Workflow createInstance(User user, boolean copyTasks, boolean copyOptions) throws ServerException, RemoteException;

    /**
     *   Returns the login ID of the user who last edited this workflow
     *
     *	@return the login ID of the user who last edited this workflow
     */
    public String getLastEditedBy() throws RemoteException;

    /**
     *   Returns the datetime the workflow was last edited
     *
     *	@return the datetime the workflow was last edited
     */
    public long getLastEditDate() throws RemoteException;

    /**
     *   Is this workflow accessible to all users
     *
     *	@return is this workflow accessible to all users
     */
    public boolean isAllAccess() throws RemoteException;

    /**
     *   Sets whether the workflow is accessible to all groups
     *  
     *	@param value is this workflow accessible to all users
     */
    public void setAllAccess(boolean value) throws RemoteException;

    /**
     *   Sets the list of groups
     *
     *    @param value list of group ids
     */
    public void setGroupIdList(List<Integer> value) throws RemoteException;

    /**
     *   Returns the list of group ids
     *
     *	@return list of group ids
     */
    public List<Integer> getGroupIdList() throws RemoteException;

    /**
     *   Returns whether user has access to workflow
     * 
     *   @param user user
     *	@return true if allAccess is true or if any of the groups come from the user has access to the workflow; otherwise false
     */
    public boolean hasAccess(User user) throws ServerException, RemoteException;

    /**
     *   Returns the version
     *
     *	@return the version
     */
    public long getVersion() throws RemoteException;

    /**
     *   Remove a TaskUsage from this workflow
     * @param taskUsageId task usage id
     */
    public void removeTaskUsage(long taskUsageId)  throws RemoteException;

  /**
   *   Returns the category
   *
   *	@return the category
   */
  public String getCategory() throws RemoteException;

  /**
   *   Sets the category
   *
   *	@param category The workflow category
   */
  public void setCategory(String category) throws RemoteException;

  /**
   *   Indicates whether the workflow is directly launchable as additional decision tree
   *
   *	@return boolean to indicate whether the workflow is directly launchable as additional decision tree or not
   */
  public boolean isDirectLaunch() throws RemoteException;

  /**
   *   Sets whether the workflow is directly launchable as additional decision tree
   *
   *	@param launchable boolean to indicate whether the workflow is directly launchable as addition decision tree or not
   */
  public void setDirectLaunch(boolean launchable) throws RemoteException;


  /**
   * Gets workflow options
   *
   * @return {@link TaskOptionKey} map
   */
  public Map<String, String> getWorkflowOptions() throws RemoteException;


  /**
   * Sets workflow options
   *
   * @param workflowOptions
   *         {@link TaskOptionKey} map
   */
  public void setWorkflowOptions(Map<String, String> workflowOptions) throws RemoteException;

  /**
   * Sets a workflow option
   *
   * @param key
   *      option key
   *
   * @param value
   *      option value
   */
  public void setWorkflowOption(String key, String value) throws RemoteException;

  /**
   * Remove a workflow option
   *
   * @param key
   *      option key
   */
  public void removeWorkflowOption(String key) throws RemoteException;

  /**
   * Set workflow icon
   *
   * @param iconBytes
   *      Byte array
   *
   */
  public void setWorkflowIcon(byte[] iconBytes) throws RemoteException, ServerException;

  /**
   * Get workflow icon
   *
   */
  public byte[] getWorkflowIcon() throws RemoteException;

}
