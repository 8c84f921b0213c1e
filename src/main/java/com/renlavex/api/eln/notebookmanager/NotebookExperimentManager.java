package com.renlavex.api.eln.notebookmanager;

import com.renlavex.api.datafielddefinition.EnbFieldSet;
import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.datarecord.IoError;
import com.renlavex.api.datarecord.NotFound;
import com.renlavex.api.eln.experimententry.ExperimentEntry;
import com.renlavex.api.eln.notebookexperiment.NotebookExperiment;
import com.renlavex.api.eln.notebookexperiment.NotebookExperimentESignature;
import com.renlavex.api.eln.notebookexperiment.NotebookExperimentInfo;
import com.renlavex.api.eln.notebookexperiment.NotebookExperimentRoleAssignment;
import com.renlavex.api.eln.notebookexperiment.NotebookExperimentRoleCandidate;
import com.renlavex.api.eln.notebookexperiment.ProtocolTemplate;
import com.renlavex.api.eln.notebookexperiment.ProtocolTemplateInfo;
import com.renlavex.api.eln.notebookexperiment.TemplateExperiment;
import com.renlavex.api.eln.notebookexperiment.TemplateExperimentInfo;
import com.renlavex.api.plugin.EnbPluginResult;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ClientCallbackRMI;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Remote service for creating, storing, rolling back and querying notebook experiments, template
 * experiments and protocol templates. Every method can throw RemoteException because calls cross
 * an RMI boundary.
 */
public interface NotebookExperimentManager extends Remote
{

	/**
	 * Data type name under which notebook experiment records are stored. Changing it breaks
	 * lookups of records created under the existing name.
	 */
	public static final String ELNEXPERIMENTTYPE = "ELNExperiment";

	/**
	 * Data type name for notebook experiment detail records. It is a public constant, so callers
	 * may rely on the literal value.
	 */
	public static final String ELNEXPERIMENTDETAILTYPE = "ELNExperimentDetail";

	/**
	 * Data type name for sample detail records used by notebook experiments.
	 */
	public static final String ELNSAMPLEDETAILTYPE = "ELNSampleDetail";
	
	/**
	 * Data type name of the detail record that backs a text entry. It is paired with
	 * ELN_TEXT_ENTRY_DETAIL_FIELD below.
	 */
	public static final String ELN_TEXT_ENTRY_DETAIL_TYPE = "ELNTextEntryDetail";
	
	/**
	 * Field on the ELN_TEXT_ENTRY_DETAIL_TYPE record that holds the text body.
	 */
	public static final String ELN_TEXT_ENTRY_DETAIL_FIELD = "TextField";

	/**
	 * Display text used when an experiment has no parent experiment. A real experiment with this
	 * name cannot be told apart from the placeholder by text alone.
	 */
	public static final String NO_PARENT_EXPERIMENT__TEXT = "None";

	/**
	 * 
	 * @return A set of location hierarchy types
	 * @throws RemoteException
	 * @throws ServerException
	 */
	Set<String> getLocationHierarchyTypes(User user)
			throws RemoteException, ServerException;

	/**
	 * 
	 * @param locationHierarchyTypes A list of location hierarchy type names
	 * @throws RemoteException
	 * @throws ServerException
	 */
	public void setLocationHierarchyTypes(List<String> locationHierarchyTypes, User user)
			throws RemoteException, ServerException;

	/**
	 * Deletes the supplied template experiment.
	 * 
	 * @param templateExperiment the template experiment to delete
	 * @throws RemoteException
	 * @throws ServerException
	 */
	void deleteTemplateExperiment(TemplateExperiment templateExperiment, User user)
			throws RemoteException, ServerException;

	/**
	 * Deletes the supplied notebook experiment.
	 * 
	 * @param notebookExperiment the notebook experiment to delete
	 * @throws RemoteException
	 * @throws ServerException
	 */
	void deleteNotebookExperiment(NotebookExperiment notebookExperiment, User user)
			throws RemoteException, ServerException;

	/**
	 * 
	 * @param name The name value to set in the data field on the data type
	 * @return
	 * @throws RemoteException
	 * @throws ServerException
	 */
	NotebookExperiment createNotebookExperiment(String name, DataRecord parent, User user)
			throws RemoteException, ServerException;

	/**
	 * Final persist of all general information on the notebook experiment NOT the child retained entries
	 * 
	 * @param notebookExperiment
	 * @param callback the client callback
	 * @param user
	 * @throws RemoteException
	 * @throws ServerException
	 */
	void storeNotebookExperiment(NotebookExperiment notebookExperiment, ClientCallbackRMI callback, User user)
			throws RemoteException, ServerException;

	/**
	 * Final persist of all general information on the notebook experiment and the data type that are associated to the
	 * notebook experiment.
	 * 
	 * @param notebookExperiment
	 * @param note An optional note for the revision, set to NULL to ignore. Do not use spaces!
	 * @throws RemoteException
	 * @throws ServerException
	 */
	void storeNotebookExperimentAndRecords(NotebookExperiment notebookExperiment, String note,
			ClientCallbackRMI callback, User user)
					throws RemoteException, ServerException;

	/**
	 * Is used to call rollback on the notebook experiment and revisions stored by the instance of the object supplied to
	 * the method. The notebook experiment will be deleted if before the rollback the notebook experiment was not revised
	 * (revision = 1) and the status of the notebook experiment was not finalized.
	 * 
	 * @param notebookExperiment
	 * @throws RemoteException
	 * @throws ServerException
	 */
	void rollbackNotebookExperiment(NotebookExperiment notebookExperiment, User user)
			throws RemoteException, ServerException;

	/**
	 * Is used to call rollback on the notebook experiment and revisions for the notebook experiment and the data type(s)
	 * associated to the notebook experiment.
	 * 
	 * @param notebookExperiment
	 * @throws RemoteException
	 * @throws ServerException
	 */
	void rollbackNotebookExperimentAndRecords(NotebookExperiment notebookExperiment, User user)
			throws RemoteException, ServerException;

	/**
	 * Obtain a {@link NotebookExperiment} object by id from data type.
	 */
	NotebookExperiment getNotebookExperiment(long id, User user)
			throws RemoteException, ServerException;

	/**
	 * Obtain a {@link NotebookExperiment} object by {@link DataRecord} ID.
	 */
	NotebookExperiment getNotebookExperimentByRecordId(long dataRecordId, User user)
			throws RemoteException, ServerException;

	/**
	 * Retrieves the {@link NotebookExperimentInfo} of all notebook experiments whose
	 * {@link NotebookExperiment.NotebookExperimentStatus} is equal to the parameter
	 * 
	 * @param notebookExperimentStatus
	 * @return the list of NotebookExperiments
	 * @throws RemoteException
	 * @throws ServerException
	 */
	List<NotebookExperimentInfo> getNotebookExperimentInfoList(NotebookExperiment.NotebookExperimentStatus notebookExperimentStatus,
			User user)
					throws RemoteException, ServerException;
	
	/**
	 * Retrieves the {@link NotebookExperimentInfo} for all notebook experiments in Velox
	 * 
	 * @return the list of NotebookExperiments
	 */
	public List <NotebookExperimentInfo> getNotebookExperimentInfoList(User user)
		throws RemoteException, ServerException;

	/**
	 * @param criteria The query settings for fetching notebook experiment data
	 * @return
	 * @throws RemoteException
	 * @throws ServerException
	 */
	List<NotebookExperimentInfo> getNotebookExperimentInfoList(NotebookExperimentQueryCriteria criteria, User user)
			throws RemoteException, ServerException;

	/**
	 * Retrieves information on all Template Experiments in Velox. The active status on the template experiment is not
	 * checked.
	 * 
	 * @return the list of Template Experiment info
	 * @throws ServerException
	 */
	List<TemplateExperimentInfo> getTemplateExperimentInfoList(User user)
			throws RemoteException, ServerException;

	/**
	 * Retrieves all Template Experiment(s) based on the given query.
	 * 
	 * @param criteria The query settings for fetching template experiment data
	 * @return A list of Template Experiment info objects
	 * @throws ServerException
	 */
	List<TemplateExperimentInfo> getTemplateExperimentInfoList(TemplateExperimentQueryCriteria criteria, User user)
			throws RemoteException, ServerException;

	/**
	 * Retrieves information on all Templates and returns the most recent version of each Template in a list.
	 * 
	 * @return A list of Template Experiment info objects
	 * @throws ServerException
	 */
	List<TemplateExperimentInfo> getLatestTemplateExperimentInfoList(User user)
			throws RemoteException, ServerException;
	
	/**
	 * Retrieve a map of notebook ID to list of E-Signature events associated with that notebook.
	 * 
	 * @return map of notebook ID to list of E-Signatures
	 */
	Map<Long, List<NotebookExperimentESignature>> getNotebookExperimentESignatures(Collection<Long> dataRecordId, User user)
			throws RemoteException, ServerException;
	
	/**
	 * Fetch a Template Experiment by id
	 * 
	 * @param id Unique id associated to the object type
	 * @return Template Experiment
	 */
	TemplateExperiment getTemplateExperiment(long id, User user)
			throws RemoteException, ServerException;

	/**
	 * @return {@link TemplateExperiment} information from active versions of each Template Experiment
	 * @throws ServerException
	 */
	List<TemplateExperimentInfo> getActiveTemplateExperimentInfo(User user)
			throws RemoteException, ServerException;

	/**
	 * Create a new and unique Template Experiment of the type TemplateExperiments
	 * 
	 * @param templateName The new Template Experiment name
	 * @param templateDescription The new Template Experiment description
	 * @param body A note tab will be created by default on the new template experiment. Must pass a placeholder notebook
	 *            experiment holding information on the new note tabs name and description.
	 * @param user The user making the change.
	 * @return A new Template Experiment
	 * @throws ServerException
	 */
	TemplateExperiment createTemplateExperiment(String templateName, String templateDescription, NotebookExperiment body,
			User user)
					throws RemoteException, ServerException;

	/**
	 * 
	 * @param template
	 * @param user
	 * @throws ServerException
	 * @throws RemoteException
	 */
	TemplateExperiment createNewTemplateVersion(TemplateExperiment template, User user)
			throws ServerException, RemoteException;

	/*
	 * For internal use only!!
	 */
	public void storeTemplateExperiment(TemplateExperiment templateExperiment, User user)
			throws RemoteException, ServerException;

	/**
	 * Creates a new {@link NotebookExperiment} from the supplied template experiment under the supplied parent record.
	 * 
	 * @param templateExperiment The template experiment to create the notebook experiment from.
	 * @param user The user making the change.
	 * @return A notebook experiment
	 * @throws ServerException
	 */
	NotebookExperiment createNotebookExperiment(TemplateExperiment templateExperiment, DataRecord parentDataRecord,
			User user)
					throws ServerException, RemoteException;

	/**
	 * @param alternateName Alternate name to set on the notebook experiment data type
	 * @return An open {@link NotebookExperiment} object with the readable template name added to the new notebook
	 *         experiment.
	 * @throws ServerException
	 */
	NotebookExperiment createNotebookExperiment(String alternateName, TemplateExperiment templateExperiment,
			DataRecord parentDataRecord,
			User user)
					throws ServerException, RemoteException;

	/**
	 * Use to execute a plug-in on an ENB field set. The current plug-in results for a field set will contain FieldFile
	 * object used in download button response actions.
	 * 
	 * @param user The user calling the plug-in
	 * @param pluginName The name of the deployed plug-in or complete file path of the single file deployable plug-in
	 * @param fieldSet EnbFieldSet on which the plug-in was executed
	 * @param notebookExperiment The notebook experiment
	 * @param entry The existing entry to with the plug-in is attached
	 * @return EnbPluginResult
	 * @throws ServerException
	 */
	@Deprecated
	EnbPluginResult executeFieldSetAutoRunPlugins(User user, String pluginName, EnbFieldSet fieldSet,
			NotebookExperiment notebookExperiment, ExperimentEntry entry, Object argument, ClientCallbackRMI callback)
					throws RemoteException, ServerException;

	/**
	 * Adds the {@link NotebookExperiment} to the client reference set for the user who previously locked the notebook
	 * experiment.
	 * 
	 * @param notebookExperiment The notebook experiment to register
	 * @param user The user who is to have the notebook experiment listed in the clients reference set
	 * @throws ServerException
	 * @throws RemoteException
	 */
	void userOpenedNotebookExperiment(NotebookExperiment notebookExperiment, User user)
			throws RemoteException, ServerException;

	/**
	 * Removes the {@link NotebookExperiment} from the client reference set for the specified user.
	 * 
	 * @param notebookExperiment The notebook experiment to unregister
	 * @param user The user who is to have the notebook experiment removed from the clients reference set
	 * @throws ServerException
	 * @throws RemoteException
	 */
	void userClosedNotebookExperiment(NotebookExperiment notebookExperiment, User user)
			throws RemoteException, ServerException;

	/**
	 * Retrieves the "Default" Template Experiment ID from the server
	 * 
	 * @return Default Template Experiment ID
	 * @throws ServerException
	 */
	Long getDefaultTemplateId(User user)
			throws RemoteException, ServerException;

	/**
	 * Stores the "Default" Template Experiment ID on the server for future use.
	 * 
	 * @param newDefault New Default Template Experiment ID
	 * @throws ServerException
	 */
	void setDefaultTemplateId(Long newDefault, User user)
			throws RemoteException, ServerException;
	
	/**
	 * Retrieves whether the Electronic Lab Notebook (ELN) is licensed.
	 *
	 * @return {@code true} if it is licensed, otherwise {@code false}
	 */
	boolean isENotebookLicensed()
		throws RemoteException;

	/**
	 * If there is an I-SP license, then there isn't a full E-notebook.
	 * @return true or false.
	 */
	boolean isElnLite()
		throws RemoteException;

	/**
	 * Returns {@link NotebookExperimentInfo} s related to the supplied {@link DataRecord} (e.g. experiment, project, sample)
	 * @param dataRecord
	 * @param user
	 * @return
	 * @throws RemoteException
	 * @throws ServerException
	 */
	List<NotebookExperimentInfo> getRelatedNotebookExperiment(DataRecord dataRecord, User user)
			throws RemoteException, ServerException, NotFound, IoError;

	
	/**
	 * Deprecated grabber-plugin hook, kept for existing callers. It takes the same plugin name,
	 * experiment, entry, settings and callback as the other deprecated plugin calls.
	 */
	@Deprecated
	EnbPluginResult executeNotebookExperimentGrabberPlugins(User user, String pluginName, NotebookExperiment notebookExperiment, ExperimentEntry entry,
			Object settings, ClientCallbackRMI clientCallbackRMI) throws ServerException, RemoteException;

	/**
	 * Updates the Template Experiment associated with the notebook experiment supplied to this method;
	 * 
	 * @param notebookExperiment
	 * @param user
	 * @throws RemoteException
	 * @throws ServerException
	 */
	TemplateExperiment updateTemplateExperiment(NotebookExperiment notebookExperiment, User user)
			throws ServerException, RemoteException;
	
	/**
	 * Return all possible notebook roles assigned to the associated record;
	 * 
	 * @param record A DataRecord that contains assignable notebook roles
	 * @param user
	 * @return A List of {@link NotebookExperimentRoleCandidate} objects to be applied to the record after a group by
	 * @throws ServerException
	 * @throws RemoteException
	 */
	List<NotebookExperimentRoleCandidate> getNotebookExperimentRoleCandidates(DataRecord record, User user)
			throws ServerException, RemoteException;
	
	/**
	 *  Lookup notebook role assignments
	 * @param recordIds the record to look the notebook role assignments for
	 * @param user the user
	 * @return Map of recordId to NotebookRoleAssignment
	 * @throws ServerException
	 * @throws RemoteException
	 */
	public Map<Long, NotebookExperimentRoleAssignment> getNotebookExperimentRoleAssignmentMap(List<Long> recordIds, User user)
			throws ServerException, RemoteException;

	/**
	 * Look up roles Map of recordId to List of NotebookRoleAssignmentCandidate
	 * Get the  root ancestor of the records then get the immediate child of that root, 
	 * check for the NotebookRoles datatype on it and if it exists then look for roles in
	 * that datatype. Otherwise go up to the parents recursively and continue looking
	 * for a NotebookRoles datatype on the level's immediate child. If a 
	 * NotebookRoles datatype is found on the immediate child of the root then expose
	 * all of the roles for that notebook datatype.
	 * @param recordIds
	 * @param roleName role to look for
	 * @param user the user
	 * @return Map of recordId to List of NotebookRoleAssignmentCandidate
	 * @throws ServerException
	 * @throws RemoteException
	 */
	public Map<Long, List<NotebookExperimentRoleCandidate>> getRoleCandidatesForRecords(List<Long> recordIds, String roleName, User user)
			throws ServerException, RemoteException;

	/**
	 * Apply the provided group of roles associated to the provided instance of DataRecord
	 * Apply new role assignments to the existing instance of notebook experiment. This updates
	 * the record with the assigned roles but does not update the records security accordingly.
	 * This method is only used in conjunction with a data record change listener to alter
	 * security of the associated experiment.
	 * 
	 * @param record The DataRecord to set the security on.
	 * @param candidateList A List of {@link NotebookExperimentRoleCandidate} objects to be applied to the record after a group by
	 * @param user The user making the change
	 * @throws ServerException
	 * @throws RemoteException
	 */
	void setNotebookExperimentRoleCandidates(DataRecord record, List<NotebookExperimentRoleCandidate> candidateList, User user)
			throws ServerException, RemoteException;
	
	/**
	 * Use to execute a validation plug-in on an experiment entry.
	 * 
	 * @param user The user calling the plug-in
	 * @param pluginName The name of the deployed plug-in or complete file path of the single file deployable plug-in
	 * @param notebookExperiment The notebook experiment
	 * @param entry The existing entry to with the plug-in is attached
	 * @return EnbPluginResult
	 * @throws ServerException
	 */
	@Deprecated
	EnbPluginResult validateExperimentEntry(User user, String pluginName, NotebookExperiment notebookExperiment, ExperimentEntry entry,
			Object settings, ClientCallbackRMI clientCallbackRMI) throws ServerException, RemoteException;

	/**
	 * Counterpart of rollbackNotebookExperiment for template experiments. It undoes pending
	 * changes held by the supplied instance.
	 */
	void rollbackTemplateExperiment(TemplateExperiment templateExperiment, User user) throws ServerException, RemoteException;
	
	/**
	 * Used to spread Role assignment to a notebook and the experiment records using
	 * the passed in experiment record IDs
	 * 
	 * @throws ServerException 
	 * @throws RemoteException 
	 */
	void addNotebookRoleAssignments(Map<Long, NotebookExperimentRoleAssignment> notebookExperimentRoleAssignments, User user)
			throws RemoteException, ServerException;
	
	/**
	 * This gets the related notebook experiment info objects for each data record passed in. 
	 * The returned list follows the incoming dataRecord list orders. For each record there is a List<NotebookExperimentInfo> which could be empty or contain one or more.
	 * @param recordList
	 * @return List of list NotebookExperimentInfo
	 */
	List<List<NotebookExperimentInfo>> getRelatedNotebookExperiments(List<DataRecord> recordList, User user)
			throws RemoteException, ServerException, NotFound, IoError;
	
	/**
	 * Retrieves the roles for the given experiments
	 * @param experimentIds the experiment IDs
	 * @param user the user performing the request
	 * @return a map of experiment ID to the roles for the corresponding experiment
	 * @throws ServerException
	 * @throws RemoteException
	 */
	Map<Long, List<NotebookExperimentRoleCandidate>> getCandidateRolesForExperiments(
			Collection<Long> experimentIds, User user)
			throws RemoteException, ServerException;

	/**
	 * Returns all {@link ProtocolTemplateInfo} that match the given query.
	 *
	 * @param protocolTemplateQueryCriteria The query settings for fetching protocol template data
	 * @return A list of Protocol Template info objects
	 * @throws ServerException
	 */
	List<ProtocolTemplateInfo> getProtocolTemplateInfoList(ProtocolTemplateQueryCriteria protocolTemplateQueryCriteria, User user)
			throws RemoteException, ServerException;
	
	/**
	 * Fetches a {@link ProtocolTemplate} by id
	 *
	 * @param id Unique id associated to the object type
	 * @return Protocol Template
	 */
	ProtocolTemplate getProtocolTemplate(long id, User user)
			throws RemoteException, ServerException;

	/**
	 * Create a new, unique {@link ProtocolTemplate} of the type ProtocolTemplate.
	 *
	 * @param protocolTemplateName The new protocol template name
	 * @param protocolTemplateDescription The new protocol template description
	 * @param protocolTemplateBodyNotebookExperiment A note tab will be created by default on the
	 *                                               new protocol template. Must pass a placeholder notebook
	 *                                               experiment holding information on the new note tabs name
	 *                                               and description.
	 * @param user The user making the change.
	 * @return A new Protocol Template
	 * @throws ServerException
	 */
	ProtocolTemplate createProtocolTemplate(String protocolTemplateName, String protocolTemplateDescription,
											NotebookExperiment protocolTemplateBodyNotebookExperiment, User user)
			throws RemoteException, ServerException;

	/**
	 * Creates a new Protocol Template version from archived protocol template. The archived template
	 * retains its archived status and the version on the new protocol template is incremented.
	 *
	 * @param protocolTemplate the protocol template to base the version on
	 * @param user the user performing the action
	 * @return the new protocol template
	 * @throws ServerException
	 * @throws RemoteException
	 */
	ProtocolTemplate createNewProtocolTemplateVersion(ProtocolTemplate protocolTemplate, User user)
			throws ServerException, RemoteException;

	/**
	 * Deletes the supplied {@link ProtocolTemplate} from clients accounts as archived, disabling
	 * the ability to make new notebook experiments under that protocol template.
	 *
	 * @param protocolTemplate the {@link ProtocolTemplate} to be archived
	 * @param user the currently logged in user
	 * @throws RemoteException
	 * @throws ServerException
	 */
	void deleteProtocolTemplate(ProtocolTemplate protocolTemplate, User user)
			throws RemoteException, ServerException;

	/*
	 * For internal use only
	 */
	void storeProtocolTemplate(ProtocolTemplate protocolTemplate, User user)
			throws RemoteException, ServerException;

	/**
	 * Counterpart of rollbackTemplateExperiment for protocol templates. It undoes pending changes
	 * held by the supplied instance.
	 */
	void rollbackProtocolTemplate(ProtocolTemplate protocolTemplate, User user)
			throws ServerException, RemoteException;
}
