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

    private final RemoteServerPluginContext remoteContext;
    private final PluginLogger pluginLogger;

    ServerPluginContextProxy(RemoteServerPluginContext remoteContext, PluginLogger pluginLogger) {
        this.remoteContext = remoteContext;
        this.pluginLogger = pluginLogger;
    }

    @Override
    public RemoteServerPluginContext toRemote() throws RemoteException {
        // Returns the wrapped remote context itself rather than this proxy.
        return remoteContext;
    }

    @Override
    public ActiveTask getActiveTask() {
        try {
            return remoteContext.getActiveTask();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ActiveWorkflow getActiveWorkflow() {
        try {
            return remoteContext.getActiveWorkflow();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The remote context has no such getter, so the callback is taken from the remote
     * ClientCallbackRMI; null when there is none.
     */
    @Override
    public ClientCallbackOperations getClientCallback() {
        return ClientCallbackRMI.getClientCallbackSafe(getClientCallbackRMI());
    }

    @Override
    public ClientCallbackRMI getClientCallbackRMI() {
        try {
            return remoteContext.getClientCallbackRMI();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public DataMgmtServer getDataMgmtServer() {
        try {
            return remoteContext.getDataMgmtServer();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public DataRecord getDataRecord() {
        try {
            return remoteContext.getDataRecord();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public List<DataRecord> getDataRecordList() {
        try {
            return remoteContext.getDataRecordList();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Map<String, Object> getFieldMap() {
        try {
            return remoteContext.getFieldMap();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public List<Map<String, Object>> getFieldMapList() {
        try {
            return remoteContext.getFieldMapList();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Map<String, Object> getChangedFieldMap() {
        try {
            return remoteContext.getChangedFieldMap();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public List<Map<String, Object>> getChangedFieldMapList() {
        try {
            return remoteContext.getChangedFieldMapList();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public List<Integer> getSelectedFieldMapIdxList() {
        try {
            return remoteContext.getSelectedFieldMapIdxList();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public DataRecord getBaseDataRecord() {
        try {
            return remoteContext.getBaseDataRecord();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public User getUser() {
        try {
            return remoteContext.getUser();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getDataTypeName() {
        try {
            return remoteContext.getDataTypeName();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public DataRecordManager getDataRecordManager() {
        try {
            return remoteContext.getDataRecordManager();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public CustomReport getCustomReport() {
        try {
            return remoteContext.getCustomReport();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Deprecated
    @Override
    public RemotePluginLogger getRemotePluginLogger() {
        try {
            return remoteContext.getRemotePluginLogger();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the local logger given at construction; no remote call is made.
     */
    @Override
    public PluginLogger getPluginLogger() {
        return pluginLogger;
    }

    @Override
    public String getDataFieldName() {
        try {
            return remoteContext.getDataFieldName();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public EnbFieldSet getEnbFieldSet() {
        try {
            return remoteContext.getEnbFieldSet();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public List<EnbFieldSetInfo> getEnbFieldSetInfoList() {
        try {
            return remoteContext.getEnbFieldSetInfoList();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public NotebookExperiment getNotebookExperiment() {
        try {
            return remoteContext.getNotebookExperiment();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public TemplateExperiment getTemplateExperiment() {
        try {
            return remoteContext.getTemplateExperiment();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ExperimentEntry getExperimentEntry() {
        try {
            return remoteContext.getExperimentEntry();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ExperimentEntryPosition getExperimentEntryPosition() {
        try {
            return remoteContext.getExperimentEntryPosition();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Deprecated
    @Override
    public VeloxOnSaveRuleContext getVeloxOnSaveRuleContext() {
        try {
            return remoteContext.getVeloxOnSaveRuleContext();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public VeloxRuleContext getVeloxRuleContext() {
        try {
            return remoteContext.getVeloxRuleContext();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public VeloxElnRuleContext getVeloxElnRuleContext() {
        try {
            return remoteContext.getVeloxElnRuleContext();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object getContextData() {
        try {
            return remoteContext.getContextData();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public PluginPoint getPluginPoint() {
        try {
            return remoteContext.getPluginPoint();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ConfigurationDetails getConfigurationDetails() {
        try {
            return remoteContext.getConfigurationDetails();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public DataTypeLayout getDataTypeLayout() {
        try {
            return remoteContext.getDataTypeLayout();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public DataTypeLayoutComponent getDataTypeLayoutComponent() {
        try {
            return remoteContext.getDataTypeLayoutComponent();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public HomepageLayout getHomepageLayout() {
        try {
            return remoteContext.getHomepageLayout();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public HomepageComponent getHomepageLayoutComponent() {
        try {
            return remoteContext.getHomepageLayoutComponent();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public RbInterfaceContext getRbInterfaceContext() {
        try {
            return remoteContext.getRbInterfaceContext();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public RbTemplatePopulatorData getRbTemplatePopulatorData() {
        try {
            return remoteContext.getRbTemplatePopulatorData();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public RbPluginEntry getRbPluginEntry() {
        try {
            return remoteContext.getRbPluginEntry();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public byte[] getByteArray() {
        try {
            return remoteContext.getByteArray();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getSelectedText() {
        try {
            return remoteContext.getSelectedText();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Map<String, List<String>> getPathParameterMap() {
        try {
            return remoteContext.getPathParameterMap();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Map<String, List<String>> getQueryParameterMap() {
        try {
            return remoteContext.getQueryParameterMap();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public WebServiceRequestDetails getRequestDetails() {
        try {
            return remoteContext.getRequestDetails();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getPlaceholder() {
        try {
            return remoteContext.getPlaceholder();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ActionSentenceFragment getActionSentenceFragment() {
        try {
            return remoteContext.getActionSentenceFragment();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public TempDataLocation getTempDataLocation() {
        try {
            return remoteContext.getTempDataLocation();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
