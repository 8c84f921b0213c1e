/*
 * Declares the remote RMI interface through which clients list plugin descriptors, deploy and
 * reload plugins, run plugins, schedule plugins and events, and fetch or save temporary-data
 * components. Because it extends Remote, callers reach it through a stub, and arguments and
 * results cross the wire either by serialization or as remote references. Most newer operations
 * come in pairs, one taking a ServerPluginContextBuilder and one taking a
 * RemoteServerPluginContext. buildServerPluginContext turns the first into the second, so a caller
 * can build a context once and pass it to several calls. Deprecated overloads instead take the
 * user, records, workflow objects and callback as separate parameters.
 */
package com.renlavex.api.plugin;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.datatype.datatypelayout.TemporaryDataComponent;
import com.renlavex.api.eln.experimententry.ExperimentEntry;
import com.renlavex.api.eln.experimententry.ExperimentEntryPosition;
import com.renlavex.api.eln.notebookexperiment.NotebookExperiment;
import com.renlavex.api.homepage.layout.HomepageTemporaryData;
import com.renlavex.api.io.RemoteOutputStream;
import com.renlavex.api.plugin.deployment.ServerDeploymentFileType;
import com.renlavex.api.plugin.deployment.ServerPluginScope;
import com.renlavex.api.plugin.deployment.ServerPluginSpace;
import com.renlavex.api.plugin.invocation.tempdata.eln.context.ElnTempDataEntryData;
import com.renlavex.api.plugin.invocation.tempdata.homepage.context.HomepageTempDataComponentData;
import com.renlavex.api.plugin.invocation.tempdata.idv.context.RecordTempDataComponentData;
import com.renlavex.api.plugin.invocation.webservice.RequestType;
import com.renlavex.api.plugin.invocation.webservice.WebServiceResult;
import com.renlavex.api.report.CustomReport;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ClientCallbackRMI;
import com.renlavex.api.util.ServerException;
import com.renlavex.api.workflow.ActiveTask;
import com.renlavex.api.workflow.ActiveWorkflow;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Each call can fail with RemoteException for transport reasons; most methods also declare
 * ServerException, so callers handle both.
 */
public interface ServerPluginManager extends Remote {
  /**
   * Returns nothing, so apart from exceptions the ClientCallbackRMI argument is the only channel
   * in this signature for reporting back to the client.
   */
  void reloadPlugins(ClientCallbackRMI callback, User user) throws RemoteException, ServerException;

  /**
   * Takes exactly the same arguments as reloadPlugins, so a caller can switch between the two
   * without changing anything else.
   */
  void reloadChangedPlugins(ClientCallbackRMI callback, User user) throws RemoteException, ServerException;

  /**
   * Returns the same ServerPluginSpace type that hasDeployAccess, openDeployStream and one
   * getDebugPort overload accept, so a client can list spaces and then query each one.
   */
  List<ServerPluginSpace> getPluginSpaces(User user) throws RemoteException, ServerException;

  /**
   * Returns a plain yes-or-no answer for one space and user, which a client can check before
   * opening a deploy stream on that same space.
   */
  boolean hasDeployAccess(ServerPluginSpace pluginSpace, User user) throws RemoteException, ServerException;
  
  /**
   * Sends the whole file as one byte array in a single remote call, so the full content is
   * serialized at once. This method targets a ServerPluginScope, whereas openDeployStream targets
   * a ServerPluginSpace.
   */
  void deploy(ServerPluginScope pluginScope, ServerDeploymentFileType type, String path, byte[] data, ClientCallbackRMI callback, User user) throws RemoteException, ServerException;
  /**
   * Returns a RemoteOutputStream, so file content can be written in pieces instead of as one
   * array.
   */
  RemoteOutputStream openDeployStream(ServerPluginSpace pluginSpace, ServerDeploymentFileType type, String path, ClientCallbackRMI callback, User user) throws RemoteException, ServerException;
  /**
   * The boxed Integer return type allows null, so callers must check it before unboxing into an
   * int. The two overloads differ only in whether a scope or a space is passed.
   */
  Integer getDebugPort(ServerPluginScope pluginScope, User user) throws RemoteException, ServerException;
  Integer getDebugPort(ServerPluginSpace pluginSpace, User user) throws RemoteException, ServerException;

  /**
   * Takes no User. Like both getPluginDescriptor overloads, it declares only RemoteException, so
   * callers have no ServerException to catch here.
   */
  List<ServerPluginDescriptor> getDescriptorList() throws RemoteException;
  /**
   * Deprecated; the next overload takes the same provider name plus a User.
   */
  @Deprecated
  ServerPluginDescriptor getPluginDescriptor(String providerName) throws RemoteException;
  ServerPluginDescriptor getPluginDescriptor(String providerName, User user) throws RemoteException;
  /**
   * Returns ProcessViewPluginResult rather than the general PluginResult. Unlike most
   * context-taking methods, both overloads also take a separate User.
   */
  ProcessViewPluginResult runVeloxProcessViewDetailsPlugins(ServerPluginContextBuilder pluginContextBuilder, User user) throws ServerException, RemoteException;
  ProcessViewPluginResult runVeloxProcessViewDetailsPlugins(RemoteServerPluginContext pluginContext, User user) throws RemoteException, ServerException;
  /**
   * Neither of these two runPlugin overloads has a User parameter, unlike the deprecated runPlugin
   * overloads further down.
   */
  PluginResult runPlugin(RemoteServerPluginContext pluginContext, ServerPluginDescriptor serverPluginDescriptor) throws RemoteException, ServerException;
  PluginResult runPlugin(ServerPluginContextBuilder serverPluginContextBuilder,
                         ServerPluginDescriptor serverPluginDescriptor) throws RemoteException, ServerException;
  /**
   * The result is typed to a String payload. Its descriptor parameter has the same type that
   * getWebServiceEndpointPlugin returns for a path and request type.
   */
  WebServiceResult<String> processWebServiceRequest(RemoteServerPluginContext pluginContext, ServerPluginDescriptor descriptor) throws RemoteException, ServerException;
  WebServiceResult<String> processWebServiceRequest(ServerPluginContextBuilder serverPluginContextBuilder, ServerPluginDescriptor descriptor) throws RemoteException, ServerException;
  /**
   * This and the other deprecated runPlugin overloads spell out the user, target records, workflow
   * or report, and callback as separate parameters instead of taking one context object.
   */
  @Deprecated
  PluginResult runPlugin(User user, List<DataRecord> dataRecordList, ClientCallbackRMI clientCallbackRMI, ServerPluginDescriptor descriptor) throws ServerException, RemoteException;
  /**
   * Takes no user or context, unlike most listing methods in this interface.
   */
  List<PluginContainer> getPluginContainerList() throws ServerException, RemoteException;
  /**
   * The three deprecated getSelectionListItems overloads grow step by step: first workflow and
   * task are added, then an untyped Object argument. The two non-deprecated overloads take only a
   * context or a builder.
   */
  @Deprecated
  List<String> getSelectionListItems(User user, DataRecord activeDataRecord, String dataFieldName,
                                     String selectionListId, ClientCallbackRMI clientCallbackRMI) throws ServerException, RemoteException;
  /**
   * Returns EnbPluginResult. Both context-style overloads also take a separate User.
   */
  EnbPluginResult runNotebookExperimentPlugin(ServerPluginContextBuilder serverPluginContextBuilder,
          ServerPluginDescriptor serverPluginDescriptor, User user)
          throws ServerException, RemoteException;
  EnbPluginResult runNotebookExperimentPlugin(RemoteServerPluginContext pluginContext, ServerPluginDescriptor descriptor, User user) throws ServerException, RemoteException;
  /**
   * Accepts the same ServerPluginDescriptor type that getRbTemplateDataPopulators returns, so a
   * populator picked from that list can be passed straight in.
   */
  RbTemplateDataPopulatorPluginResult runRbTemplatePopulator(ServerPluginContextBuilder serverPluginContextBuilder, ServerPluginDescriptor serverPluginDescriptor, User user) throws ServerException, RemoteException;
  RbTemplateDataPopulatorPluginResult runRbTemplatePopulator(RemoteServerPluginContext serverPluginContext, ServerPluginDescriptor serverPluginDescriptor, User user) throws ServerException, RemoteException;
  @Deprecated
  PluginResult runPlugin(User user, ActiveWorkflow activeWorkflow, ActiveTask activeTask,
                         ClientCallbackRMI clientCallbackRMI, ServerPluginDescriptor descriptor) throws ServerException, RemoteException;
  @Deprecated
  PluginResult runPlugin(User user, CustomReport customReport, ClientCallbackRMI clientCallbackRMI,
                         ServerPluginDescriptor descriptor) throws ServerException, RemoteException;
  @Deprecated
  PluginResult runPlugin(User user, CustomReport customReport, List<DataRecord> targetDataRecordList,
                         ClientCallbackRMI clientCallbackRMI, ServerPluginDescriptor descriptor) throws ServerException, RemoteException;
  /**
   * Deprecated; the next overload adds a layout name and a User to the same workflow and task.
   */
  @Deprecated
  List<PluginDescriptor> getTaskToolbarDescriptorList(ActiveWorkflow activeWorkflow, ActiveTask activeTask) throws ServerException, RemoteException;
  /**
   * Returns PluginDescriptor, like the report, action menu, form, table, link panel and
   * temporary-data toolbar lists. The hierarchy, profile menu and notebook lists return
   * ServerPluginDescriptor, so results from the two groups do not fit in the same typed list.
   */
  List<PluginDescriptor> getTaskToolbarDescriptorList(String layoutName, ActiveWorkflow activeWorkflow,
                                                      ActiveTask activeTask, User user) throws ServerException, RemoteException;
  @Deprecated
  PluginResult runPlugin(User user, ActiveWorkflow activeWorkflow, ActiveTask activeTask,
                         List<DataRecord> targetDataRecordList, ClientCallbackRMI clientCallbackRMI,
                         ServerPluginDescriptor descriptor) throws ServerException, RemoteException;
  /**
   * This is the only deprecated runPlugin overload that also names a layout.
   */
  @Deprecated
  PluginResult runPlugin(User user, String layoutName, ActiveWorkflow activeWorkflow, ActiveTask activeTask,
                         List<DataRecord> targetDataRecordList, ClientCallbackRMI clientCallbackRMI,
                         ServerPluginDescriptor descriptor) throws ServerException, RemoteException;
  /**
   * Not deprecated, even though it takes separate arguments. It is the only
   * runNotebookExperimentPlugin overload that names the layout, target records, entry and entry
   * position explicitly.
   */
  EnbPluginResult runNotebookExperimentPlugin(User user, String layoutName, List<DataRecord> targetDataRecordList,
                                              NotebookExperiment activeNotebookExperiment,
                                              ExperimentEntry activeNotebookExperimentEntry,
                                              ExperimentEntryPosition experimentEntryPosition,
                                              ClientCallbackRMI clientCallbackRMI,
                                              ServerPluginDescriptor descriptor) throws ServerException, RemoteException;
  @Deprecated
  List<String> getSelectionListItems(User user, DataRecord activeDataRecord, String dataFieldName,
                                     String selectionListId, ActiveWorkflow activeWorkflow, ActiveTask activeTask,
                                     ClientCallbackRMI clientCallbackRMI) throws ServerException, RemoteException;
  /**
   * The Object argument has no declared type here, so under RMI it must be serializable, or a
   * remote object, to be sent.
   */
  @Deprecated
  List<String> getSelectionListItems(User user, DataRecord activeDataRecord, String dataFieldName,
                                     String selectionListId, ActiveWorkflow activeWorkflow,
                                     ActiveTask activeTask, Object argument,
                                     ClientCallbackRMI clientCallbackRMI) throws ServerException, RemoteException;
  /**
   * Both non-deprecated overloads return plain strings, the same result type as the deprecated
   * ones.
   */
  List<String> getSelectionListItems(RemoteServerPluginContext serverPluginContext) throws ServerException, RemoteException;
  List<String> getSelectionListItems(ServerPluginContextBuilder serverPluginContextBuilder) throws ServerException, RemoteException;
  /**
   * Takes definition and instruction identifiers as strings and no descriptor, unlike
   * runActionTextFieldPlugin, which is given the descriptor to run.
   */
  PluginResult runActionDataFieldPlugins(User user, DataRecord hierarchyDataRecord, String actionDefinitionId,
                                         String instructionId, ClientCallbackRMI clientCallbackRMI) throws ServerException, RemoteException;
  /**
   * Returns ActionFieldPluginResult and comes in the usual builder and context pair, each with a
   * separate User.
   */
  ActionFieldPluginResult runActionTextFieldPlugin(ServerPluginContextBuilder serverPluginContextBuilder, ServerPluginDescriptor serverPluginDescriptor, User user) throws ServerException, RemoteException;
  ActionFieldPluginResult runActionTextFieldPlugin(RemoteServerPluginContext serverPluginContext, ServerPluginDescriptor serverPluginDescriptor, User user) throws ServerException, RemoteException;
  List<PluginDescriptor> getReportToolbarDescriptorList(CustomReport customReport, User user) throws ServerException, RemoteException;
  /**
   * Both this and getActionMenuDescriptorList take only a User, but their element types differ.
   */
  List<ServerPluginDescriptor> getProfileMenuDescriptorList(User user) throws ServerException, RemoteException;
  List<PluginDescriptor> getActionMenuDescriptorList(User user) throws ServerException, RemoteException;
  /**
   * Form toolbar lists can be asked for by record, by record plus project record, or through a
   * context or builder.
   */
  List<PluginDescriptor> getFormToolbarDescriptorList(DataRecord activeDataRecord,
                                                      User user) throws ServerException, RemoteException;
  List<PluginDescriptor> getFormToolbarDescriptorList(DataRecord activeDataRecord, DataRecord activeProjectDataRecord,
                                                      User user) throws ServerException, RemoteException;
  List<PluginDescriptor> getFormToolbarDescriptorList(RemoteServerPluginContext serverPluginContext) throws ServerException, RemoteException;
  List<PluginDescriptor> getFormToolbarDescriptorList(ServerPluginContextBuilder serverPluginContextBuilder) throws ServerException, RemoteException;
  /**
   * Table toolbar lists can be asked for by table name, by name plus active record, or through a
   * context or builder.
   */
  List<PluginDescriptor> getTableToolbarDescriptorList(String tableName,
                                                       User user) throws RemoteException, ServerException;
  List<PluginDescriptor> getTableToolbarDescriptorList(DataRecord activeDataRecord, String tableName,
                                                       User user) throws RemoteException, ServerException;
  List<PluginDescriptor> getTableToolbarDescriptorList(RemoteServerPluginContext serverPluginContext) throws ServerException, RemoteException;
  List<PluginDescriptor> getTableToolbarDescriptorList(ServerPluginContextBuilder serverPluginContextBuilder) throws ServerException, RemoteException;
  /**
   * Link panel toolbar lists are available only in the context and builder forms.
   */
  List<PluginDescriptor> getLinkPanelToolbarDescriptorList(RemoteServerPluginContext serverPluginContext) throws ServerException, RemoteException;
  List<PluginDescriptor> getLinkPanelToolbarDescriptorList(ServerPluginContextBuilder serverPluginContextBuilder) throws ServerException, RemoteException;
  /**
   * The temporary-data form and table toolbar lists come only as context and builder pairs, and
   * both return PluginDescriptor.
   */
  List<PluginDescriptor> getTempDataFormToolbarDescriptorList(RemoteServerPluginContext pluginContext) throws ServerException, RemoteException;
  List<PluginDescriptor> getTempDataFormToolbarDescriptorList(ServerPluginContextBuilder pluginContextBuilder) throws ServerException, RemoteException;
  List<PluginDescriptor> getTempDataTableToolbarDescriptorList(RemoteServerPluginContext pluginContext) throws ServerException, RemoteException;
  List<PluginDescriptor> getTempDataTableToolbarDescriptorList(ServerPluginContextBuilder pluginContextBuilder) throws ServerException, RemoteException;
  /**
   * Declared to return a List of descriptors, so callers iterate over the result rather than look
   * entries up by key.
   */
  List<ServerPluginDescriptor> getHierarchyNodeToolbarDescriptorMap(ServerPluginContextBuilder serverPluginContextBuilder) throws ServerException, RemoteException;
  List<ServerPluginDescriptor> getHierarchyNodeToolbarDescriptorMap(RemoteServerPluginContext serverPluginContext) throws ServerException, RemoteException;
  List<ServerPluginDescriptor> getHierarchyMainToolbarDescriptorList(ServerPluginContextBuilder serverPluginContextBuilder) throws ServerException, RemoteException;
  List<ServerPluginDescriptor> getHierarchyMainToolbarDescriptorList(RemoteServerPluginContext serverPluginContext) throws ServerException, RemoteException;
  List<ServerPluginDescriptor> getRbMainToolbarDescriptorList(ServerPluginContextBuilder serverPluginContextBuilder) throws ServerException, RemoteException;
  List<ServerPluginDescriptor> getRbMainToolbarDescriptorList(RemoteServerPluginContext serverPluginContext) throws ServerException, RemoteException;
  /**
   * Takes only a User, and supplies the descriptors that runRbTemplatePopulator accepts.
   */
  List<ServerPluginDescriptor> getRbTemplateDataPopulators(User user) throws RemoteException, ServerException;
  /**
   * Takes the entry itself plus the user, rather than a context.
   */
  List<ServerPluginDescriptor> getExperimentEntryToolbarDescriptorList(ExperimentEntry experimentEntry,
                                                                       User user) throws RemoteException, ServerException;
  List<ServerPluginDescriptor> getNotebookExperimentMainToolbarDescriptorList(NotebookExperiment notebookExperiment,
                                                                              User user) throws RemoteException, ServerException;
  /**
   * Deprecated; the overload further down adds the active NotebookExperiment to the user.
   */
  @Deprecated
  List<ServerPluginDescriptor> getNotebookExperimentGrabberDescriptorList(User user) throws RemoteException, ServerException;

  /**
   * Homepage and record temporary-data components each have list, configure, get-data and
   * save-data methods, all in builder and context pairs. The descriptor passed to the last three
   * has the type these lists return.
   */
  List<ServerPluginDescriptor> getHomepageTempDataComponentPlugins(ServerPluginContextBuilder serverPluginContextBuilder) throws RemoteException, ServerException;
  List<ServerPluginDescriptor> getHomepageTempDataComponentPlugins(RemoteServerPluginContext serverPluginContext) throws RemoteException, ServerException;
  List<ServerPluginDescriptor> getRecordTempDataComponentPlugins(ServerPluginContextBuilder serverPluginContextBuilder) throws RemoteException, ServerException;
  List<ServerPluginDescriptor> getRecordTempDataComponentPlugins(RemoteServerPluginContext serverPluginContext) throws RemoteException, ServerException;
  List<ServerPluginDescriptor> getQuickSearchCustomQueryPluginDescriptors(ServerPluginContextBuilder serverPluginContextBuilder) throws RemoteException, ServerException;
  List<ServerPluginDescriptor> getQuickSearchCustomQueryPluginDescriptors(RemoteServerPluginContext serverPluginContext) throws RemoteException, ServerException;
  /**
   * Returns HomepageTemporaryData, while the record counterpart returns TemporaryDataComponent, so
   * the two configure results are handled differently.
   */
  HomepageTemporaryData configureHomepageTempDataComponentPlugin(ServerPluginContextBuilder serverPluginContextBuilder,
                                                                 ServerPluginDescriptor serverPluginDescriptor) throws RemoteException, ServerException;
  HomepageTemporaryData configureHomepageTempDataComponentPlugin(RemoteServerPluginContext serverPluginContext,
                                                                 ServerPluginDescriptor serverPluginDescriptor) throws RemoteException, ServerException;
  TemporaryDataComponent configureRecordTempDataComponentPlugin(ServerPluginContextBuilder serverPluginContextBuilder,
                                                                ServerPluginDescriptor serverPluginDescriptor) throws RemoteException, ServerException;
  TemporaryDataComponent configureRecordTempDataComponentPlugin(RemoteServerPluginContext serverPluginContext,
                                                                ServerPluginDescriptor serverPluginDescriptor) throws RemoteException, ServerException;
  /**
   * The homepage and record get-data methods return different context data types, each matching
   * its component kind.
   */
  HomepageTempDataComponentData getHomepageTempDataComponentData(ServerPluginContextBuilder serverPluginContextBuilder,
                                                                 ServerPluginDescriptor serverPluginDescriptor) throws RemoteException, ServerException;
  HomepageTempDataComponentData getHomepageTempDataComponentData(RemoteServerPluginContext serverPluginContext,
                                                                 ServerPluginDescriptor serverPluginDescriptor) throws RemoteException, ServerException;
  RecordTempDataComponentData getRecordTempDataComponentData(ServerPluginContextBuilder serverPluginContextBuilder,
                                                             ServerPluginDescriptor serverPluginDescriptor) throws RemoteException, ServerException;
  RecordTempDataComponentData getRecordTempDataComponentData(RemoteServerPluginContext serverPluginContext,
                                                             ServerPluginDescriptor serverPluginDescriptor) throws RemoteException, ServerException;
  /**
   * Both save methods report through the general PluginResult rather than a component-specific
   * type.
   */
  PluginResult saveHomepageTempDataComponentData(ServerPluginContextBuilder serverPluginContextBuilder,
                                                 ServerPluginDescriptor serverPluginDescriptor) throws RemoteException, ServerException;
  PluginResult saveHomepageTempDataComponentData(RemoteServerPluginContext serverPluginContext,
                                                 ServerPluginDescriptor serverPluginDescriptor) throws RemoteException, ServerException;
  PluginResult saveRecordTempDataComponentData(ServerPluginContextBuilder serverPluginContextBuilder,
                                               ServerPluginDescriptor serverPluginDescriptor) throws RemoteException, ServerException;
  PluginResult saveRecordTempDataComponentData(RemoteServerPluginContext serverPluginContext,
                                               ServerPluginDescriptor serverPluginDescriptor) throws RemoteException, ServerException;

  /**
   * ELN temporary-data entries follow the same get, save and list pattern as the homepage and
   * record components, without a configure step.
   */
  ElnTempDataEntryData getElnTempDataEntryData(ServerPluginContextBuilder serverPluginContextBuilder,
                                               ServerPluginDescriptor serverPluginDescriptor) throws RemoteException, ServerException;

  ElnTempDataEntryData getElnTempDataEntryData(RemoteServerPluginContext serverPluginContext,
                                               ServerPluginDescriptor serverPluginDescriptor) throws RemoteException, ServerException;

  PluginResult saveElnTempDataEntryData(ServerPluginContextBuilder serverPluginContextBuilder,
                                        ServerPluginDescriptor serverPluginDescriptor) throws RemoteException, ServerException;

  PluginResult saveElnTempDataEntryData(RemoteServerPluginContext serverPluginContext,
                                        ServerPluginDescriptor serverPluginDescriptor) throws RemoteException, ServerException;

  /**
   * Supplies the descriptors that the ELN get and save methods above take.
   */
  List<ServerPluginDescriptor> getElnTempDataEntryPlugins(ServerPluginContextBuilder context) throws ServerException, RemoteException;
  List<ServerPluginDescriptor> getElnTempDataEntryPlugins(RemoteServerPluginContext context) throws RemoteException, ServerException;
  List<ServerPluginDescriptor> getScheduledPluginDescriptorList(User user) throws RemoteException, ServerException;
  /**
   * Returns a ScheduledPluginDetail, which the caller can keep and later pass to
   * updateScheduledPlugin.
   */
  ScheduledPluginDetail startScheduledPlugin(ScheduledPluginDetail scheduledPluginDetail,
                                             User user) throws RemoteException, ServerException;
  void updateScheduledPlugin(ScheduledPluginDetail scheduledPluginDetail,
                             User user) throws RemoteException, ServerException;
  /**
   * Pause and remove are keyed by a long id instead of the detail object.
   */
  void pauseScheduledPlugin(long id,
                            User activeUser) throws RemoteException, ServerException;
  void removeScheduledPlugin(long id, User activeUser) throws RemoteException, ServerException;
  /**
   * Lists the current schedules as detail objects, the same type used to start and update them.
   */
  List<ScheduledPluginDetail> getCurrentScheduledPlugins(User activeUser) throws RemoteException, ServerException;
  List<ServerPluginDescriptor> getNotebookExperimentGrabberDescriptorList(NotebookExperiment activeExperiment,
                                                                          User activeUser) throws RemoteException, ServerException;
  /**
   * Converts a builder into a context once, so the context can then be passed to any of the
   * RemoteServerPluginContext overloads.
   */
  RemoteServerPluginContext buildServerPluginContext(ServerPluginContextBuilder serverPluginContextBuilder) throws RemoteException, ServerException;

  /**
   * Scheduled events are keyed by a String event name, unlike scheduled plugins, which use a long
   * id.
   */
  ScheduledEventPluginDetail getScheduledEvent(String eventName, User activeUser) throws RemoteException, ServerException;

  List<ScheduledEventPluginDetail> getScheduledEventList(User activeUser) throws RemoteException, ServerException;

  /**
   * Returns a detail object rather than void, so the caller gets back what was stored.
   */
  ScheduledEventPluginDetail scheduleEventPlugin(ScheduledEventPluginDetail eventDetails, User activeUser) throws RemoteException, ServerException;

  /**
   * Returns a boolean, so a caller can tell the outcome apart without relying on an exception.
   */
  boolean cancelScheduledEvent(String eventName, User activeUser) throws RemoteException, ServerException;

  List<ServerPluginDescriptor> getConfigurationDetailsDescriptorList(ServerPluginContextBuilder contextBuilder) throws ServerException, RemoteException;

  List<ServerPluginDescriptor> getConfigurationDetailsDescriptorList(RemoteServerPluginContext serverPluginContext) throws ServerException, RemoteException;

  /**
   * Has no builder overload, and neither does storeConfigurationValues, so callers need a built
   * context first.
   */
  ConfigurationDetails getConfigurationDetails(RemoteServerPluginContext pluginContext, ServerPluginDescriptor configurationDescriptor) throws RemoteException, ServerException;

  PluginResult storeConfigurationValues(RemoteServerPluginContext pluginContext, ServerPluginDescriptor descriptor) throws RemoteException, ServerException;

  /**
   * The context overload declares only RemoteException, while the builder overload also declares
   * ServerException.
   */
  List<ServerPluginDescriptor> getNotebookExperimentFileLoaderDescriptorList(RemoteServerPluginContext serverPluginContext) throws RemoteException;
  List<ServerPluginDescriptor> getNotebookExperimentFileLoaderDescriptorList(ServerPluginContextBuilder serverPluginContextBuilder) throws ServerException, RemoteException;

  /**
   * Looks up an endpoint by service path and RequestType alone, with no user or context.
   */
  ServerPluginDescriptor getWebServiceEndpointPlugin(String servicePath, RequestType requestType) throws ServerException, RemoteException;

  /**
   * Returns a single PluginResult for the whole call, even though the name refers to plugins in
   * the plural.
   */
  PluginResult runOnLoginPlugins(ServerPluginContextBuilder serverPluginContextBuilder) throws ServerException, RemoteException;

  PluginResult runOnLoginPlugins(RemoteServerPluginContext serverPluginContext) throws ServerException, RemoteException;

  /**
   * Answers per user with a boolean, so a client can check before calling runOnLoginPlugins.
   */
  boolean isLoginPluginRegistered(User activeUser) throws ServerException, RemoteException;
}
