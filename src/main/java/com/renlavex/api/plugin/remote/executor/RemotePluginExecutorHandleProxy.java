/*
 * Java RMI counterpart of ServerPluginExecutor: each executor method takes a long executorHandle
 * naming which remote executor to act on, and otherwise mirrors the ServerPluginExecutor method of
 * the same name. The plugin is named only in selectPlugin, so the later per-handle calls act on
 * whatever that handle already holds. Failures arrive as RemoteWorkerException or as
 * RemoteException from the RMI transport, in place of the Throwable the local interface declares.
 */
package com.renlavex.api.plugin.remote.executor;

import com.renlavex.api.charts.DashboardDefinition;
import com.renlavex.api.datatype.TemporaryDataType;
import com.renlavex.api.datatype.datatypelayout.TemporaryDataComponent;
import com.renlavex.api.homepage.layout.HomepageTemporaryData;
import com.renlavex.api.plugin.ConfigurationDetails;
import com.renlavex.api.plugin.PluginResult;
import com.renlavex.api.plugin.VeloxActionPluginResult;
import com.renlavex.api.plugin.deployment.ServerPluginSpace;
import com.renlavex.api.plugin.invocation.ScheduleDetails;
import com.renlavex.api.plugin.invocation.billing.BilledProductQuantityResult;
import com.renlavex.api.plugin.invocation.tempdata.TemporaryTableData;
import com.renlavex.api.plugin.invocation.webservice.WebServiceResult;
import com.renlavex.api.plugin.remote.executor.exception.RemoteWorkerException;
import com.renlavex.api.rulesengine.ActionSentenceFragment;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface RemotePluginExecutorHandleProxy extends Remote {

    /**
     * Takes a user session id rather than an executor handle, so it does not depend on any
     * executor; the ServerPluginExecutor version takes no argument.
     */
    String getUsername(long userSessionId) throws RemoteException;

    /**
     * Only method here that receives a plugin space and key; the other handle-based methods carry
     * no plugin identity of their own and rely on what this call supplies for the same handle.
     */
    void selectPlugin(long executorHandle, ServerPluginSpace pluginSpace, String pluginKey, boolean fromRule) throws RemoteWorkerException, RemoteException;

    /**
     * Declares only IOException, which already covers RemoteException as its subclass; unlike
     * every other handle-taking method it does not declare RemoteWorkerException.
     */
    void close(long executorHandle) throws IOException;

    /**
     * Each of these hook queries returns a primitive boolean, so no null answer can cross the
     * wire.
     */
    boolean onActionMenu(long executorHandle) throws RemoteWorkerException, RemoteException;

    boolean onFormToolbar(long executorHandle) throws RemoteWorkerException, RemoteException;

    boolean onTableToolbar(long executorHandle) throws RemoteWorkerException, RemoteException;

    boolean onLinkPanelToolbar(long executorHandle) throws RemoteWorkerException, RemoteException;

    boolean onTempDataFormToolbar(long executorHandle) throws RemoteWorkerException, RemoteException;

    boolean onTempDataTableToolbar(long executorHandle) throws RemoteWorkerException, RemoteException;

    boolean onReportToolbar(long executorHandle) throws RemoteWorkerException, RemoteException;

    boolean onTaskToolbar(long executorHandle) throws RemoteWorkerException, RemoteException;

    @Deprecated
    boolean onTaskTableToolbar(long executorHandle) throws RemoteWorkerException, RemoteException;

    @Deprecated
    boolean onTaskFormToolbar(long executorHandle) throws RemoteWorkerException, RemoteException;

    boolean onExperimentEntryToolbar(long executorHandle) throws RemoteWorkerException, RemoteException;

    /**
     * Rule-action methods come in pairs, a plain and an Eln variant, such as isValidRuleAction
     * with isValidElnRuleAction, each pair returning the same type.
     */
    boolean isValidRuleAction(long executorHandle) throws RemoteWorkerException, RemoteException;

    VeloxActionPluginResult promptForActionDetails(long executorHandle) throws RemoteWorkerException, RemoteException;

    boolean isValidElnRuleAction(long executorHandle) throws RemoteWorkerException, RemoteException;

    VeloxActionPluginResult promptForElnActionDetails(long executorHandle) throws RemoteWorkerException, RemoteException;

    boolean onNotebookExperimentMainToolbar(long executorHandle) throws RemoteWorkerException, RemoteException;

    /**
     * Takes no context argument; the context given to RemoteWorkerPluginInterface.createExecutor
     * is the only RemoteServerPluginContext these interfaces pass.
     */
    void applyServerPluginContext(long executorHandle) throws RemoteWorkerException, RemoteException;

    PluginResult runPlugin(long executorHandle) throws RemoteWorkerException, RemoteException;

    boolean onGrabberToolbar(long executorHandle) throws RemoteWorkerException, RemoteException;

    ConfigurationDetails getConfigurationDetails(long executorHandle) throws RemoteWorkerException, RemoteException;

    PluginResult storeConfigurationValues(long executorHandle) throws RemoteWorkerException, RemoteException;

    /**
     * Unlike the other toolbar hooks this returns a Set of strings, not a boolean; being a
     * non-remote value it arrives over RMI as a deserialized copy.
     */
    Set<String> onHierarchyNodeToolbar(long executorHandle) throws RemoteWorkerException, RemoteException;

    boolean onHierarchyMainToolbar(long executorHandle) throws RemoteWorkerException, RemoteException;

    boolean onHomepageTempDataComponentGrabber(long executorHandle) throws RemoteWorkerException, RemoteException;

    HomepageTemporaryData configureHomepageTempDataComponent(long executorHandle) throws RemoteWorkerException, RemoteException;

    boolean onRecordTempDataComponentGrabber(long executorHandle) throws RemoteWorkerException, RemoteException;

    TemporaryDataComponent configureRecordTempDataComponent(long executorHandle) throws RemoteWorkerException, RemoteException;

    TemporaryDataType getTemporaryDataType(long executorHandle) throws RemoteWorkerException, RemoteException;

    DashboardDefinition getTemporaryDashboardDefinition(long executorHandle) throws RemoteWorkerException, RemoteException;

    /**
     * Form data is a String-keyed map and dashboard data a list of such maps; as non-remote values
     * both arrive as serialized copies, so caller edits never reach the worker.
     */
    Map<String, Object> getTemporaryFormData(long executorHandle) throws RemoteWorkerException, RemoteException;

    TemporaryTableData getTemporaryTableData(long executorHandle) throws RemoteWorkerException, RemoteException;

    List<Map<String, Object>> getTemporaryDashboardData(long executorHandle) throws RemoteWorkerException, RemoteException;

    PluginResult saveTemporaryFormData(long executorHandle) throws RemoteWorkerException, RemoteException;

    PluginResult saveTemporaryTableData(long executorHandle) throws RemoteWorkerException, RemoteException;

    boolean onRbMainToolbar(long executorHandle) throws RemoteWorkerException, RemoteException;

    boolean onConfigurationManager(long executorHandle) throws RemoteWorkerException, RemoteException;

    boolean onFileLoader(long executorHandle) throws RemoteWorkerException, RemoteException;

    void interruptPlugin(long executorHandle) throws RemoteWorkerException, RemoteException;

    ScheduleDetails getScheduleDetails(long executorHandle) throws RemoteWorkerException, RemoteException;

    boolean onProfileMenu(long executorHandle) throws RemoteWorkerException, RemoteException;

    boolean onQuickSearch(long executorHandle) throws  RemoteWorkerException, RemoteException;

    WebServiceResult<String> processWebServiceRequest(long executorHandle) throws  RemoteWorkerException, RemoteException;

    String getBilledUnitType(long executorHandle) throws  RemoteWorkerException, RemoteException;

    BilledProductQuantityResult getBilledProductQuantity(long executorHandle) throws  RemoteWorkerException, RemoteException;

    List<ActionSentenceFragment> getActionSentenceFragments(long executorHandle) throws RemoteWorkerException, RemoteException;

    VeloxActionPluginResult promptForPlaceholderValue(long executorHandle) throws RemoteWorkerException, RemoteException;

    ActionSentenceFragment getCurrentActionSentenceFragment(long executorHandle) throws RemoteWorkerException, RemoteException;

    List<String> validateActionConfiguration(long executorHandle) throws  RemoteWorkerException, RemoteException;

    /**
     * Cost comes back as a boxed Integer, so null is possible and unboxing it to int would throw
     * NullPointerException; getElnRuleActionCost behaves the same.
     */
    Integer getRuleActionCost(long executorHandle) throws RemoteWorkerException, RemoteException;

    VeloxActionPluginResult promptForElnPlaceholderValue(long executorHandle) throws RemoteWorkerException, RemoteException;

    ActionSentenceFragment getCurrentElnActionSentenceFragment(long executorHandle) throws RemoteWorkerException, RemoteException;

    List<String> validateElnActionConfiguration(long executorHandle) throws RemoteWorkerException, RemoteException;

    Integer getElnRuleActionCost(long executorHandle) throws RemoteWorkerException, RemoteException;

    String getTableLayoutId(long executorHandle) throws  RemoteWorkerException, RemoteException;

}
