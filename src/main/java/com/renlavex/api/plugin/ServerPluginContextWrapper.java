/*
 * Adapts a VeloxServerPluginContext to the ServerPluginContext interface. Nearly every getter
 * tests whether the wrapped context implements a matching capability interface, then casts it and
 * delegates; otherwise it returns null. A few getters build their result instead: getDataRecord
 * falls back to the first record of a list, getClientCallbackRMI and getDataRecordManager chain
 * other getters of this class, and the three rule-context getters assemble a fresh context object
 * from whichever rule capability is richest. The wrapped context is the only state. No call order
 * is required, because every getter reads that one final field.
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
import com.renlavex.api.plugin.context.HasActionSentenceFragment;
import com.renlavex.api.plugin.context.HasActiveTask;
import com.renlavex.api.plugin.context.HasActiveWorkflow;
import com.renlavex.api.plugin.context.HasBaseDataRecord;
import com.renlavex.api.plugin.context.HasByteArray;
import com.renlavex.api.plugin.context.HasChangedFieldMap;
import com.renlavex.api.plugin.context.HasChangedFieldMapList;
import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasCustomReport;
import com.renlavex.api.plugin.context.HasDataFieldName;
import com.renlavex.api.plugin.context.HasDataRecord;
import com.renlavex.api.plugin.context.HasDataRecordList;
import com.renlavex.api.plugin.context.HasDataTypeLayout;
import com.renlavex.api.plugin.context.HasDataTypeLayoutComponent;
import com.renlavex.api.plugin.context.HasDataTypeName;
import com.renlavex.api.plugin.context.HasEnbFieldSet;
import com.renlavex.api.plugin.context.HasEnbFieldSetInfoList;
import com.renlavex.api.plugin.context.HasExperimentEntry;
import com.renlavex.api.plugin.context.HasExperimentEntryPosition;
import com.renlavex.api.plugin.context.HasFieldMap;
import com.renlavex.api.plugin.context.HasFieldMapList;
import com.renlavex.api.plugin.context.HasHomepageLayout;
import com.renlavex.api.plugin.context.HasHomepageLayoutComponent;
import com.renlavex.api.plugin.context.HasNotebookExperiment;
import com.renlavex.api.plugin.context.HasPluginLogger;
import com.renlavex.api.plugin.context.HasSelectedFieldMapIdxList;
import com.renlavex.api.plugin.context.HasTemplateExperiment;
import com.renlavex.api.plugin.context.HasUser;
import com.renlavex.api.plugin.context.HasVeloxElnAction;
import com.renlavex.api.plugin.context.HasVeloxElnRule;
import com.renlavex.api.plugin.context.HasVeloxElnRuleResultEntries;
import com.renlavex.api.plugin.context.HasVeloxElnRuleResultMap;
import com.renlavex.api.plugin.context.HasVeloxOnSaveAction;
import com.renlavex.api.plugin.context.HasVeloxOnSaveRule;
import com.renlavex.api.plugin.context.HasVeloxOnSaveRuleResultMap;
import com.renlavex.api.plugin.context.HasVeloxRule;
import com.renlavex.api.plugin.context.HasVeloxRuleAction;
import com.renlavex.api.plugin.context.HasVeloxRuleResultMap;
import com.renlavex.api.plugin.invocation.context.ConfigurationContext;
import com.renlavex.api.plugin.invocation.context.HasRbInterfaceContext;
import com.renlavex.api.plugin.invocation.context.HasTextSelectionDetails;
import com.renlavex.api.plugin.invocation.context.PromptForPlaceholderContext;
import com.renlavex.api.plugin.invocation.context.RbGrabberContext;
import com.renlavex.api.plugin.invocation.context.RbTemplateDataPopulatorContext;
import com.renlavex.api.plugin.invocation.context.VeloxServerPluginContext;
import com.renlavex.api.plugin.invocation.tempdata.context.HasTempDataLocation;
import com.renlavex.api.plugin.invocation.tempdata.context.TempDataLocation;
import com.renlavex.api.plugin.invocation.tempdata.homepage.context.HomepageTempDataComponentContext;
import com.renlavex.api.plugin.invocation.tempdata.idv.context.RecordTempDataComponentContext;
import com.renlavex.api.plugin.invocation.webservice.context.WebServiceEndpointPluginContext;
import com.renlavex.api.plugin.invocation.webservice.context.WebServiceRequestDetails;
import com.renlavex.api.report.CustomReport;
import com.renlavex.api.reportbuilder.context.RbTemplatePopulatorData;
import com.renlavex.api.reportbuilder.entries.RbPluginEntry;
import com.renlavex.api.reportbuilder.shared.RbInterfaceContext;
import com.renlavex.api.rulesengine.ActionSentenceFragment;
import com.renlavex.api.rulesengine.VeloxElnPluginAction;
import com.renlavex.api.rulesengine.VeloxElnRule;
import com.renlavex.api.rulesengine.VeloxElnRuleContext;
import com.renlavex.api.rulesengine.VeloxOnSaveAction;
import com.renlavex.api.rulesengine.VeloxOnSaveRule;
import com.renlavex.api.rulesengine.VeloxOnSaveRuleContext;
import com.renlavex.api.rulesengine.VeloxRule;
import com.renlavex.api.rulesengine.VeloxRuleAction;
import com.renlavex.api.rulesengine.VeloxRuleContext;
import com.renlavex.api.rulesengine.components.VeloxElnEntry;
import com.renlavex.api.rulesengine.components.VeloxType;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ClientCallbackOperations;
import com.renlavex.api.util.ClientCallbackRMI;
import com.renlavex.api.util.ServerException;
import com.renlavex.api.workflow.ActiveTask;
import com.renlavex.api.workflow.ActiveWorkflow;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Package-private, so only code in the com.renlavex.api.plugin package can name or construct it.
 */
class ServerPluginContextWrapper implements ServerPluginContext {
    
    /**
     * Never reassigned after construction, and every getter reads it. If it were null, each
     * instanceof test would be false, so the capability getters would return null.
     * getDataMgmtServer, getContextData, getPluginPoint, getUser and getPluginLogger call it
     * directly, so those would throw NullPointerException.
     */
    private final VeloxServerPluginContext context;
    
    /**
     * Stores the given reference as is. There is no null check and no validation of which
     * capability interfaces it implements.
     */
    ServerPluginContextWrapper(VeloxServerPluginContext context) {
        this.context = context;
    }
    
    /**
     * This wrapper is not meant to be exported, so this method always throws.
     */
    @Override
    public RemoteServerPluginContext toRemote() throws RemoteException {
        // IllegalStateException is unchecked, so a caller that catches only the declared
        // RemoteException will not intercept it.
        throw new IllegalStateException("Shouldn't export wrapped object");
    }
    
    /**
     * Most getters below follow this probe-and-delegate shape. A null result means either that the
     * wrapped invocation context lacks the capability or that the context has it and itself
     * returned null; callers cannot tell the two apart.
     */
    @Override
    public ActiveTask getActiveTask() {
        if (context instanceof HasActiveTask) {
            return ((HasActiveTask)context).getActiveTask();
        }
        return null;
    }
    
    @Override
    public ActiveWorkflow getActiveWorkflow() {
        if (context instanceof HasActiveWorkflow) {
            return ((HasActiveWorkflow)context).getActiveWorkflow();
        }
        return null;
    }
    
    @Override
    public ClientCallbackOperations getClientCallback() {
        if (context instanceof HasClientCallback) {
            return ((HasClientCallback)context).getClientCallback();
        }
        return null;
    }
    
    /**
     * Builds on getClientCallback rather than probing the context directly. It yields null when
     * the context has no client-callback capability or when that capability returns null.
     */
    @Override
    public ClientCallbackRMI getClientCallbackRMI() {
        ClientCallbackOperations clientCallback = getClientCallback();
        if (clientCallback != null) {
            try {
                return clientCallback.getClientCallbackRMI();
            }
            catch (RemoteException e) {
                // The RemoteException is kept as the cause, so the remote failure's stack trace
                // survives in the unchecked exception.
                throw new IllegalStateException("Failed to retrieve ClientCallbackRMI", e);
            }
        }
        return null;
    }
    
    @Override
    public DataMgmtServer getDataMgmtServer() {
        return context.getDataMgmtServer();
    }
    
    /**
     * The single-record capability wins whenever the context implements it, even if that getter
     * returns null; the list is only consulted for contexts without HasDataRecord. For example, a
     * list-only context holding [r1, r2] yields r1.
     */
    @Override
    public DataRecord getDataRecord() {
        if (context instanceof HasDataRecord) {
            return ((HasDataRecord)context).getDataRecord();
        }
        else if (context instanceof HasDataRecordList) {
            List<DataRecord> dataRecordList = ((HasDataRecordList)context).getDataRecordList();
            // Guards both a null list and an empty one, so an empty list gives null instead of an
            // IndexOutOfBoundsException from get(0).
            if ((dataRecordList != null) && (dataRecordList.size() > 0)) {
                return dataRecordList.get(0);
            }
        }
        return null;
    }
    
    /**
     * Unlike getDataRecord there is no fallback here. A context that offers only a single record
     * yields null rather than a one-element list.
     */
    @Override
    public List<DataRecord> getDataRecordList() {
        if (context instanceof HasDataRecordList) {
            return ((HasDataRecordList)context).getDataRecordList();
        }
        return null;
    }
    
    @Override
    public Map<String, Object> getFieldMap() {
        if (context instanceof HasFieldMap) {
            return ((HasFieldMap)context).getFieldMap();
        }
        return null;
    }
    
    @Override
    public List<Map<String, Object>> getFieldMapList() {
        if (context instanceof HasFieldMapList) {
            return ((HasFieldMapList)context).getFieldMapList();
        }
        return null;
    }
    
    @Override
    public Map<String, Object> getChangedFieldMap() {
        if (context instanceof HasChangedFieldMap) {
            return ((HasChangedFieldMap)context).getChangedFieldMap();
        }
        return null;
    }
    
    @Override
    public List<Map<String, Object>> getChangedFieldMapList() {
        if (context instanceof HasChangedFieldMapList) {
            return ((HasChangedFieldMapList)context).getChangedFieldMapList();
        }
        return null;
    }
    
    /**
     * Returns the context's list of indexes as is. How the indexes relate to getFieldMapList is
     * decided by the context, not here.
     */
    @Override
    public List<Integer> getSelectedFieldMapIdxList() {
        if (context instanceof HasSelectedFieldMapIdxList) {
            return ((HasSelectedFieldMapIdxList)context).getSelectedFieldMapIdxList();
        }
        return null;
    }
    
    @Override
    public DataRecord getBaseDataRecord() {
        if (context instanceof HasBaseDataRecord) {
            return ((HasBaseDataRecord)context).getBaseDataRecord();
        }
        return null;
    }
    
    /**
     * getUser is called without a cast, so it is declared on VeloxServerPluginContext itself. The
     * HasUser test still gates it, so a context that does not implement HasUser yields null even
     * though the method exists.
     */
    @Override
    public User getUser() {
        if (context instanceof HasUser) {
            return context.getUser();
        }
        return null;
    }
    
    @Override
    public String getDataTypeName() {
        if (context instanceof HasDataTypeName) {
            return ((HasDataTypeName)context).getDataTypeName();
        }
        return null;
    }
    
    /**
     * Combines two other getters of this class. It fetches the server from the wrapped context and
     * passes getUser's result straight through, including null when the context lacks HasUser.
     */
    @Override
    public DataRecordManager getDataRecordManager() {
        try {
            return getDataMgmtServer().getDataRecordManager(getUser());
        }
        catch (RemoteException | ServerException e) {
            // Both checked failures become an unchecked IllegalStateException. Only the message is
            // kept; the original exception is not attached as the cause.
            throw new IllegalStateException("Failed to get DataRecordManager");
        }
    }
    
    @Override
    public CustomReport getCustomReport() {
        if (context instanceof HasCustomReport) {
            return ((HasCustomReport)context).getCustomReport();
        }
        return null;
    }
    
    @Override
    @Deprecated
    public RemotePluginLogger getRemotePluginLogger() {
        // Like getPluginLogger, this gates on HasPluginLogger and calls getPluginLogger on the
        // context without a cast. It then converts the logger with toRemote.
        if (context instanceof HasPluginLogger) {
            try {
                return context.getPluginLogger().toRemote();
            }
            catch (RemoteException e) {
                // The RemoteException from toRemote is not chained as the cause, so only this
                // message reaches the caller.
                throw new IllegalStateException("Failed to get Remote PluginLogger");
            }
        }
        return null;
    }
    
    @Override
    public PluginLogger getPluginLogger() {
        if (context instanceof HasPluginLogger) {
            return context.getPluginLogger();
        }
        return null;
    }
    
    @Override
    public String getDataFieldName() {
        if (context instanceof HasDataFieldName) {
            return ((HasDataFieldName)context).getDataFieldName();
        }
        return null;
    }
    
    @Override
    public EnbFieldSet getEnbFieldSet() {
        if (context instanceof HasEnbFieldSet) {
            return ((HasEnbFieldSet)context).getEnbFieldSet();
        }
        return null;
    }
    
    @Override
    public List<EnbFieldSetInfo> getEnbFieldSetInfoList() {
        if (context instanceof HasEnbFieldSetInfoList) {
            return ((HasEnbFieldSetInfoList)context).getEnbFieldSetInfoList();
        }
        return null;
    }
    
    @Override
    public NotebookExperiment getNotebookExperiment() {
        if (context instanceof HasNotebookExperiment) {
            return ((HasNotebookExperiment)context).getNotebookExperiment();
        }
        return null;
    }
    
    @Override
    public TemplateExperiment getTemplateExperiment() {
        if (context instanceof HasTemplateExperiment) {
            return ((HasTemplateExperiment)context).getTemplateExperiment();
        }
        return null;
    }
    
    @Override
    public ExperimentEntry getExperimentEntry() {
        if (context instanceof HasExperimentEntry) {
            return ((HasExperimentEntry)context).getExperimentEntry();
        }
        return null;
    }
    
    @Override
    public ExperimentEntryPosition getExperimentEntryPosition() {
        if (context instanceof HasExperimentEntryPosition) {
            return ((HasExperimentEntryPosition)context).getExperimentEntryPosition();
        }
        return null;
    }
    
    /**
     * Builds a new VeloxOnSaveRuleContext from the richest on-save capability the context has.
     * Fields the chosen capability cannot supply stay null. For example, a context with only
     * HasVeloxOnSaveRule gives (rule, null, null). A context with none of the three gives null,
     * not an empty rule context.
     */
    @Override
    public VeloxOnSaveRuleContext getVeloxOnSaveRuleContext() {
        
        VeloxOnSaveRule veloxOnSaveRule = null;
        VeloxOnSaveAction veloxOnSaveAction = null;
        Map<Long, Map<VeloxType, Set<DataRecord>>> veloxRuleResultMap = null;
        
        // Branch order decides which interface supplies the values. The result-map interface is
        // tested first, and it is the only one that fills all three fields. A context implementing
        // several of them is read through the first match only.
        if (context instanceof HasVeloxOnSaveRuleResultMap) {
            veloxOnSaveRule = ((HasVeloxOnSaveRuleResultMap)context).getVeloxOnSaveRule();
            veloxOnSaveAction = ((HasVeloxOnSaveRuleResultMap)context).getVeloxOnSaveAction();
            veloxRuleResultMap = ((HasVeloxOnSaveRuleResultMap)context).getVeloxOnSaveRuleResultMap();
        }
        else if (context instanceof HasVeloxOnSaveAction){
            veloxOnSaveRule = ((HasVeloxOnSaveAction)context).getVeloxOnSaveRule();
            veloxOnSaveAction = ((HasVeloxOnSaveAction)context).getVeloxOnSaveAction();
        }
        else if (context instanceof HasVeloxOnSaveRule) {
            veloxOnSaveRule = ((HasVeloxOnSaveRule)context).getVeloxOnSaveRule();
        }
        else {
            return null;
        }
        
        // A new context object is built on every call, so two calls return distinct instances
        // holding the same delegated values.
        return new VeloxOnSaveRuleContext(veloxOnSaveRule, veloxOnSaveAction, veloxRuleResultMap);
    }
    
    /**
     * Mirrors getVeloxOnSaveRuleContext for general rules. The result-map interface is tried
     * first, then the action interface, then the bare rule. Unfilled parts stay null, and no
     * capability at all gives null.
     */
    @Override
    public VeloxRuleContext getVeloxRuleContext() {
        
        VeloxRule veloxRule = null;
        VeloxRuleAction veloxRuleAction = null;
        Map<Long, Map<VeloxType, Set<DataRecord>>> veloxRuleResultMap = null;
        
        // Only this branch supplies a result map. A context that has an action but no result map
        // yields a rule context whose map is null.
        if (context instanceof HasVeloxRuleResultMap) {
            veloxRule = ((HasVeloxRuleResultMap)context).getVeloxRule();
            veloxRuleAction = ((HasVeloxRuleResultMap)context).getVeloxRuleAction();
            veloxRuleResultMap = ((HasVeloxRuleResultMap)context).getVeloxRuleResultMap();
        } else if (context instanceof HasVeloxRuleAction) {
            veloxRule = ((HasVeloxRuleAction)context).getVeloxRule();
            veloxRuleAction = ((HasVeloxRuleAction)context).getVeloxRuleAction();
        } else if (context instanceof HasVeloxRule) {
            veloxRule = ((HasVeloxRule)context).getVeloxRule();
        } else {
            return null;
        }
        
        return new VeloxRuleContext(veloxRule, veloxRuleAction, veloxRuleResultMap);
    }
    
    /**
     * Same richest-first selection, for ELN rules. Here the result map is keyed by ELN entry, and
     * the context additionally carries the set of experiment entries, which only the first branch
     * fills.
     */
    @Override
    public VeloxElnRuleContext getVeloxElnRuleContext() {
        
        VeloxElnRule veloxElnRule = null;
        VeloxElnPluginAction veloxAction = null;
        Map<VeloxElnEntry, Map<Long, Map<VeloxType, Set<DataRecord>>>> veloxRuleResultMap = null;
        Set<ExperimentEntry> experimentEntrySet = null;
        
        if (context instanceof HasVeloxElnRuleResultMap) {
            veloxElnRule = ((HasVeloxElnRuleResultMap)context).getVeloxElnRule();
            veloxAction = ((HasVeloxElnRuleResultMap)context).getVeloxElnAction();
            veloxRuleResultMap = ((HasVeloxElnRuleResultMap)context).getVeloxElnRuleResultMap();
            // This cast is not preceded by an instanceof test. The branch assumes every context
            // implementing HasVeloxElnRuleResultMap also implements HasVeloxElnRuleResultEntries;
            // if one does not, this line throws ClassCastException.
            experimentEntrySet = ((HasVeloxElnRuleResultEntries)context).getExperimentEntrySet();
        }
        else if (context instanceof HasVeloxElnAction) {
            veloxElnRule = ((HasVeloxElnAction)context).getVeloxElnRule();
            veloxAction = ((HasVeloxElnAction)context).getVeloxElnAction();
        }
        else if (context instanceof HasVeloxElnRule) {
            veloxElnRule = ((HasVeloxElnRule)context).getVeloxElnRule();
        }
        else {
            return null;
        }
        
        // With HasVeloxElnRule alone the result is (rule, null, null, null). The action, map and
        // entry set are all left unset.
        return new VeloxElnRuleContext(veloxElnRule, veloxAction, veloxRuleResultMap, experimentEntrySet);
    }
    
    /**
     * Delegated without any capability check. Whatever type the invocation context stores is
     * returned untyped, and the caller must know what to cast it to.
     */
    @Override
    public Object getContextData() {
        return context.getContextData();
    }
    
    @Override
    public ConfigurationDetails getConfigurationDetails() {
        // Gated on the invocation-context interface ConfigurationContext rather than on a
        // Has-style capability. Contexts that are not configuration invocations yield null.
        if (context instanceof ConfigurationContext) {
            return ((ConfigurationContext)context).getConfigurationDetails();
        }
        return null;
    }
    
    @Override
    public DataTypeLayout getDataTypeLayout() {
        if (context instanceof HasDataTypeLayout) {
            return ((HasDataTypeLayout)context).getDataTypeLayout();
        }
        return null;
    }
    
    @Override
    public DataTypeLayoutComponent getDataTypeLayoutComponent() {
        // Record temporary-data contexts carry their component under their own getter.
        if (context instanceof HasDataTypeLayoutComponent) {
            return ((HasDataTypeLayoutComponent)context).getDataTypeLayoutComponent();
        }
        else if (context instanceof RecordTempDataComponentContext) {
            return ((RecordTempDataComponentContext)context).getRecordTemporaryDataComponent();
        }
        return null;
    }
    
    @Override
    public HomepageLayout getHomepageLayout() {
        if (context instanceof HasHomepageLayout) {
            return ((HasHomepageLayout)context).getHomepageLayout();
        }
        return null;
    }
    
    @Override
    public HomepageComponent getHomepageLayoutComponent() {
        // Homepage temporary-data contexts carry their component under their own getter.
        if (context instanceof HasHomepageLayoutComponent) {
            return ((HasHomepageLayoutComponent)context).getHomepageLayoutComponent();
        }
        else if (context instanceof HomepageTempDataComponentContext) {
            return ((HomepageTempDataComponentContext)context).getHomepageTemporaryDataComponent();
        }
        return null;
    }

    /**
     * Delegated directly, like getDataMgmtServer and getContextData, so every wrapped context must
     * supply a plugin point.
     */
    @Override
    public PluginPoint getPluginPoint() {
        return context.getPluginPoint();
    }

    @Override
    public RbInterfaceContext getRbInterfaceContext() {
        if (context instanceof HasRbInterfaceContext) {
            return ((HasRbInterfaceContext)context).getRbInterfaceContext();
        }
        return null;
    }

    @Override
    public RbTemplatePopulatorData getRbTemplatePopulatorData() {
        // The wrapper's getter name differs from the delegated one: the value comes from
        // getTemplateDataPopulatorData on the report-builder populator context.
        if (context instanceof RbTemplateDataPopulatorContext) {
            return ((RbTemplateDataPopulatorContext)context).getTemplateDataPopulatorData();
        }
        return null;
    }

    @Override
    public RbPluginEntry getRbPluginEntry() {
        // Only report-builder grabber invocations supply a plugin entry; every other context gets
        // null.
        if (context instanceof RbGrabberContext) {
            return ((RbGrabberContext)context).getRbPluginEntry();
        }
        return null;
    }
    
    @Override
    public byte[] getByteArray() {
        if (context instanceof HasByteArray) {
            return ((HasByteArray)context).getByteArray();
        }
        return null;
    }

    @Override
    public String getSelectedText() {
        // Gated on the text-selection capability, so contexts without a text selection give null
        // rather than an empty string.
        if (context instanceof HasTextSelectionDetails) {
            return ((HasTextSelectionDetails)context).getSelectedText();
        }
        return null;
    }

    @Override
    public Map<String, List<String>> getPathParameterMap() {
        // The path, query and request-detail getters share this one gate. For a non-web-service
        // context all three give null, while a web-service context answers each through its own
        // delegate.
        if (context instanceof WebServiceEndpointPluginContext) {
            return ((WebServiceEndpointPluginContext)context).getPathParameterMap();
        }
        return null;
    }

    @Override
    public Map<String, List<String>> getQueryParameterMap() {
        if (context instanceof WebServiceEndpointPluginContext) {
            return ((WebServiceEndpointPluginContext)context).getQueryParameterMap();
        }
        return null;
    }

    @Override
    public WebServiceRequestDetails getRequestDetails() {
        if (context instanceof WebServiceEndpointPluginContext) {
            return ((WebServiceEndpointPluginContext)context).getRequestDetails();
        }
        return null;
    }

    @Override
    public String getPlaceholder() {
        // Only prompt-for-placeholder invocations carry a placeholder; all other contexts give
        // null.
        if (context instanceof PromptForPlaceholderContext) {
            return ((PromptForPlaceholderContext)context).getPlaceholder();
        }
        return null;
    }

    @Override
    public ActionSentenceFragment getActionSentenceFragment() {
        if (context instanceof HasActionSentenceFragment) {
            return ((HasActionSentenceFragment)context).getActionSentenceFragment();
        }
        return null;
    }

    @Override
    public TempDataLocation getTempDataLocation() {
        // Like the other capability getters, this gives null when the context has no
        // temporary-data location rather than any default location.
        if (context instanceof HasTempDataLocation) {
            return ((HasTempDataLocation)context).getTempDataLocation();
        }
        return null;
    }
}
