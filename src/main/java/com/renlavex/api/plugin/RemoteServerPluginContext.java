package com.renlavex.api.plugin;

import com.renlavex.api.datafielddefinition.EnbFieldSet;
import com.renlavex.api.datafielddefinition.EnbFieldSetInfo;
import com.renlavex.api.datamgmtserver.DataMgmtServer;
import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.datarecord.DataRecordManager;
import com.renlavex.api.datatype.datatypelayout.DataTypeLayout;
import com.renlavex.api.datatype.datatypelayout.DataTypeLayoutComponent;
import com.renlavex.api.datatype.datatypelayout.TemporaryDataComponent;
import com.renlavex.api.eln.experimententry.ExperimentEntry;
import com.renlavex.api.eln.experimententry.ExperimentEntryPosition;
import com.renlavex.api.eln.notebookexperiment.NotebookExperiment;
import com.renlavex.api.eln.notebookexperiment.TemplateExperiment;
import com.renlavex.api.homepage.layout.HomepageComponent;
import com.renlavex.api.homepage.layout.HomepageLayout;
import com.renlavex.api.homepage.layout.HomepageTemporaryData;
import com.renlavex.api.plugin.invocation.tempdata.context.TempDataLocation;
import com.renlavex.api.plugin.invocation.webservice.context.WebServiceRequestDetails;
import com.renlavex.api.report.CustomReport;
import com.renlavex.api.reportbuilder.context.RbTemplatePopulatorData;
import com.renlavex.api.reportbuilder.entries.RbPluginEntry;
import com.renlavex.api.reportbuilder.shared.RbInterfaceContext;
import com.renlavex.api.rulesengine.ActionSentenceFragment;
import com.renlavex.api.rulesengine.VeloxElnRuleContext;
import com.renlavex.api.rulesengine.VeloxOnSaveRuleContext;
import com.renlavex.api.rulesengine.VeloxRuleContext;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ClientCallbackRMI;
import com.renlavex.api.workflow.ActiveTask;
import com.renlavex.api.workflow.ActiveWorkflow;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * A collection of various context objects relating to the plugin invocation.
 * <br>
 * This interface represents an entity that is designed to be accessed via RMI. It is not usually required to implement or otherwise create instances of this interface (or its client-side version {@link PluginContext}).
 * It is used to provide the implementer of a Velox Plugin all the data related to the invocation of the plugin, and that data is Serializable (meaning that it is possible to pass it by RMI) or it has an remote interface counterpart.
 * <p/>
 * For instance, let's assume an implementation of {@link DataRecordPlugin} needs to be able to access other data objects that should be refreshed after the data record is processed. This data is not included in the standard context.
 * <p/>
 * To get access to that data, the implementation should get the {@link DataTypePluginContext} object from the {@link FieldPluginResult} returned by the plugin. Then, to get the external data object, it should invoke the {@link #toRemote()}
 * method of the {@link DataTypePluginContext} to access remotely use the {@link RemoteServerPluginContext} from which the other data can be retrieved.
 *
 * @see PluginContext
 */
public interface RemoteServerPluginContext extends Remote {
	/**
	 * Lets the client take an remote extension of the objects.
	 * <p/>
	 * These objects will continue to point to the server objects from on the server array.
	 * <p/>
	 * If the objects contained here cannot be exported to an RMI remote, they will instead be serialized. Hence, these objects must be serializable.
	 *
	 * @return A remote extension of this object
	 *
	 * @throws RemoteException
	 */
	RemoteServerPluginContext toRemote() throws RemoteException;

	/**
	 * Returns the currently active task, or {@code null} if no such task exists.
	 *
	 * @return the active task, or {@code null} if no such task exists
	 *
	 * @throws RemoteException
	 */
	ActiveTask getActiveTask() throws RemoteException;

	/**
	 * Returns the currently active workflow, or {@code null} if no such workflow exists.
	 *
	 * @return the active workflow, or {@code null} if no such workflow exists
	 *
	 * @throws RemoteException
	 */
	ActiveWorkflow getActiveWorkflow() throws RemoteException;

	/**
	 * Provides an interface that can be used to invoke UI method of the client instance from which execution of plugin was requested.
	 *
	 * @return the client side callback interface for the plugin instance
	 *
	 * @throws RemoteException
	 */
	ClientCallbackRMI getClientCallbackRMI() throws RemoteException;

	/**
	 * Provides access to status of the Data Management Server.
	 *
	 * @return Data Management Server.
	 *
	 * @throws RemoteException
	 */
	DataMgmtServer getDataMgmtServer() throws RemoteException;

	/**
	 * Returns the data record.
	 * <p/>
	 * This will return {@code null} unless the plugin is one of those:
	 * <ul>
	 * <li>{@link DataRecordPlugin}</li>
	 * <li>{@link DataRecordActionButtonPlugin}</li>
	 * <li>{@link FieldPlugin}</li>
	 * <li>{@link WebservicePlugin}</li>
	 * <li>{@link WorkflowActionPlugin}</li>
	 * </ul>
	 *
	 * @return the data record
	 *
	 * @throws RemoteException
	 */
	DataRecord getDataRecord() throws RemoteException;

	/**
	 * Returns the data record list.
	 * <p/>
	 * This will return {@code null} unless the plugin is a {@link DataRecordListPlugin}
	 *
	 * @return the data record list
	 *
	 * @throws RemoteException
	 */
	List<DataRecord> getDataRecordList() throws RemoteException;

	/**
	 * Gets field map.
	 * <p/>
	 * This will return {@code null} unless the plugin is one of those:
	 * <ul>
	 * <li>{@link VeloxOnSaveRulePlugin}</li>
	 * <li>{@link VeloxRulePlugin}</li>
	 * <li>{@link VeloxElnRulePlugin}</li>
	 * <li>{@link VeloxOnDeepCopyRulePlugin}</li>
	 * <li>{@link DataGridCellPlugin}</li>
	 * </ul>
	 *
	 * @return the field map
	 *
	 * @throws RemoteException
	 */
	Map<String, Object> getFieldMap() throws RemoteException;

	/**
	 * Gets field map list.
	 * <p/>
	 * This will return {@code null} unless the plugin is one of those:
	 * <ul>
	 * <li>{@link VeloxOnSaveRulePlugin}</li>
	 * <li>{@link VeloxRulePlugin}</li>
	 * <li>{@link VeloxElnRulePlugin}</li>
	 * <li>{@link VeloxOnDeepCopyRulePlugin}</li>
	 * </ul>
	 *
	 * @return the field map list
	 *
	 * @throws RemoteException
	 */
	List<Map<String, Object>> getFieldMapList() throws RemoteException;

	/**
	 * Gets changed field map.
	 * <p/>
	 * This will return {@code null} unless the plugin is a {@link VeloxOnSaveRulePlugin}.
	 *
	 * @return the field map with changed field values
	 *
	 * @throws RemoteException
	 */
	Map<String, Object> getChangedFieldMap() throws RemoteException;

	/**
	 * Gets changed field map list.
	 * <p/>
	 * This will return {@code null} unless the plugin is a {@link VeloxOnSaveRulePlugin}.
	 *
	 * @return field map list with changed field value list
	 *
	 * @throws RemoteException
	 */
	List<Map<String, Object>> getChangedFieldMapList() throws RemoteException;

	/**
	 * Gets selected field map idx list.
	 * <p/>
	 * This will return {@code null} unless the plugin is a {@link VeloxRulePlugin}.
	 *
	 * @return the selected field map idx list
	 *
	 * @throws RemoteException
	 */
	List<Integer> getSelectedFieldMapIdxList() throws RemoteException;

	/**
	 * Gets the base data record.
	 * <p/>
	 * This will return {@code null} unless the plugin is a {@link VeloxOnDeepCopyRulePlugin}.
	 *
	 * @return the base data record.
	 *
	 * @throws RemoteException
	 */
	DataRecord getBaseDataRecord() throws RemoteException;

	/**
	 * Returns the user associated with the action.
	 *
	 * @return the user associated with the action
	 *
	 * @throws RemoteException
	 */
	User getUser() throws RemoteException;

	/**
	 * Gets data type name.
	 * This will return {@code null} unless the plugin is one of those:
	 * <ul>
	 * <li>{@link FieldPlugin}</li>
	 * <li>{@link DataTypeTabPlugin}</li>
	 * <li>{@link DataTypeActionButtonPlugin}</li>
	 * <li>{@link DataTypePlugin}</li>
	 * <li>{@link DataRecordPlugin}</li>
	 * <li>{@link DataRecordActionButtonPlugin}</li>
	 * <li>{@link DataRecordListPlugin}</li>
	 * <li>{@link VeloxOnSaveRulePlugin}</li>
	 * <li>{@link VeloxRulePlugin}</li>
	 * <li>{@link DataGridCellPlugin}</li>
	 * <li>{@link VeloxElnRulePlugin}</li>
	 * <li>{@link VeloxOnDeepCopyRulePlugin}</li>
	 * <li>{@link WebservicePlugin}</li>
	 * <li>{@link WorkflowActionPlugin}</li>
	 * </ul>
	 *
	 * @return the data type name
	 *
	 * @throws RemoteException
	 */
	String getDataTypeName() throws RemoteException;

	/**
	 * Gets data record manager.
	 * <p/>
	 * This will return {@code null} unless the plugin is one of those:
	 * <ul>
	 * <li>{@link DataRecordPlugin}</li>
	 * <li>{@link FieldPlugin}</li>
	 * <li>{@link DataRecordActionButtonPlugin}</li>
	 * <li>{@link DataRecordListPlugin}</li>
	 * <li>{@link WebservicePlugin}</li>
	 * <li>{@link WorkflowActionPlugin}</li>
	 * </ul>
	 *
	 * @return the data record manager
	 *
	 * @throws RemoteException
	 */
	DataRecordManager getDataRecordManager() throws RemoteException;

	/**
	 * Gets custom report.
	 * <p/>
	 * This will return {@code null} unless the plugin is one of those:
	 * <ul>
	 * <li>{@link CustomReportPlugin}</li>
	 * <li>{@link VeloxOnSaveRulePlugin}</li>
	 * <li>{@link VeloxRulePlugin}</li>
	 * </ul>
	 *
	 * @return the custom report
	 *
	 * @throws RemoteException
	 */
	CustomReport getCustomReport() throws RemoteException;

	/**
	 * Returns the {@link RemotePluginLogger} pre-configured for the plugin, or {@code null} if there isn't such logger.
	 *
	 * @return the pre-configured logger, or {@code null} if there isn't such logger
	 *
	 * @throws RemoteException
	 */
	@Deprecated
	RemotePluginLogger getRemotePluginLogger() throws RemoteException;

	/**
	 * Gets data field name.
	 * <p/>
	 * This will return {@code null} unless the plugin is one of those:
	 * <ul>
	 * <li>{@link FieldPlugin}</li>
	 * <li>{@link DataTypeTabPlugin}</li>
	 * <li>{@link DataTypePlugin}</li>
	 * <li>{@link DataRecordPlugin}</li>
	 * <li>{@link DataRecordActionButtonPlugin}</li>
	 * <li>{@link DataRecordListPlugin}</li>
	 * <li>{@link VeloxOnSaveRulePlugin}</li>
	 * <li>{@link VeloxRulePlugin}</li>
	 * <li>{@link DataGridCellPlugin}</li>
	 * <li>{@link VeloxElnRulePlugin}</li>
	 * <li>{@link VeloxOnDeepCopyRulePlugin}</li>
	 * <li>{@link WebservicePlugin}</li>
	 * <li>{@link WorkflowActionPlugin}</li>
	 * </ul>
	 *
	 * @return the data field name
	 *
	 * @throws RemoteException
	 */
	String getDataFieldName() throws RemoteException;

	/**
	 * Gets eln field set.
	 * <p/>
	 * This will return {@code null} unless the plugin is one of those:
	 * <ul>
	 * <li>{@link VeloxElnRulePlugin}</li>
	 * <li>{@link DataRecordListPlugin}</li>
	 * </ul>
	 *
	 * @return the eln field set
	 *
	 * @throws RemoteException
	 */
	EnbFieldSet getEnbFieldSet() throws RemoteException;

	/**
	 * Gets field set info.
	 * <p/>
	 * This will return {@code null} unless the plugin is one of those:
	 * <ul>
	 * <li>{@link DataRecordListPlugin}</li>
	 * </ul>
	 *
	 * @return the eln field set info
	 *
	 * @throws RemoteException
	 */
	List<EnbFieldSetInfo> getEnbFieldSetInfoList() throws RemoteException;

	/**
	 * Gets notebook experiment.
	 * <p/>
	 * This will return {@code null} unless the plugin is a {@link VeloxElnRulePlugin}.
	 *
	 * @return the notebook experiment
	 *
	 * @throws RemoteException
	 */
	NotebookExperiment getNotebookExperiment() throws RemoteException;

	/**
	 * Gets template experiment.
	 * <p/>
	 * This will return {@code null} unless the plugin is a {@link VeloxElnRulePlugin}.
	 *
	 * @return the template experiment
	 *
	 * @throws RemoteException
	 */
	TemplateExperiment getTemplateExperiment() throws RemoteException;

	/**
	 * Gets experiment entry.
	 * <p/>
	 * This will return {@code null} unless the plugin is a {@link VeloxElnRulePlugin}
	 *
	 * @return the experiment entry
	 *
	 * @throws RemoteException
	 */
	ExperimentEntry getExperimentEntry() throws RemoteException;

	/**
	 * Gets experiment entry position.
	 * <p/>
	 * This will return {@code null} unless the plugin is a {@link VeloxElnRulePlugin}.
	 *
	 * @return the experiment entry position
	 *
	 * @throws RemoteException
	 */
	ExperimentEntryPosition getExperimentEntryPosition() throws RemoteException;

	/**
	 * Gets velox on save rule context.
	 * <p/>
	 * This will return {@code null} unless the plugin is a {@link VeloxOnSaveRulePlugin}.
	 *
	 * @return the velox on save rule context
	 *
	 * @throws RemoteException
	 * @deprecated use {@link #getVeloxRuleContext()} instead
	 */
	@Deprecated
	VeloxOnSaveRuleContext getVeloxOnSaveRuleContext() throws RemoteException;

	/**
	 * Returns the general context of an invocation to one of the plugins listed in {@link VeloxRuleContext}.
	 * This will return {@code null} unless the plugin is one of those:
	 * <ul>
	 * <li>{@link VeloxRulePlugin}</li>
	 * <li>{@link VeloxOnDeepCopyRulePlugin}</li>
	 * <li>{@link VeloxOnSaveRulePlugin}</li>
	 * </ul>
	 *
	 * @return the velox rule context
	 *
	 * @throws RemoteException
	 */
	VeloxRuleContext getVeloxRuleContext() throws RemoteException;

	/**
	 * Returns the context of an invocation to the {@link VeloxElnRulePlugin}.
	 * This will return {@code null} unless the plugin is a {@link VeloxElnRulePlugin}.
	 *
	 * @return the velox ELN on rule context
	 *
	 * @throws RemoteException
	 */
	VeloxElnRuleContext getVeloxElnRuleContext() throws RemoteException;

	/**
	 * Gets data object used with/passed into the plugin.
	 * <p/>
	 * This will return {@code null} unless the plugin is a {@link DataTypePlugin}.
	 *
	 * @return the data object.
	 *
	 * @throws RemoteException
	 */
	Object getContextData() throws RemoteException;

	/**
	 * Retrieves the plugin point where a plugin invocation is being requested from.
	 * <br>
	 * Note that it is possible to figure out the exact plugin point to be invoked by checking the subclass of
	 * Plugin (such as {@code DataRecordListPlugin} or {@link UsernamePlugin}). Hence, if the plugin implements
	 * exactly one plugin type, this context data is redundant.
	 * But since Velox Genius and Plugin Manager allow for multiple plugin invocation interfaces to be implemented by
	 * a plugin (e.g. if some plugin implements both {@link UsernamePlugin} and {@link WorkflowActionPlugin}), this
	 * information becomes useful.
	 *
	 * @return the plugin point
	 *
	 * @throws RemoteException
	 */
	PluginPoint getPluginPoint() throws RemoteException;

	/**
	 * Returns the configuration details.
	 * <p/>
	 * Configuration details can only be returned (are only relevant for) plugins of these types:
	 * <ul>
	 * <li>{@link DataRecordActionButtonPlugin}</li>
	 * <li>{@link DataRecordListPlugin}</li>
	 * <li>{@link FieldPlugin}</li>
	 * <li>{@link WebservicePlugin}</li>
	 * </ul>
	 * This will return null unless the plugin is one of previously listed.
	 *
	 * @return the configuration details
	 *
	 * @throws RemoteException
	 */
	ConfigurationDetails getConfigurationDetails() throws RemoteException;

	/**
	 * Gets data type layout.
	 * <p/>
	 * This will return {@code null} unless the plugin is a {@link DataTypePlugin}.
	 *
	 * @return the dataTypePlugin layout
	 *
	 * @throws RemoteException
	 */
	DataTypeLayout getDataTypeLayout() throws RemoteException;

	/**
	 * Gets the data type layout component that invoked the plugin.
	 * <p/>
	 * This will return {@code null} unless the plugin is a {@link DataTypePlugin}.
	 *
	 * @return the data type layout component.
	 *
	 * @throws RemoteException
	 */
	DataTypeLayoutComponent getDataTypeLayoutComponent() throws RemoteException;

	/**
	 * Gets the {@code TemporaryDataComponent} that invoked the plugin.
	 * <p/>
	 * This convenience method is a more specific version of {@link #getDataTypeLayoutComponent()} and works only if
	 * the {@code DataTypeLayoutComponent} is a {@code TemporaryDataComponent}, and even then only for
	 * plugin points where the {@code DataTypeLayoutComponent} object is available, otherwise it returns
	 * {@code null}.
	 *
	 * @return the {@code TemporaryDataComponent} if such data is available as outlined above
	 * @throws RemoteException
	 */
	default TemporaryDataComponent getRecordTemporaryDataComponent() throws RemoteException {
		// The component is fetched once into a local, so the type check and the cast see the same
		// object and only one remote call is made. A RemoteException from that call propagates
		// unchanged.
		DataTypeLayoutComponent component = getDataTypeLayoutComponent();
		// instanceof is false for null, so a missing component returns null instead of throwing. A
		// null result therefore means either that no layout component exists at this plugin point
		// or that the component is of another type. Call getDataTypeLayoutComponent directly to
		// tell those cases apart.
		if (component instanceof TemporaryDataComponent) {
			// This cast cannot throw ClassCastException, because the check above already proved
			// the type.
			return (TemporaryDataComponent) component;
		} else {
			return null;
		}
	}

	/**
	 * Gets homepage layout.
	 * <p/>
	 * This will return {@code null} unless the plugin is a {@link HomepagePlugin}.
	 *
	 * @return the homepage layout
	 *
	 * @throws RemoteException
	 */
	HomepageLayout getHomepageLayout() throws RemoteException;

	/**
	 * Gets the homepage layout component that invoked the plugin.
	 * <p/>
	 * This will return {@code null} unless the plugin is a {@link HomepagePlugin}.
	 *
	 * @return the homepage layout component
	 *
	 * @throws RemoteException
	 */
	HomepageComponent getHomepageLayoutComponent() throws RemoteException;

	/**
	 * Gets the {@link HomepageTemporaryData} that invoked the plugin.
	 * <p/>
	 * This convenience method is a more specific version of {@link #getHomepageLayoutComponent()}; it returns
	 * {@code null} if that component is not a {@code HomepageTemporaryData}.
	 *
	 * @return the {@code HomepageTemporaryData} that invoked the plugin
	 *
	 * @throws RemoteException
	 */
	default HomepageTemporaryData getHomepageTemporaryDataComponent() throws RemoteException {
		// This follows the same pattern as getRecordTemporaryDataComponent. There is one remote
		// call to getHomepageLayoutComponent, its result is held in a local for both the check and
		// the cast, and any RemoteException propagates unchanged.
		HomepageComponent component = getHomepageLayoutComponent();
		// A null component fails this check, so plugins other than a HomepagePlugin get null here
		// rather than an exception. Null also covers a homepage component that is not
		// HomepageTemporaryData; use getHomepageLayoutComponent to distinguish the two.
		if (component instanceof HomepageTemporaryData) {
			// This cast is guarded by the check above and cannot fail.
			return (HomepageTemporaryData) component;
		} else {
			return null;
		}
	}

	/**
	 * Returns the interface context when the plugin is invoked from the report builder.
	 *
	 * @return the rb interface context
	 *
	 * @throws RemoteException
	 */
	RbInterfaceContext getRbInterfaceContext() throws RemoteException;

	/**
	 * Returns the rb context when the plugin is invoked from the report builder.
	 *
	 * @return the rb template populator data
	 *
	 * @throws RemoteException
	 */
	RbTemplatePopulatorData getRbTemplatePopulatorData() throws RemoteException;

	/**
	 * Gets rb plugin entry.
	 * <p/>
	 * This will return {@code null} unless the plugin is an {@link RbTemplateDataPopulatorPlugin}
	 *
	 * @return the rb plugin entry
	 *
	 * @throws RemoteException
	 */
	RbPluginEntry getRbPluginEntry() throws RemoteException;

	/**
	 * Gets the context plugin data in a byte array. Depending on the implementation of the plugin, this could be any
	 * data needed to be sent to the client. If unsure what to expect here, the default implementation is general
	 * enough that it can be used to generically send your plugin a data stream from a Velox client.
	 *
	 * @return the byte array
	 *
	 * @throws RemoteException
	 */
	byte[] getByteArray() throws RemoteException;

	/**
	 * Gets selected text
	 *
	 * @return the selected text
	 *
	 * @throws RemoteException
	 */
	String getSelectedText() throws RemoteException;

	/**
	 * Gets path parameter map.
	 *
	 * @return the path parameter map
	 *
	 * @throws RemoteException
	 */
	Map<String, List<String>> getPathParameterMap() throws RemoteException;

	/**
	 * Gets query parameter map.
	 *
	 * @return the query parameter map
	 *
	 * @throws RemoteException
	 */
	Map<String, List<String>> getQueryParameterMap() throws RemoteException;

	/**
	 * Gets request details.
	 *
	 * @return the request details
	 *
	 * @throws RemoteException
	 */
	WebServiceRequestDetails getRequestDetails() throws RemoteException;

	/**
	 * Returns the placeholder the plugin was invoked from, or {@code null} if it was not invoked from a placeholder.
	 *
	 * @return the placeholder the plugin was invoked from
	 * @throws RemoteException
	 */
	String getPlaceholder() throws RemoteException;

	/**
	 * Gets the {@link ActionSentenceFragment} that triggered invocation of the plugin.
	 * <p/>
	 * This will return {@code null} unless the plugin is an {@link ActionSentenceFragmentPlugin}.
	 *
	 * @return the action sentence fragment
	 *
	 * @throws RemoteException
	 */
	ActionSentenceFragment getActionSentenceFragment() throws RemoteException;

	/**
	 * Returns location of the temporary data.
	 * <p/>
	 * Note that this can return {@code null}. This method is intended to be used with {@link RbTemplateDataPopulatorPlugin},
	 * {@link SearchClauseWithViewBuilderPlugin} and {@link DataGridCellPlugin} implementations which can invoke the plugin from
	 * different places.
	 *
	 * @return location of the temporary data
	 * @throws RemoteException
	 */
	TempDataLocation getTempDataLocation() throws RemoteException;

}
