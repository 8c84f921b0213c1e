/*
 * Wraps another ServerPluginContext and memoizes its getters. Each getter asks the wrapped context
 * once, stores the answer in its own Optional field, and answers later calls from that field. Null
 * answers are remembered too, so a getter whose value is absent does not keep going back to the
 * wrapped context. Nothing is ever cleared or refreshed, so the first value the wrapped context
 * returns stays fixed for the life of this object. The getters share no state with one another and
 * can be called in any order, because each field fills independently the first time its own getter
 * runs.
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
import java.util.Optional;

/**
 * Package-private, so only code in this package can create one. It adds no behaviour beyond
 * remembering values: every override below runs the same steps of checking the field, fetching
 * from the delegate if needed, storing, and returning.
 */
final class ServerPluginContextCachingImpl implements ServerPluginContext {

    /**
     * The delegate that supplies every value. It is final and only read, so the wrapper always
     * forwards to the same context it was built with.
     */
    private final ServerPluginContext serverPluginContext;

    // A null field means the value has not been fetched yet; an empty Optional caches a null result.
    private Optional<RemoteServerPluginContext> remote;
    /**
     * Most fields below back the getter of the same name, and remote backs toRemote. Once a getter
     * sets its field, nothing assigns that field again.
     */
    private Optional<ActiveTask> activeTask;
    private Optional<ActiveWorkflow> activeWorkflow;
    private Optional<ClientCallbackOperations> clientCallback;
    private Optional<ClientCallbackRMI> clientCallbackRMI;
    private Optional<DataMgmtServer> dataMgmtServer;
    private Optional<DataRecord> dataRecord;
    /**
     * Holds the delegate's own List reference, not a copy, because Optional.ofNullable only wraps
     * the reference.
     */
    private Optional<List<DataRecord>> dataRecordList;
    private Optional<Map<String, Object>> fieldMap;
    private Optional<List<Map<String, Object>>> fieldMapList;
    private Optional<Map<String, Object>> changedFieldMap;
    private Optional<List<Map<String, Object>>> changedFieldMapList;
    private Optional<List<Integer>> selectedFieldMapIdxList;
    private Optional<DataRecord> baseDataRecord;
    private Optional<User> user;
    private Optional<String> dataTypeName;
    private Optional<DataRecordManager> dataRecordManager;
    private Optional<CustomReport> customReport;
    /**
     * Backs only the deprecated getRemotePluginLogger. It caches separately from pluginLogger, so
     * the two loggers come from separate delegate calls.
     */
    @Deprecated
    private Optional<RemotePluginLogger> remotePluginLogger;
    private Optional<PluginLogger> pluginLogger;
    private Optional<String> dataFieldName;
    private Optional<EnbFieldSet> enbFieldSet;
    private Optional<List<EnbFieldSetInfo>> enbFieldSetInfoList;
    private Optional<NotebookExperiment> notebookExperiment;
    private Optional<TemplateExperiment> templateExperiment;
    private Optional<ExperimentEntry> experimentEntry;
    private Optional<ExperimentEntryPosition> experimentEntryPosition;
    private Optional<VeloxOnSaveRuleContext> veloxOnSaveRuleContext;
    private Optional<VeloxRuleContext> veloxRuleContext;
    private Optional<VeloxElnRuleContext> veloxElnRuleContext;
    /**
     * Typed as Object, so the cached value is whatever the delegate hands out, and callers must
     * cast it themselves.
     */
    private Optional<Object> contextData;
    private Optional<PluginPoint> pluginPoint;
    private Optional<ConfigurationDetails> configurationDetails;
    private Optional<DataTypeLayout> dataTypeLayout;
    private Optional<DataTypeLayoutComponent> dataTypeLayoutComponent;
    private Optional<HomepageLayout> homepageLayout;
    private Optional<HomepageComponent> homepageLayoutComponent;
    private Optional<RbInterfaceContext> rbInterfaceContext;
    /**
     * Backs getRbTemplatePopulatorData even though the field name differs from the getter name.
     * The declaration and the three uses inside that getter must be renamed together.
     */
    private Optional<RbTemplatePopulatorData> rbTemplateDataPopulatorData;
    private Optional<RbPluginEntry> rbPluginEntry;

    private Optional<List<DataRecord>> potentialParentRecordList;
    private Optional<DataRecord> childRecord;
    /**
     * Caches the array reference itself. Writes into the returned array therefore persist and are
     * seen by every later caller.
     */
    private Optional<byte[]> byteArray;
    private Optional<String> selectedText;
    private Optional<Map<String, List<String>>> pathParameterMap;
    private Optional<Map<String, List<String>>> queryParameterMap;
    private Optional<WebServiceRequestDetails> requestDetails;
    private Optional<String> placeholder;
    private Optional<ActionSentenceFragment> actionSentenceFragment;
    private Optional<TempDataLocation> tempDataLocation;

    /**
     * Stores the delegate without a null check and makes no delegate calls, so all fetching is
     * deferred to the getters. With a null delegate, the first getter call throws
     * NullPointerException and leaves its field null.
     */
    ServerPluginContextCachingImpl(ServerPluginContext serverPluginContext) {
        this.serverPluginContext = serverPluginContext;
    }

    @Override
    public RemoteServerPluginContext toRemote() throws RemoteException {
        // Worked case: the delegate returns null on the first call, so remote becomes
        // Optional.empty(). The next call skips this branch, and orElse yields null again without
        // another remote call.
        if (remote == null) {
            // If toRemote throws RemoteException, the assignment never happens and remote stays
            // null. The exception reaches the caller, and the next call asks the delegate again.
            remote = Optional.ofNullable(serverPluginContext.toRemote());
        }
        // orElse(null) turns a cached empty Optional back into null, so callers see exactly what
        // the delegate first returned.
        return remote.orElse(null);
    }

    @Override
    public ActiveTask getActiveTask() {
        // Unchecked exceptions from the delegate behave like the RemoteException in toRemote: the
        // field stays null and the next call retries. The same holds for every getter in this
        // class.
        if (activeTask == null) {
            activeTask = Optional.ofNullable(serverPluginContext.getActiveTask());
        }
        return activeTask.orElse(null);
    }

    @Override
    public ActiveWorkflow getActiveWorkflow() {
        if (activeWorkflow == null) {
            activeWorkflow = Optional.ofNullable(serverPluginContext.getActiveWorkflow());
        }
        return activeWorkflow.orElse(null);
    }

    @Override
    public ClientCallbackOperations getClientCallback() {
        if (clientCallback == null) {
            clientCallback = Optional.ofNullable(serverPluginContext.getClientCallback());
        }
        return clientCallback.orElse(null);
    }

    @Override
    public ClientCallbackRMI getClientCallbackRMI() {
        if (clientCallbackRMI == null) {
            clientCallbackRMI = Optional.ofNullable(serverPluginContext.getClientCallbackRMI());
        }
        return clientCallbackRMI.orElse(null);
    }

    @Override
    public DataMgmtServer getDataMgmtServer() {
        if (dataMgmtServer == null) {
            dataMgmtServer = Optional.ofNullable(serverPluginContext.getDataMgmtServer());
        }
        return dataMgmtServer.orElse(null);
    }

    @Override
    public DataRecord getDataRecord() {
        // Returns the same DataRecord object on every call. A different value the delegate would
        // give on a later call is never seen here.
        if (dataRecord == null) {
            dataRecord = Optional.ofNullable(serverPluginContext.getDataRecord());
        }
        return dataRecord.orElse(null);
    }

    @Override
    public List<DataRecord> getDataRecordList() {
        // Example: a caller that adds a record to the returned list leaves that record in the list
        // for the next caller, since the second call returns the cached reference rather than
        // calling the delegate.
        if (dataRecordList == null) {
            dataRecordList = Optional.ofNullable(serverPluginContext.getDataRecordList());
        }
        return dataRecordList.orElse(null);
    }

    @Override
    public Map<String, Object> getFieldMap() {
        // getFieldMap and getChangedFieldMap use separate fields, so fetching one never fills or
        // refreshes the other.
        if (fieldMap == null) {
            fieldMap = Optional.ofNullable(serverPluginContext.getFieldMap());
        }
        return fieldMap.orElse(null);
    }

    @Override
    public List<Map<String, Object>> getFieldMapList() {
        if (fieldMapList == null) {
            fieldMapList = Optional.ofNullable(serverPluginContext.getFieldMapList());
        }
        return fieldMapList.orElse(null);
    }

    @Override
    public Map<String, Object> getChangedFieldMap() {
        if (changedFieldMap == null) {
            changedFieldMap = Optional.ofNullable(serverPluginContext.getChangedFieldMap());
        }
        return changedFieldMap.orElse(null);
    }

    @Override
    public List<Map<String, Object>> getChangedFieldMapList() {
        if (changedFieldMapList == null) {
            changedFieldMapList = Optional.ofNullable(serverPluginContext.getChangedFieldMapList());
        }
        return changedFieldMapList.orElse(null);
    }

    @Override
    public List<Integer> getSelectedFieldMapIdxList() {
        // The index list is cached apart from the field map list. Both match only as far as the
        // delegate's answers matched at the moment each one was first fetched.
        if (selectedFieldMapIdxList == null) {
            selectedFieldMapIdxList = Optional.ofNullable(serverPluginContext.getSelectedFieldMapIdxList());
        }
        return selectedFieldMapIdxList.orElse(null);
    }

    @Override
    public DataRecord getBaseDataRecord() {
        if (baseDataRecord == null) {
            baseDataRecord = Optional.ofNullable(serverPluginContext.getBaseDataRecord());
        }
        return baseDataRecord.orElse(null);
    }

    @Override
    public User getUser() {
        // The user is fetched once. Later calls return the same User reference even if the
        // delegate would answer differently.
        if (user == null) {
            user = Optional.ofNullable(serverPluginContext.getUser());
        }
        return user.orElse(null);
    }

    @Override
    public String getDataTypeName() {
        if (dataTypeName == null) {
            dataTypeName = Optional.ofNullable(serverPluginContext.getDataTypeName());
        }
        return dataTypeName.orElse(null);
    }

    @Override
    public DataRecordManager getDataRecordManager() {
        if (dataRecordManager == null) {
            dataRecordManager = Optional.ofNullable(serverPluginContext.getDataRecordManager());
        }
        return dataRecordManager.orElse(null);
    }

    @Override
    public CustomReport getCustomReport() {
        if (customReport == null) {
            customReport = Optional.ofNullable(serverPluginContext.getCustomReport());
        }
        return customReport.orElse(null);
    }

    /**
     * Its cached value lives in remotePluginLogger and is not affected by calls to
     * getPluginLogger.
     */
    @Deprecated
    @Override
    public RemotePluginLogger getRemotePluginLogger() {
        if (remotePluginLogger == null) {
            remotePluginLogger = Optional.ofNullable(serverPluginContext.getRemotePluginLogger());
        }
        return remotePluginLogger.orElse(null);
    }

    @Override
    public PluginLogger getPluginLogger() {
        if (pluginLogger == null) {
            // A null logger from the delegate is cached as empty, so a caller that gets null here
            // will keep getting null from this wrapper.
            pluginLogger = Optional.ofNullable(serverPluginContext.getPluginLogger());
        }
        return pluginLogger.orElse(null);
    }

    @Override
    public String getDataFieldName() {
        if (dataFieldName == null) {
            dataFieldName = Optional.ofNullable(serverPluginContext.getDataFieldName());
        }
        return dataFieldName.orElse(null);
    }

    @Override
    public EnbFieldSet getEnbFieldSet() {
        if (enbFieldSet == null) {
            enbFieldSet = Optional.ofNullable(serverPluginContext.getEnbFieldSet());
        }
        return enbFieldSet.orElse(null);
    }

    @Override
    public List<EnbFieldSetInfo> getEnbFieldSetInfoList() {
        if (enbFieldSetInfoList == null) {
            // The list of EnbFieldSetInfo is shared with callers, like the other cached lists.
            enbFieldSetInfoList = Optional.ofNullable(serverPluginContext.getEnbFieldSetInfoList());
        }
        return enbFieldSetInfoList.orElse(null);
    }

    @Override
    public NotebookExperiment getNotebookExperiment() {
        if (notebookExperiment == null) {
            notebookExperiment = Optional.ofNullable(serverPluginContext.getNotebookExperiment());
        }
        return notebookExperiment.orElse(null);
    }

    @Override
    public TemplateExperiment getTemplateExperiment() {
        if (templateExperiment == null) {
            templateExperiment = Optional.ofNullable(serverPluginContext.getTemplateExperiment());
        }
        return templateExperiment.orElse(null);
    }

    @Override
    public ExperimentEntry getExperimentEntry() {
        if (experimentEntry == null) {
            experimentEntry = Optional.ofNullable(serverPluginContext.getExperimentEntry());
        }
        return experimentEntry.orElse(null);
    }

    @Override
    public ExperimentEntryPosition getExperimentEntryPosition() {
        if (experimentEntryPosition == null) {
            experimentEntryPosition = Optional.ofNullable(serverPluginContext.getExperimentEntryPosition());
        }
        return experimentEntryPosition.orElse(null);
    }

    @Deprecated
    @Override
    public VeloxOnSaveRuleContext getVeloxOnSaveRuleContext() {
        if (veloxOnSaveRuleContext == null) {
            // Caches into veloxOnSaveRuleContext, which is separate from the veloxRuleContext
            // field used by getVeloxRuleContext. Each rule context type costs its own first
            // delegate call.
            veloxOnSaveRuleContext = Optional.ofNullable(serverPluginContext.getVeloxOnSaveRuleContext());
        }
        return veloxOnSaveRuleContext.orElse(null);
    }

    @Override
    public VeloxRuleContext getVeloxRuleContext() {
        if (veloxRuleContext == null) {
            veloxRuleContext = Optional.ofNullable(serverPluginContext.getVeloxRuleContext());
        }
        return veloxRuleContext.orElse(null);
    }

    @Override
    public VeloxElnRuleContext getVeloxElnRuleContext() {
        if (veloxElnRuleContext == null) {
            veloxElnRuleContext = Optional.ofNullable(serverPluginContext.getVeloxElnRuleContext());
        }
        return veloxElnRuleContext.orElse(null);
    }

    @Override
    public Object getContextData() {
        // A null context data is stored as Optional.empty(), so a non-null value the delegate
        // might produce later never reaches callers.
        if (contextData == null) {
            contextData = Optional.ofNullable(serverPluginContext.getContextData());
        }
        return contextData.orElse(null);
    }

    @Override
    public ConfigurationDetails getConfigurationDetails() {
        if (configurationDetails == null) {
            configurationDetails = Optional.ofNullable(serverPluginContext.getConfigurationDetails());
        }
        return configurationDetails.orElse(null);
    }

    @Override
    public DataTypeLayout getDataTypeLayout() {
        if (dataTypeLayout == null) {
            dataTypeLayout = Optional.ofNullable(serverPluginContext.getDataTypeLayout());
        }
        return dataTypeLayout.orElse(null);
    }

    @Override
    public DataTypeLayoutComponent getDataTypeLayoutComponent() {
        if (dataTypeLayoutComponent == null) {
            dataTypeLayoutComponent = Optional.ofNullable(serverPluginContext.getDataTypeLayoutComponent());
        }
        return dataTypeLayoutComponent.orElse(null);
    }

    @Override
    public HomepageLayout getHomepageLayout() {
        if (homepageLayout == null) {
            homepageLayout = Optional.ofNullable(serverPluginContext.getHomepageLayout());
        }
        return homepageLayout.orElse(null);
    }

    @Override
    public HomepageComponent getHomepageLayoutComponent() {
        if (homepageLayoutComponent == null) {
            homepageLayoutComponent = Optional.ofNullable(serverPluginContext.getHomepageLayoutComponent());
        }
        return homepageLayoutComponent.orElse(null);
    }

    @Override
    public PluginPoint getPluginPoint() {
        // The plugin point is cached like the rest. Code that branches on it sees one fixed value
        // for the life of this wrapper.
        if (pluginPoint == null) {
            pluginPoint = Optional.ofNullable(serverPluginContext.getPluginPoint());
        }
        return pluginPoint.orElse(null);
    }

    @Override
    public RbInterfaceContext getRbInterfaceContext() {
        if (rbInterfaceContext == null) {
            rbInterfaceContext = Optional.ofNullable(serverPluginContext.getRbInterfaceContext());
        }
        return rbInterfaceContext.orElse(null);
    }

    @Override
    public RbTemplatePopulatorData getRbTemplatePopulatorData() {
        // Fills rbTemplateDataPopulatorData, whose name differs from this getter's, but the
        // caching steps are the same as everywhere else.
        if (rbTemplateDataPopulatorData == null) {
            rbTemplateDataPopulatorData = Optional.ofNullable(serverPluginContext.getRbTemplatePopulatorData());
        }
        return rbTemplateDataPopulatorData.orElse(null);
    }

    @Override
    public RbPluginEntry getRbPluginEntry() {
        if (rbPluginEntry == null) {
            rbPluginEntry = Optional.ofNullable(serverPluginContext.getRbPluginEntry());
        }
        return rbPluginEntry.orElse(null);
    }

    /**
     * Example: if a caller sets element 0 of the returned array to 5, the next call returns the
     * same array, with 5 at element 0.
     */
    @Override
    public byte[] getByteArray() {
        if (byteArray == null) {
            byteArray = Optional.ofNullable(serverPluginContext.getByteArray());
        }
        return byteArray.orElse(null);
    }

    @Override
    public String getSelectedText() {
        if (selectedText == null) {
            selectedText = Optional.ofNullable(serverPluginContext.getSelectedText());
        }
        return selectedText.orElse(null);
    }

    @Override
    public Map<String, List<String>> getPathParameterMap() {
        // The outer map and each inner List<String> are shared with callers. Edits to either
        // persist for later calls.
        if (pathParameterMap == null) {
            pathParameterMap = Optional.ofNullable(serverPluginContext.getPathParameterMap());
        }
        return pathParameterMap.orElse(null);
    }

    @Override
    public Map<String, List<String>> getQueryParameterMap() {
        // Query parameters are cached apart from path parameters, so each map is fetched by its
        // own delegate call.
        if (queryParameterMap == null) {
            queryParameterMap = Optional.ofNullable(serverPluginContext.getQueryParameterMap());
        }
        return queryParameterMap.orElse(null);
    }

    @Override
    public WebServiceRequestDetails getRequestDetails() {
        // The request details object is returned as the same reference on each call after the
        // first.
        if (requestDetails == null) {
            requestDetails = Optional.ofNullable(serverPluginContext.getRequestDetails());
        }
        return requestDetails.orElse(null);
    }

    @Override
    public String getPlaceholder() {
        // An empty string from the delegate is non-null, so it is stored as Optional.of and
        // returned as is. Only null maps to Optional.empty().
        if (placeholder == null) {
            placeholder = Optional.ofNullable(serverPluginContext.getPlaceholder());
        }
        return placeholder.orElse(null);
    }

    @Override
    public ActionSentenceFragment getActionSentenceFragment() {
        // The fragment is fetched once and returned as the same reference on each later call.
        if (actionSentenceFragment == null) {
            actionSentenceFragment = Optional.ofNullable(serverPluginContext.getActionSentenceFragment());
        }
        return actionSentenceFragment.orElse(null);
    }

    @Override
    public TempDataLocation getTempDataLocation() {
        // A newly added interface method is cached only if it gets its own Optional field and a
        // getter written in this same form.
        if (tempDataLocation == null) {
            tempDataLocation = Optional.ofNullable(serverPluginContext.getTempDataLocation());
        }
        return tempDataLocation.orElse(null);
    }
}
