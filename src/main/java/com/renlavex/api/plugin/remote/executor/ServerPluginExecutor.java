/*
 * Local, handle-free form of the plugin executor: each method mirrors a
 * RemotePluginExecutorHandleProxy method of the same name minus its long executorHandle, and
 * selectPlugin again is the only method that names a plugin. Extending Closeable lets an executor
 * sit in try-with-resources, so close runs even when a hook throws. All methods except getUsername
 * and close declare Throwable, so a caller must catch Throwable, Errors included, or declare it in
 * turn.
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
import com.renlavex.api.rulesengine.ActionSentenceFragment;

import java.io.Closeable;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ServerPluginExecutor extends Closeable {

    /**
     * Declares only RemoteException and takes no argument, whereas the proxy form needs a
     * userSessionId.
     */
    String getUsername() throws RemoteException;

    /**
     * Redeclared with IOException as in Closeable, so try-with-resources callers must handle or
     * declare IOException.
     */
    @Override
    void close() throws IOException;

    /**
     * Declares Throwable, so callers must catch or declare it; fromRule is the same flag the
     * proxy's selectPlugin receives.
     */
    void selectPlugin(ServerPluginSpace pluginSpace, String pluginKey, boolean fromRule) throws Throwable;

    void applyServerPluginContext() throws Throwable;

    boolean onActionMenu() throws Throwable;

    boolean onProfileMenu() throws Throwable;

    boolean onFormToolbar() throws Throwable;

    boolean onTableToolbar() throws Throwable;

    boolean onLinkPanelToolbar() throws Throwable;

    boolean onTempDataFormToolbar() throws Throwable;

    boolean onTempDataTableToolbar() throws Throwable;

    boolean onReportToolbar() throws Throwable;

    boolean onTaskToolbar() throws Throwable;

    /**
     * Deprecated here as in the proxy, so both interfaces warn callers the same way; onTaskToolbar
     * sits beside these with no annotation.
     */
    @Deprecated
    boolean onTaskTableToolbar() throws Throwable;

    @Deprecated
    boolean onTaskFormToolbar() throws Throwable;

    boolean onExperimentEntryToolbar() throws Throwable;

    boolean onNotebookExperimentMainToolbar() throws Throwable;

    boolean isValidRuleAction() throws Throwable;

    VeloxActionPluginResult promptForActionDetails() throws Throwable;

    boolean isValidElnRuleAction() throws Throwable;

    VeloxActionPluginResult promptForElnActionDetails() throws Throwable;

    boolean onGrabberToolbar() throws Throwable;

    PluginResult runPlugin() throws Throwable;

    ConfigurationDetails getConfigurationDetails() throws  Throwable;

    PluginResult storeConfigurationValues() throws Throwable;

    /**
     * Returns a Set of strings rather than the boolean the other toolbar hooks give, matching the
     * proxy's onHierarchyNodeToolbar.
     */
    Set<String> onHierarchyNodeToolbar() throws Throwable;

    boolean onHierarchyMainToolbar() throws Throwable;

    boolean onRbMainToolbar() throws Throwable;

    boolean onFileLoader() throws Throwable;

    boolean onConfigurationManager() throws Throwable;

    boolean onHomepageTempDataComponentGrabber() throws Throwable;

    HomepageTemporaryData configureHomepageTempDataComponent() throws Throwable;

    boolean onRecordTempDataComponentGrabber() throws Throwable;

    TemporaryDataComponent configureRecordTempDataComponent() throws Throwable;

    TemporaryDataType getTemporaryDataType() throws Throwable;

    DashboardDefinition getTemporaryDashboardDefinition() throws Throwable;

    Map<String, Object> getTemporaryFormData() throws Throwable;

    TemporaryTableData getTemporaryTableData() throws Throwable;

    List<Map<String, Object>> getTemporaryDashboardData() throws Throwable;

    PluginResult saveTemporaryFormData() throws Throwable;

    PluginResult saveTemporaryTableData() throws Throwable;

    ScheduleDetails getScheduleDetails() throws Throwable;

    boolean onQuickSearch() throws Throwable;

    WebServiceResult<String> processWebServiceRequest() throws Throwable;

    String getBilledUnitType() throws Throwable;

    BilledProductQuantityResult getBilledProductQuantity() throws Throwable;

    List<ActionSentenceFragment> getActionSentenceFragments() throws Throwable;

    VeloxActionPluginResult promptForPlaceholderValue() throws Throwable;

    ActionSentenceFragment getCurrentActionSentenceFragment() throws Throwable;

    List<String> validateActionConfiguration() throws Throwable;

    /**
     * Returns a boxed Integer that may be null, and unboxing a null to int throws
     * NullPointerException; getElnRuleActionCost follows the same pattern.
     */
    Integer getRuleActionCost() throws Throwable;

    VeloxActionPluginResult promptForElnPlaceholderValue() throws Throwable;

    ActionSentenceFragment getCurrentElnActionSentenceFragment() throws Throwable;

    List<String> validateElnActionConfiguration() throws Throwable;

    Integer getElnRuleActionCost() throws Throwable;

    String getTableLayoutId() throws Throwable;
}
