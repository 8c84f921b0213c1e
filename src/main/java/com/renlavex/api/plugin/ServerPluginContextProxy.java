/*
 * Lets plugin code read its invocation context through the local ServerPluginContext interface
 * while the data stays on the other side of a remote link. Nearly every getter passes a lambda to
 * remote(), so each call is one round trip on the wrapped RemoteServerPluginContext and nothing is
 * cached. getClientCallback builds on getClientCallbackRMI instead of calling the context itself.
 * The only state is the two final fields set by the package-private constructor, so no call order
 * is needed after construction.
 */
package com.renlavex.api.plugin;

import com.renlavex.api.datafielddefinition.EnbFieldSet;
import com.renlavex.api.datafielddefinition.EnbFieldSetInfo;
import com.renlavex.api.datamgmtserver.DataMgmtServer;
import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.datarecord.DataRecordManager;
import com.renlavex.api.datatype.datatypelayout.DataTypeLayout;
import com.renlavex.api.datatype.datatypelayout.DataTypeLayoutComponent;
import com.renlavex.api.eln.experimententry.ExperimentEntry;
import com.renlavex.api.eln.experimententry.ExperimentEntryPosition;
import com.renlavex.api.eln.notebookexperiment.NotebookExperiment;
import com.renlavex.api.eln.notebookexperiment.TemplateExperiment;
import com.renlavex.api.homepage.layout.HomepageComponent;
import com.renlavex.api.homepage.layout.HomepageLayout;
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
import com.renlavex.api.util.ClientCallbackOperations;
import com.renlavex.api.util.ClientCallbackRMI;
import com.renlavex.api.workflow.ActiveTask;
import com.renlavex.api.workflow.ActiveWorkflow;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * Adapts a RemoteServerPluginContext to the ServerPluginContext interface, the way
 * PluginLoggerProxy adapts a RemotePluginLogger. Every getter forwards to the remote context and
 * rethrows a RemoteException as IllegalStateException with the original as its cause. The plugin
 * logger is the local one given at construction, so logging makes no remote call here.
 */
class ServerPluginContextProxy implements ServerPluginContext {

    /**
     * Supplies every value except the local logger. The constructor does not check it for null, so
     * a null here surfaces as a NullPointerException from the first forwarding getter, which
     * remote() does not catch.
     */
    private final RemoteServerPluginContext remoteContext;
    /**
     * Returned unchanged by getPluginLogger; getRemotePluginLogger ignores it and still asks the
     * remote context.
     */
    private final PluginLogger pluginLogger;

    /**
     * Package-private, so only code in this package can build the proxy; both arguments are stored
     * as given.
     */
    ServerPluginContextProxy(RemoteServerPluginContext remoteContext, PluginLogger pluginLogger) {
        this.remoteContext = remoteContext;
        this.pluginLogger = pluginLogger;
    }

    /**
     * One call on the remote context.
     */
    private interface RemoteCall<T> {
        /**
         * Declared here because the standard functional interfaces cannot throw the checked
         * RemoteException; each getter's lambda matches this shape.
         */
        T call() throws RemoteException;
    }

    /**
     * Makes the call, rethrowing a RemoteException as IllegalStateException with it as the cause.
     */
    private static <T> T remote(RemoteCall<T> remoteCall) {
        // The getters in this class declare no checked exceptions, so a RemoteException has to be
        // caught here before it reaches them.
        try {
            return remoteCall.call();
        } catch (RemoteException e) {
            // Only RemoteException is converted; any unchecked exception thrown by the remote call
            // passes through unchanged.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Declares RemoteException but makes no remote call. Handing back the wrapped context lets a
     * caller pass it on across the wire without wrapping this proxy in another one.
     */
    @Override
    public RemoteServerPluginContext toRemote() throws RemoteException {
        // Returns the wrapped remote context itself rather than this proxy.
        return remoteContext;
    }

    /**
     * Each call asks the remote side again, so two calls in a row may return different objects if
     * the remote state changed in between.
     */
    @Override
    public ActiveTask getActiveTask() {
        return remote(() -> remoteContext.getActiveTask());
    }

    @Override
    public ActiveWorkflow getActiveWorkflow() {
        return remote(() -> remoteContext.getActiveWorkflow());
    }

    /**
     * The remote context has no such getter, so the callback is taken from the remote
     * ClientCallbackRMI; null when there is none.
     */
    @Override
    public ClientCallbackOperations getClientCallback() {
        // Going through getClientCallbackRMI means a failed fetch is already an
        // IllegalStateException before getClientCallbackSafe runs.
        return ClientCallbackRMI.getClientCallbackSafe(getClientCallbackRMI());
    }

    @Override
    public ClientCallbackRMI getClientCallbackRMI() {
        return remote(() -> remoteContext.getClientCallbackRMI());
    }

    @Override
    public DataMgmtServer getDataMgmtServer() {
        return remote(() -> remoteContext.getDataMgmtServer());
    }

    @Override
    public DataRecord getDataRecord() {
        return remote(() -> remoteContext.getDataRecord());
    }

    @Override
    public List<DataRecord> getDataRecordList() {
        // The list comes back exactly as the remote call returns it; this proxy neither copies nor
        // wraps it.
        return remote(() -> remoteContext.getDataRecordList());
    }

    @Override
    public Map<String, Object> getFieldMap() {
        // Same for maps: the field map is returned as received, with no local copy or read-only
        // view.
        return remote(() -> remoteContext.getFieldMap());
    }

    @Override
    public List<Map<String, Object>> getFieldMapList() {
        return remote(() -> remoteContext.getFieldMapList());
    }

    @Override
    public Map<String, Object> getChangedFieldMap() {
        return remote(() -> remoteContext.getChangedFieldMap());
    }

    @Override
    public List<Map<String, Object>> getChangedFieldMapList() {
        return remote(() -> remoteContext.getChangedFieldMapList());
    }

    @Override
    public List<Integer> getSelectedFieldMapIdxList() {
        return remote(() -> remoteContext.getSelectedFieldMapIdxList());
    }

    @Override
    public DataRecord getBaseDataRecord() {
        return remote(() -> remoteContext.getBaseDataRecord());
    }

    @Override
    public User getUser() {
        return remote(() -> remoteContext.getUser());
    }

    @Override
    public String getDataTypeName() {
        return remote(() -> remoteContext.getDataTypeName());
    }

    @Override
    public DataRecordManager getDataRecordManager() {
        return remote(() -> remoteContext.getDataRecordManager());
    }

    @Override
    public CustomReport getCustomReport() {
        return remote(() -> remoteContext.getCustomReport());
    }

    /**
     * Still makes a remote call, unlike getPluginLogger, which returns the local logger and never
     * touches the remote context.
     */
    @Deprecated
    @Override
    public RemotePluginLogger getRemotePluginLogger() {
        return remote(() -> remoteContext.getRemotePluginLogger());
    }

    /**
     * Returns the local logger given at construction; no remote call is made.
     */
    @Override
    public PluginLogger getPluginLogger() {
        // The same instance on every call, since the field is final and set once.
        return pluginLogger;
    }

    @Override
    public String getDataFieldName() {
        return remote(() -> remoteContext.getDataFieldName());
    }

    @Override
    public EnbFieldSet getEnbFieldSet() {
        return remote(() -> remoteContext.getEnbFieldSet());
    }

    @Override
    public List<EnbFieldSetInfo> getEnbFieldSetInfoList() {
        return remote(() -> remoteContext.getEnbFieldSetInfoList());
    }

    @Override
    public NotebookExperiment getNotebookExperiment() {
        return remote(() -> remoteContext.getNotebookExperiment());
    }

    @Override
    public TemplateExperiment getTemplateExperiment() {
        return remote(() -> remoteContext.getTemplateExperiment());
    }

    @Override
    public ExperimentEntry getExperimentEntry() {
        return remote(() -> remoteContext.getExperimentEntry());
    }

    @Override
    public ExperimentEntryPosition getExperimentEntryPosition() {
        return remote(() -> remoteContext.getExperimentEntryPosition());
    }

    @Deprecated
    @Override
    public VeloxOnSaveRuleContext getVeloxOnSaveRuleContext() {
        return remote(() -> remoteContext.getVeloxOnSaveRuleContext());
    }

    @Override
    public VeloxRuleContext getVeloxRuleContext() {
        return remote(() -> remoteContext.getVeloxRuleContext());
    }

    @Override
    public VeloxElnRuleContext getVeloxElnRuleContext() {
        return remote(() -> remoteContext.getVeloxElnRuleContext());
    }

    @Override
    public Object getContextData() {
        // Returned as a plain Object, so the caller has to cast it to whatever the plugin point
        // supplies.
        return remote(() -> remoteContext.getContextData());
    }

    @Override
    public PluginPoint getPluginPoint() {
        return remote(() -> remoteContext.getPluginPoint());
    }

    @Override
    public ConfigurationDetails getConfigurationDetails() {
        return remote(() -> remoteContext.getConfigurationDetails());
    }

    @Override
    public DataTypeLayout getDataTypeLayout() {
        return remote(() -> remoteContext.getDataTypeLayout());
    }

    @Override
    public DataTypeLayoutComponent getDataTypeLayoutComponent() {
        return remote(() -> remoteContext.getDataTypeLayoutComponent());
    }

    @Override
    public HomepageLayout getHomepageLayout() {
        return remote(() -> remoteContext.getHomepageLayout());
    }

    @Override
    public HomepageComponent getHomepageLayoutComponent() {
        return remote(() -> remoteContext.getHomepageLayoutComponent());
    }

    @Override
    public RbInterfaceContext getRbInterfaceContext() {
        return remote(() -> remoteContext.getRbInterfaceContext());
    }

    @Override
    public RbTemplatePopulatorData getRbTemplatePopulatorData() {
        return remote(() -> remoteContext.getRbTemplatePopulatorData());
    }

    @Override
    public RbPluginEntry getRbPluginEntry() {
        return remote(() -> remoteContext.getRbPluginEntry());
    }

    /**
     * The array is handed over as received; a caller that changes it changes the only copy this
     * proxy returned.
     */
    @Override
    public byte[] getByteArray() {
        return remote(() -> remoteContext.getByteArray());
    }

    @Override
    public String getSelectedText() {
        return remote(() -> remoteContext.getSelectedText());
    }

    @Override
    public Map<String, List<String>> getPathParameterMap() {
        // Each key maps to a list of values, so a parameter that appears more than once keeps all
        // of its values.
        return remote(() -> remoteContext.getPathParameterMap());
    }

    @Override
    public Map<String, List<String>> getQueryParameterMap() {
        return remote(() -> remoteContext.getQueryParameterMap());
    }

    @Override
    public WebServiceRequestDetails getRequestDetails() {
        return remote(() -> remoteContext.getRequestDetails());
    }

    @Override
    public String getPlaceholder() {
        return remote(() -> remoteContext.getPlaceholder());
    }

    @Override
    public ActionSentenceFragment getActionSentenceFragment() {
        return remote(() -> remoteContext.getActionSentenceFragment());
    }

    @Override
    public TempDataLocation getTempDataLocation() {
        // Like the other forwarding getters, a RemoteException here reaches the caller as an
        // IllegalStateException whose cause is the original exception.
        return remote(() -> remoteContext.getTempDataLocation());
    }
}
