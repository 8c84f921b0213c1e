package com.renlavex.api.workflow;

import com.renlavex.api.plugin.PluginPoint;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The definition of the remote Task interface.  A Task represents an operation to
 * be performed on, or with, an attachment.
 */

public interface Task extends Remote
{
	/**
	 * Indicates that a task is a simple information task.  These apear to only exist to display information to users.
	 */
	public static final int INFORMATION_TASK = 0;
	/**
	 * Indicates that a task is an action task.  These can be carried out by plugins,
	 * or velox-native actions.  They exist to perform something within the system.
	 */
	public static final int ACTION_TASK = 1;
	/**
	 * Tasks whose records are edited through a form or table, as chosen by the display type.
	 */
	public static final int DATA_COLLECTION_TASK = 2;
	/**
	 * Tasks in which the user picks input records.
	 */
	public static final int INPUT_SELECTION_TASK = 3;
	/**
	 * Indicates that the attached records should be displayed as a form.
	 */
	public static final int DISPLAY_AS_FORM = 0;
	/**
	 * Indicates that the attached records should be displayed as a table.
	 */
	public static final int DISPLAY_AS_TABLE = 1;

	/**
	 * Retrieves whether this task is an Information, Action, Data Collect
	 * or Input Selection Task.
	 * @return INFORMATION_TASK, ACTION_TASK, DATA_COLLECTION_TASK, 
	 * INPUT_SELECTION_TASK
	 */
	public int getType() throws RemoteException;

	/**
	 * Sets whether this task is an Information, Action, Data Collection or
	 * Input Selection Task. Used only for creating a new task, and should only
	 * be called once.
	 * 
	 * @param newValue
	 *            INFORMATION_TASK, ACTION_TASK, or DATA_COLLECTION_TASK.
	 *            INPUT_SELECTION_TASK
	 */
	public void setType(int newValue) throws RemoteException;

	/**
	 * Indicates whether this task is of the type Information.
	 * 
	 * @return Return true if this is an Information Task.
	 * @throws RemoteException
	 */
	public boolean isInformation() throws RemoteException;

	/**
	 * Indicates whether this task is of the type Action.
	 * 
	 * @return Return true if this is an Action Task.
	 * @throws RemoteException
	 */
	public boolean isAction() throws RemoteException;

	/**
	 * Indicates whether this task is of the type Data Collection.
	 * 
	 * @return Return true if this is a Data Collect Task.
	 * @throws RemoteException
	 */
	public boolean isDataCollection() throws RemoteException;

	/**
	 * Indicates whether this task is of type Input Selection
	 * 
	 * @return Return true if this is an Input Selection Task.
	 * @throws RemoteException
	 */
	public boolean isInputSelection() throws RemoteException;

	/**
	 * Used to obtain the task database record id. This id is not tied to on
	 * workflow or task type, and each task has its own unique id.
	 * 
	 * @return The task database record id.
	 * @throws RemoteException
	 */
	public long getTaskId() throws RemoteException;

	/**
	 * Used to obtain initial template task database record id. This id is not
	 * tied to on workflow or task type, and each task has its own unique id.
	 * 
	 * @return The initial template task id
	 * @throws RemoteException
	 */
	public long getTemplateTaskId() throws RemoteException;

	/**
	 * Used to obtain the task name for this task. Names do not have to be
	 * unique.
	 * 
	 * @return The task name
	 * @throws RemoteException
	 */
	public String getTaskName() throws RemoteException;

	/**
	 * Used to update the task name for this task. Names do not have to be
	 * unique.
	 * 
	 * @param name
	 *            The task name
	 * @throws RemoteException
	 */
	public void setTaskName(String name) throws RemoteException;

	/**
	 * Used to obtain the short description of this task. This is a brief
	 * user-eye-view description of this task.
	 * 
	 * @return The task short description.
	 * @throws RemoteException
	 */
	public String getShortDesc() throws RemoteException;

	/**
	 * Used to update the short task description. This is a brief user-eye-view
	 * description of this task.
	 * 
	 * @param shortDesc
	 *            The new task short description.
	 * @throws RemoteException
	 */
	public void setShortDesc(String shortDesc) throws RemoteException;

	/**
	 * Used to obtain the long description of this task. This is a more
	 * technical statement of the details of this task, and is generally
	 * intended for the technical manager role user.
	 * 
	 * @return The technical details of the task.
	 * @throws RemoteException
	 */
	public String getLongDesc() throws RemoteException;

	/**
	 * Used to update the long description of this task. This is a more
	 * technical statement of the details of this task, and is generally
	 * intended for the technical manager role user.
	 * 
	 * @param longDesc
	 *            The technical details of this task.
	 * @throws RemoteException
	 */
	public void setLongDesc(String longDesc) throws RemoteException;

	/**
	 * Used to obtain the custom action defined for this task. This is the
	 * action that the application executes at the time this task is run.
	 * 
	 * @return The custom action
	 * @throws RemoteException
	 */
	public String getCustomAction() throws RemoteException;

	/**
	 * Used to set the custom action executed when this task is run.
	 * 
	 * @param customAction
	 *            The custom action
	 * @throws RemoteException
	 */
	public void setCustomAction(String customAction) throws ServerException, RemoteException;

	/**
	 * Used to obtain the native VeLOX function action to be executed at the
	 * time this task is run.
	 * 
	 * @return The action task type
	 * @throws RemoteException
	 */
	public int getActionTaskType() throws RemoteException;

	/**
	 * Used to set the native VeLOX function action to be executed at the time
	 * this task is run.
	 * 
	 * @param actionTaskType
	 * @throws RemoteException
	 */
	public void setActionTaskType(int actionTaskType) throws RemoteException;

	/**
	 * Used to determine whether this task can be run without an attachment
	 * existing or whether one is required.
	 * 
	 * @return true = attachment is required
	 * @throws RemoteException
	 */
	public boolean isAttachmentRequired() throws RemoteException;

	/**
	 * Used to set whether this task requires an attachment to exist for the
	 * task to be run. In general options which require some sort of selection
	 * should require at lease one attachment to exist. However, in some cases
	 * (such as merge multiple plates), the task can look up attachments
	 * automatically and then operate on these.
	 * 
	 * @param newValue
	 * @throws RemoteException
	 */
	public void setAttachmentRequired(boolean newValue) throws RemoteException;

	/**
	 * Returns true if no data field names or record names are associated with
	 * this Task, which should default the layout properties.
	 * 
	 * @return true is no task fields are associated with the Task.
	 * @throws RemoteException
	 */
	public boolean isUsingIdvLayout() throws RemoteException;

	/**
	 * Allows for the layout to be altered programmatically based on user
	 * choices. As the properties always exist, the properties for the layouts
	 * are left in place when altered.
	 * 
	 * @param usingDefaultLayout
	 *            Determines whether the layout is defaulted or not.
	 * @throws RemoteException
	 */
	public void setUsingIdvLayout(boolean usingDefaultLayout) throws RemoteException;

	/**
	 * Returns true if only attached records should be used to form the
	 * displayed properties after the data type record is selected. This allows
	 * for the list of records to be defaulted, as per the data field properties
	 * belonging to the layouts, to automatically load all possible items.
	 * 
	 * @return true if only attached records should be used.
	 * @throws RemoteException
	 */
	public boolean isLayoutUsingOnlyAttachedRecords() throws RemoteException;

	/**
	 * Allows for the list of records to be altered programmatically based on
	 * user choices. The settting of this list is stored in the table along with
	 * all other properties of the layout and is left in place when altered.
	 * When this value is false, all existing records of the type for the
	 * properties are used. When true, hidden input selection tasks are
	 * generated for each attachment.
	 * 
	 * @param usingOnlyAttachedRecords
	 *            Determines whether only attached records should be used to
	 *            populated the properties layout.
	 * @throws RemoteException
	 */
	public void setLayoutUsingOnlyAttachedRecords(boolean usingOnlyAttachedRecords) throws RemoteException;

	/**
	 * Used to obtain the list of task data form objects associated with this
	 * task.
	 * 
	 * @return A list of task data forms associated with this task.
	 * @throws RemoteException
	 */
	@Deprecated
	public List<TaskDataForm> getTaskDataFormList() throws ServerException, RemoteException;

	/**
	 * Removes all task data forms in the list. This also occurs ot the
	 * database, so use with caution.
	 * 
	 * @throws RemoteException
	 */
	@Deprecated
	public void removeAllTaskDataForms() throws RemoteException;

	/**
	 * Used to obtain the task full name for this task. Names do not have to be
	 * unique. This takes the form "TaskName (Version xx)
	 * 
	 * @return The task full name
	 * @throws RemoteException
	 */
	public String getFullName() throws RemoteException;

	/**
	 * Used to obtain the name of the user that created this task.
	 * 
	 * @return - username
	 */
	public String getCreatedBy() throws RemoteException;

	/**
	 * Used to obtain the date (in epoch) when this task was created.
	 * 
	 * @return - epoch date.
	 */
	public long getDateCreated() throws RemoteException;

	/**
	 * Indicates whether this task is marked as a template.
	 * 
	 * @return Return true if this is a template Task.
	 * @throws RemoteException
	 */
	public boolean isTemplate() throws RemoteException;

	/**
	 * Used to commit changes for this task to the database.
	 * 
	 * @param user
	 *            The current user
	 */
	public void commitChanges(User user) throws ServerException, RemoteException;

	/**
	 * Used to obtain the information about the last user to edit this task.
	 * 
	 * @return The username of the last user to perform modifications.
	 * @throws RemoteException
	 */
	public String getLastEditedBy() throws RemoteException;

	/**
	 * Used to obtain the last edit date of this task. The date here is stated
	 * in milliseconds.
	 * 
	 * @return The last edit date
	 * @throws RemoteException
	 */
	public long getLastEditDate() throws RemoteException;

	/**
	 * Copies the definition of the given task into this one.
	 */
	public void copy(Task task) throws RemoteException, ServerException;

	/**
	 * If this is an action task generating a Batch, this will return the type
	 * of the generated batch. This type should match the type defined by the
	 * task fields loaded into this task.
	 * 
	 * @return The input data type name
	 * @throws RemoteException
	 */
	public String getInputDataTypeName() throws RemoteException;

	/**
	 * This is the setter method to set what DataTypeName will be created when
	 * executing this plugin, if it is an action task.
	 * 
	 * @param dataTypeName
	 *            The data type name
	 * @throws RemoteException
	 */
	public void setInputDataTypeName(String dataTypeName) throws RemoteException;

	/**
	 * Deprecated; see getInputDataTypeName and getDataTypeNameList.
	 */
	@Deprecated
	public String getDataTypeName() throws RemoteException;

	/**
	 * Deprecated counterpart of setInputDataTypeName.
	 */
	@Deprecated
	public void setDataTypeName(String dataTypeName) throws RemoteException;

	/**
	 * Deprecated; setDataTypeLayout sets the layout for each data type.
	 */
	@Deprecated
	public void addTaskDataForm(String dataTypeName, String dataFormName, int seq) throws RemoteException;

	/**
	 * Obtain the mapping of data type names to IDs of the layouts for the
	 * Task.
	 */
	public Map<String, String> getDataTypeLayoutMap() throws ServerException, RemoteException;

	/**
	 * Set the layout for the given data type
	 * 
	 * @param dataTypeName The name of the data type
	 * @param layout The name of the layout to be used with this task.
	 */
	public void setDataTypeLayout(String dataTypeName, String layout) throws RemoteException, ServerException;

	/**
	 * Update the full mapping of data type names to IDs of the layouts for this
	 * Task.
	 */
	public void setDataTypeLayoutMap(Map<String, String> dataTypeLayoutMap) throws RemoteException, ServerException;

	/**
	 * Removes all layouts from this Task.
	 */
	public void removeAllDataTypeLayouts() throws RemoteException;

	/**
	 * Gets the map of data type names to sets of data field names
	 * for the Data Collection form
	 */
	public Map<String, Set<String>> getDataFieldNamesMap() throws ServerException, RemoteException;

	/**
	 * Adds a data field name to the given datatype
	 * 
	 * @param dataTypeName Name of the data type to which the targeted data field belongs
	 * @param fieldName Name of the field to add
	 */
	public void addDataFieldName(String dataTypeName, String fieldName) throws RemoteException, ServerException;

	/**
	 * Adds a set of data field names to the given datatype
	 * 
	 * @param dataTypeName Name of the data type to which the targeted data field belongs
	 * @param fieldNames Set of field names to add
	 */
	public void addDataFieldNames(String dataTypeName, Collection<String> fieldNames) throws RemoteException,
			ServerException;

	/**
	 * Removes a set of data field names from the given datatype
	 * 
	 * @param dataTypeName Name of the data type to which the targeted data field belongs
	 * @param fieldNames Set of field names to remove
	 */
	public void removeDataFieldNames(String dataTypeName, Collection<String> fieldNames) throws RemoteException,
			ServerException;

	/**
	 * Sets the map of data type names to sets of data field names.
	 * 
	 * Data fields are relevant for the Data Collection form.
	 */
	public void setDataFieldNamesMap(Map<String, ? extends Collection<String>> typeToFieldsMap) throws RemoteException,
			ServerException;

	/**
	 * Removes all data fields from this Task
	 * 
	 * @throws RemoteException
	 */
	public void removeAllDataFieldNames() throws RemoteException;

	/**
	 * Used to set the data collection display style, either Table, or Form
	 * 
	 * @param newStyleValue The desired display style for this task
	 */
	public void setDisplayType(int newStyleValue) throws RemoteException;

	/**
	 * This is the getter method to determine the current data collection
	 * display style of this task, either Table or Form.
	 * 
	 * @return The display style of this task
	 */
	public int getDisplayType() throws RemoteException;

	/**
	 * Obtain the current version of this task
	 * 
	 * @return The task version
	 * @throws RemoteException
	 */
	public long getVersion() throws RemoteException;

	/**
	 * Creates a new copy of this task, and asssigns it to the given user.
	 * 
	 * @param user
	 * @param useExistingTemplate Set to true to create a new instance using existing template record.
	 * @throws RemoteException
	 */
	public Task createInstance(User user, boolean useExistingTemplate) throws ServerException, RemoteException;

	/**
	 * Obtain all of the task options defined for this task
	 * 
	 * @return A String to String map containing task option name value pairs
	 * @throws RemoteException
	 */
	public Map<String, String> getTaskOptions() throws RemoteException;

	/**
	 * Set all of the task options for this task, replacing any existing
	 * mappings with the given mappings.
	 * 
	 * @param optionsMap
	 *            Map containing task option name value pairs. Note that only
	 *            case-sensitive String names and values are supported.
	 * @throws RemoteException
	 */
	public void setTaskOptions(Map<String, String> optionsMap) throws RemoteException;

	/**
	 * Adds or modifies a name-value pair with the given name to the set of
	 * task options
	 * 
	 * @param name
	 *            Name of the task option to add (Note that this is
	 *            case-sensitive)
	 * @param value
	 *            Value assigned to this task option (Note that this is
	 *            case-sensitive)
	 * @throws RemoteException
	 */
	public void setTaskOption(String name, String value) throws RemoteException;

	/**
	 * Removes any mapping from this attached object for the given task option
	 * name, if there is one. Note that this method is case sensitive.
	 * 
	 * @param name Name of the task option to remove
	 * @throws RemoteException
	 */
	public void removeTaskOption(String name) throws RemoteException;

	/**
	 * Indicates whether or not this Task is a task whose definition has never
	 * been saved to the server (and thus is subject to change). For non-template
	 * tasks, this will be false, since a non-template task is only created after
	 * the task definition has been saved to the server.
	 * 
	 * @return Flag indicating whether or not this Task is currently edited or
	 *         not
	 * @throws RemoteException
	 */
	public boolean isEdited() throws RemoteException;

	/**
	 * Checks if the task is registered to call the given pluginGuid for the
	 * given plugin point
	 * 
	 * @param pluginGuid The pluginGuid of the plugin in question
	 * @param pluginPoint The plugin point
	 * @return True/False indicates whether or not this plugin is registered for
	 *         the plugin guid
	 * @throws RemoteException
	 */
	public boolean isPluginGuidRegistered(String pluginGuid, PluginPoint pluginPoint) throws RemoteException;

	/**
	 * Registers the task to call the pluginGuid for the given plugin point
	 * 
	 * @param pluginGuid The pluginGuid of the plugin in question
	 * @param pluginPoint The plugin point
	 * @throws RemoteException
	 */
	public void registerPluginGuid(String pluginGuid, PluginPoint pluginPoint) throws RemoteException, ServerException;

	/**
	 * Removes the pluginGuid registration for a given plugin point, if any
	 * exists.
	 * 
	 * @param pluginGuid The pluginGuid of the plugin in question
	 * @param pluginPoint The plugin point
	 * @throws RemoteException
	 */
	public void removeRegisteredPluginGuid(String pluginGuid, PluginPoint pluginPoint) throws RemoteException,
			ServerException;

	/**
	 * @return A set of all the pluginGuid ids for the plugins registered to the
	 *         given plugin point for this task
	 * @throws RemoteException
	 */
	public Set<String> getRegisteredPluginGuids(PluginPoint pluginPoint) throws RemoteException, ServerException;

	/**
	 * Obtain a list of all the data types assigned to this task for attachments
	 */
	public List<String> getDataTypeNameList() throws RemoteException;

	/**
	 * Removes all existing data type assignments for this task and sets it to
	 * the given list of data types
	 */
	public void setDataTypeNameList(List<String> dataTypeNameList) throws RemoteException;

	/**
	 * Adds a single data type for this task if that data type is not already
	 * assigned
	 */
	public void addDataTypeName(String dataTypeName) throws RemoteException;
}
