/*
 * Defines what a server plugin can read while it runs: the user, workflow, records, field maps,
 * notebook, layout, report and web request data. It also provides static factories that build a
 * context, adapt it to and from VeloxServerPluginContext, add a local cache, or proxy a remote
 * context. Two default getters narrow a generic layout component to its temporary-data subtype.
 */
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
import com.renlavex.api.plugin.context.HasPluginLogger;
import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;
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
 * Represents the input {@link ServerPlugin} may use. This interface contains information :
 *
 * <pre>
 * <ul>
 * <li>{@link ClientCallbackRMI} interface for callback functions like
 * message boxes or UI dialogs on client-, message- or in-app- level.</li>
 * <li>Getters for the values, which are configured within the data type(s).</li>
 * <li>Get the ActiveTask and its ActiveWorkflow to which the submitted task belongs.</li>
 * <li>Get the User who invoked the plugin.</li>
 * </ul>
 * </pre>
 */
public interface ServerPluginContext extends RemoteServerPluginContext, HasPluginLogger {

    /**
     * @return the builder of server-side context.
     */
    static ServerPluginContextBuilder builder() {
        // A new builder instance is created on every call, so builders are never shared between
        // invocations.
        return new ServerPluginContextBuilderImpl();
    }

    /**
     * Unlike the other factories, this one has no null check, so a null argument goes straight
     * into the wrapper's constructor.
     */
    static ServerPluginContext wrap(VeloxServerPluginContext context) {
        return new ServerPluginContextWrapper(context);
    }

    /**
     * A null input returns null. A context that is already a ServerPluginContextCachingImpl is
     * returned as is, so repeated calls never stack caches: calling localCache(localCache(ctx))
     * gives the same object as localCache(ctx).
     */
    static ServerPluginContext localCache(ServerPluginContext other) {
        if (other == null) {
            return null;
        }
        if (other instanceof ServerPluginContextCachingImpl) {
            return other;
        } else {
            return new ServerPluginContextCachingImpl(other);
        }
    }

    /**
     * A null input returns null. Any other context gets a new VeloxServerPluginContextWrapper,
     * even one that came from wrap(); the shown code never unwraps an existing wrapper.
     */
    static VeloxServerPluginContext toVeloxServerPluginContext(ServerPluginContext other) {
        if (other == null) {
            return null;
        }

        return new VeloxServerPluginContextWrapper(other);
    }


    /**
     * A remote context that already implements ServerPluginContext is cast and returned unchanged,
     * keeping its own logger. Only other implementations cause the remote logger to be fetched,
     * and that remote call is where RemoteException can come from.
     */
    @Deprecated
    static ServerPluginContext proxy(RemoteServerPluginContext other) throws RemoteException {
        if (other == null) {
            return null;
        }
        if (other instanceof ServerPluginContext) {
            return (ServerPluginContext) other;
        }
        return new ServerPluginContextProxy(other,
                PluginLogger.proxy(other.getRemotePluginLogger()));
    }

    /**
     * This overload never checks for an existing ServerPluginContext. It always builds a new proxy
     * around the caller's logger and makes no remote call of its own, so it declares no
     * RemoteException.
     */
    static ServerPluginContext proxy(RemoteServerPluginContext other, PluginLogger logger) {
        if (other == null) {
            return null;
        }

        return new ServerPluginContextProxy(other, logger);
    }

    @Override
    ActiveTask getActiveTask();

    @Override
    ActiveWorkflow getActiveWorkflow();

    ClientCallbackOperations getClientCallback();

    @Override
    ClientCallbackRMI getClientCallbackRMI();

    @Override
    DataMgmtServer getDataMgmtServer();

    @Override
    DataRecord getDataRecord();

    @Override
    List<DataRecord> getDataRecordList();

    @Override
    Map<String, Object> getFieldMap();

    @Override
    List<Map<String, Object>> getFieldMapList();

    @Override
    Map<String, Object> getChangedFieldMap();

    @Override
    List<Map<String, Object>> getChangedFieldMapList();

    @Override
    List<Integer> getSelectedFieldMapIdxList();

    @Override
    DataRecord getBaseDataRecord();

    @Override
    User getUser();

    @Override
    String getDataTypeName();

    @Override
    DataRecordManager getDataRecordManager();

    @Override
    CustomReport getCustomReport();

    @Override
    RemotePluginLogger getRemotePluginLogger();

    @Override
    PluginLogger getPluginLogger();

    @Override
    String getDataFieldName();

    @Override
    EnbFieldSet getEnbFieldSet();

    @Override
    List<EnbFieldSetInfo> getEnbFieldSetInfoList();

    @Override
    NotebookExperiment getNotebookExperiment();

    @Override
    TemplateExperiment getTemplateExperiment();

    @Override
    ExperimentEntry getExperimentEntry();

    @Override
    ExperimentEntryPosition getExperimentEntryPosition();

    /**
     * @deprecated Use {@code getVeloxRuleContext()} instead.
     */
    @Deprecated
    @Override
    VeloxOnSaveRuleContext getVeloxOnSaveRuleContext();

    @Override
    VeloxRuleContext getVeloxRuleContext();

    @Override
    VeloxElnRuleContext getVeloxElnRuleContext();

    @Override
    PluginPoint getPluginPoint();

    @Override
    Object getContextData();

    @Override
    ConfigurationDetails getConfigurationDetails();

    @Override
    DataTypeLayout getDataTypeLayout();

    @Override
    DataTypeLayoutComponent getDataTypeLayoutComponent();

    /**
     * Returns the layout component only when it is a TemporaryDataComponent. A component of any
     * other kind, or no component at all, gives null, because instanceof is false for null.
     */
    @Override
    default TemporaryDataComponent getRecordTemporaryDataComponent() {
        DataTypeLayoutComponent component = getDataTypeLayoutComponent();
        if (component instanceof TemporaryDataComponent) {
            return (TemporaryDataComponent) component;
        }
        return null;
    }

    @Override
    HomepageLayout getHomepageLayout();

    @Override
    HomepageComponent getHomepageLayoutComponent();

    /**
     * Same narrowing as the record version, applied to the homepage component: it returns the
     * component only when it is a HomepageTemporaryData, and null otherwise, including when the
     * component is null.
     */
    @Override
    default HomepageTemporaryData getHomepageTemporaryDataComponent() {
        HomepageComponent component = getHomepageLayoutComponent();
        if (component instanceof HomepageTemporaryData) {
            return (HomepageTemporaryData) component;
        }
        return null;
    }

    @Override
    RbInterfaceContext getRbInterfaceContext();

    @Override
    RbTemplatePopulatorData getRbTemplatePopulatorData();

    @Override
    RbPluginEntry getRbPluginEntry();

    @Override
    byte[] getByteArray();

    @Override
    String getSelectedText();

    @Override
    Map<String, List<String>> getPathParameterMap();

    @Override
    Map<String, List<String>> getQueryParameterMap();

    @Override
    WebServiceRequestDetails getRequestDetails();

    @Override
    String getPlaceholder();

    @Override
    ActionSentenceFragment getActionSentenceFragment();


    @Override
    TempDataLocation getTempDataLocation();
}
