/*
 * Gathers the optional inputs that a server plugin call can carry, such as the user, workflow and
 * task, records and their field maps, experiment objects, rule contexts, layouts, report builder
 * data, web service request parts and a temp data location, and returns each one through a
 * matching getter. Every fluent setter stores its argument in a plain field and returns the same
 * instance. Calls can therefore be chained in any order, and a later call for the same value
 * replaces the earlier one. Nothing is checked, copied or given a default, so a value that was
 * never set reads back as null. The one object acts as the builder and also as the read view of
 * what was gathered.
 */
package com.renlavex.api.plugin;

import com.renlavex.api.datafielddefinition.EnbFieldSet;
import com.renlavex.api.datafielddefinition.EnbFieldSetInfo;
import com.renlavex.api.datarecord.DataRecord;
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
import com.renlavex.api.util.ClientCallbackRMI;
import com.renlavex.api.workflow.ActiveTask;
import com.renlavex.api.workflow.ActiveWorkflow;

import java.util.List;
import java.util.Map;

/**
 * Because the class is final, no subclass can change how a value is stored or read back, and every
 * setter's return of this stays fixed.
 */
public final class ServerPluginContextBuilderImpl implements ServerPluginContextBuilder
{
    /**
     * Every field starts as null and is written only by its own setter. A getter that returns null
     * may mean the value was never supplied, or that null was passed on purpose, and the two cases
     * cannot be told apart.
     */
    private User user;
    private ActiveWorkflow activeWorkflow;
    private ActiveTask activeTask;
    private List<DataRecord> dataRecordList;
    /**
     * Nothing links these three lists together. They may differ in length, and an index in
     * selectedFieldMapIdxList is stored even if it lies beyond the size of fieldMapList.
     */
    private List<Map<String, Object>> fieldMapList;
    private List<Map<String, Object>> changedFieldMapList;
    private List<Integer> selectedFieldMapIdxList;
    private DataRecord baseDataRecord;
    private ClientCallbackRMI clientCallbackRMI;
    private String dataTypeName;
    private String dataFieldName;
    private CustomReport customReport;
    private EnbFieldSet enbFieldSet;
    private List<EnbFieldSetInfo> enbFieldSetInfoList;
    private NotebookExperiment notebookExperiment;
    private TemplateExperiment templateExperiment;
    private ExperimentEntry experimentEntry;
    private ExperimentEntryPosition experimentEntryPosition;
    private VeloxOnSaveRuleContext veloxOnSaveRuleContext;
    private VeloxRuleContext veloxRuleContext;
    private VeloxElnRuleContext veloxElnRuleContext;
    private PluginPoint pluginPoint;
    /**
     * Typed as Object, so a reader must cast it. A wrong guess shows up only as a
     * ClassCastException on the reader's side, never here.
     */
    private Object contextData;
    private ConfigurationDetails configurationDetails;
    private DataTypeLayout dataTypeLayout;
    private DataTypeLayoutComponent dataTypeLayoutComponent;
    private HomepageLayout homepageLayout;
    private HomepageComponent homepageLayoutComponent;
    private RbInterfaceContext rbInterfaceContext;
    private RbPluginEntry rbPluginEntry;
    private RbTemplatePopulatorData rbTemplatePopulatorData;
    private List<DataRecord> potentialParentRecordList;
    private DataRecord childRecord;
    /**
     * Held by reference. If the caller writes into the array after passing it in, getByteArray()
     * shows those writes.
     */
    private byte[] byteArray;
    private String selectedText;
    /**
     * Each map value is a list, so one parameter name can carry several values, for example a
     * query with two values for the same name yields a two-element list under that key.
     */
    private Map<String, List<String>> pathParameterMap;
    private Map<String, List<String>> queryParameterMap;
    private WebServiceRequestDetails requestDetails;
    private String placeholder;
    private ActionSentenceFragment actionSentenceFragment;
    private TempDataLocation tempDataLocation;

    /**
     * Package-private, so instances can only be created from within com.renlavex.api.plugin.
     */
    ServerPluginContextBuilderImpl()
    {
    }

    /**
     * Declared to return the interface type, while several other setters return
     * ServerPluginContextBuilderImpl. All of them return this, and every setter overrides an
     * interface method, so a chain still compiles after this call, but it now sees only interface
     * members.
     */
    @Override
    public ServerPluginContextBuilder user(User user)
    {
        this.user = user;
        return this;
    }

    /**
     * The covariant return of the concrete type lets a caller that holds a
     * ServerPluginContextBuilderImpl keep that static type through the chain.
     */
    @Override
    public ServerPluginContextBuilderImpl activeWorkflow(ActiveWorkflow activeWorkflow)
    {
        this.activeWorkflow = activeWorkflow;
        return this;
    }

    @Override
    public ServerPluginContextBuilderImpl activeTask(ActiveTask activeTask)
    {
        this.activeTask = activeTask;
        return this;
    }

    /**
     * Stores the caller's list object itself. Items the caller later adds to or removes from that
     * list are seen by getDataRecordList().
     */
    @Override
    public ServerPluginContextBuilderImpl dataRecordList(List<DataRecord> dataRecordList)
    {
        this.dataRecordList = dataRecordList;
        return this;
    }

    @Override
    public ServerPluginContextBuilderImpl fieldMapList(List<Map<String, Object>> fieldMapList)
    {
        this.fieldMapList = fieldMapList;
        return this;
    }

    /**
     * Kept apart from fieldMapList. A reader that wants both the full and the changed field values
     * must get each from its own getter.
     */
    @Override
    public ServerPluginContextBuilderImpl changedFieldMapList(List<Map<String, Object>> changedFieldMapList)
    {
        this.changedFieldMapList = changedFieldMapList;
        return this;
    }

    /**
     * The list is not read here, so null elements or negative indexes are kept exactly as passed.
     */
    @Override
    public ServerPluginContextBuilderImpl selectedFieldMapIdxList(List<Integer> selectedFieldMapIdxList)
    {
        this.selectedFieldMapIdxList = selectedFieldMapIdxList;
        return this;
    }

    /**
     * Overwrites any earlier base record. Passing null clears it.
     */
    @Override
    public ServerPluginContextBuilder baseDataRecord(DataRecord baseDataRecord)
    {
        this.baseDataRecord = baseDataRecord;
        return this;
    }

    /**
     * Only the callback reference is stored. No call is made through it while the context is being
     * built.
     */
    @Override
    public ServerPluginContextBuilderImpl clientCallbackRMI(ClientCallbackRMI clientCallbackRMI)
    {
        this.clientCallbackRMI = clientCallbackRMI;
        return this;
    }

    @Override
    public ServerPluginContextBuilderImpl dataTypeName(String dataTypeName)
    {
        this.dataTypeName = dataTypeName;
        return this;
    }

    @Override
    public ServerPluginContextBuilderImpl dataFieldName(String dataFieldName)
    {
        this.dataFieldName = dataFieldName;
        return this;
    }

    @Override
    public ServerPluginContextBuilderImpl customReport(CustomReport customReport)
    {
        this.customReport = customReport;
        return this;
    }

    @Override
    public ServerPluginContextBuilderImpl enbFieldSet(EnbFieldSet enbFieldSet)
    {
        this.enbFieldSet = enbFieldSet;
        return this;
    }

    /**
     * Returns the interface type, like user(...), even though enbFieldSet(...) just above returns
     * the concrete type.
     */
    @Override
    public ServerPluginContextBuilder enbFieldSetInfoList(List<EnbFieldSetInfo> enbFieldSetInfoList)
    {
        this.enbFieldSetInfoList = enbFieldSetInfoList;
        return this;
    }

    @Override
    public ServerPluginContextBuilderImpl notebookExperiment(NotebookExperiment notebookExperiment)
    {
        this.notebookExperiment = notebookExperiment;
        return this;
    }

    @Override
    public ServerPluginContextBuilderImpl templateExperiment(TemplateExperiment templateExperiment)
    {
        this.templateExperiment = templateExperiment;
        return this;
    }

    @Override
    public ServerPluginContextBuilderImpl experimentEntry(ExperimentEntry experimentEntry)
    {
        this.experimentEntry = experimentEntry;
        return this;
    }

    @Override
    public ServerPluginContextBuilderImpl experimentEntryPosition(ExperimentEntryPosition experimentEntryPosition)
    {
        this.experimentEntryPosition = experimentEntryPosition;
        return this;
    }

    @Override
    public ServerPluginContextBuilder veloxOnSaveRuleContext(VeloxOnSaveRuleContext veloxOnSaveRuleContext)
    {
        this.veloxOnSaveRuleContext = veloxOnSaveRuleContext;
        return this;
    }

    @Override
    public ServerPluginContextBuilder veloxRuleContext(VeloxRuleContext veloxRuleContext)
    {
        this.veloxRuleContext = veloxRuleContext;
        return this;
    }

    /**
     * The three rule context setters each write their own field. Setting one does not clear the
     * other two, so a context can hold all three at once.
     */
    @Override
    public ServerPluginContextBuilder veloxElnRuleContext(VeloxElnRuleContext veloxElnRuleContext)
    {
        this.veloxElnRuleContext = veloxElnRuleContext;
        return this;
    }

    /**
     * Accepts any object, including a collection or array, by reference. No type check or copy is
     * made.
     */
    @Override
    public ServerPluginContextBuilder contextData(Object contextData)
    {
        this.contextData = contextData;
        return this;
    }

    /**
     * Stored like every other value, with no check that the other fields match the chosen plugin
     * point.
     */
    @Override
    public ServerPluginContextBuilder pluginPoint(PluginPoint pluginPoint)
    {
        this.pluginPoint = pluginPoint;
        return this;
    }

    @Override
    public ServerPluginContextBuilder configurationDetails(ConfigurationDetails configurationDetails)
    {
        this.configurationDetails = configurationDetails;
        return this;
    }

    @Override
    public ServerPluginContextBuilderImpl dataTypeLayout(DataTypeLayout dataTypeLayout)
    {
        this.dataTypeLayout = dataTypeLayout;
        return this;
    }

    @Override
    public ServerPluginContextBuilderImpl dataTypeLayoutComponent(DataTypeLayoutComponent dataTypeLayoutComponent)
    {
        this.dataTypeLayoutComponent = dataTypeLayoutComponent;
        return this;
    }

    @Override
    public ServerPluginContextBuilderImpl homepageLayout(HomepageLayout homepageLayout)
    {
        this.homepageLayout = homepageLayout;
        return this;
    }

    /**
     * The parameter type is HomepageComponent while the field and method names say layout
     * component. The value is stored unchanged either way.
     */
    @Override
    public ServerPluginContextBuilder homepageLayoutComponent(HomepageComponent homepageLayoutComponent)
    {
        this.homepageLayoutComponent = homepageLayoutComponent;
        return this;
    }

    @Override
    public ServerPluginContextBuilderImpl rbInterfaceContext(RbInterfaceContext rbInterfaceContext)
    {
        this.rbInterfaceContext = rbInterfaceContext;
        return this;
    }

    @Override
    public ServerPluginContextBuilderImpl rbPluginEntry(RbPluginEntry rbPluginEntry)
    {
        this.rbPluginEntry = rbPluginEntry;
        return this;
    }

    /**
     * As with dataRecordList, the list itself is kept, so later changes made by the caller show
     * through getPotentialParentRecordList().
     */
    @Override
    public ServerPluginContextBuilderImpl potentialParentRecordList(List<DataRecord> potentialParentRecordList)
    {
        this.potentialParentRecordList = potentialParentRecordList;
        return this;
    }

    @Override
    public ServerPluginContextBuilderImpl childRecord(DataRecord childRecord)
    {
        this.childRecord = childRecord;
        return this;
    }

    /**
     * No defensive copy is made. Reusing the same array for a later call leaves earlier readers
     * seeing the new contents.
     */
    @Override
    public ServerPluginContextBuilderImpl byteArray(byte[] byteArray)
    {
        this.byteArray = byteArray;
        return this;
    }

    @Override
    public ServerPluginContextBuilderImpl selectedText(String selectedText)
    {
        this.selectedText = selectedText;
        return this;
    }

    /**
     * The map is stored as given. Whether its lists may be changed depends on the map the caller
     * built.
     */
    @Override
    public ServerPluginContextBuilderImpl pathParameterMap(Map<String, List<String>> pathParameterMap)
    {
        this.pathParameterMap = pathParameterMap;
        return this;
    }

    @Override
    public ServerPluginContextBuilderImpl queryParameterMap(Map<String, List<String>> queryParameterMap)
    {
        this.queryParameterMap = queryParameterMap;
        return this;
    }

    /**
     * Stored next to the two parameter maps, but this class never copies values from one into the
     * other.
     */
    @Override
    public ServerPluginContextBuilderImpl requestDetails(WebServiceRequestDetails requestDetails)
    {
        this.requestDetails = requestDetails;
        return this;
    }

    @Override
    public ServerPluginContextBuilder rbTemplatePopulatorData(RbTemplatePopulatorData rbTemplatePopulatorData)
    {
        this.rbTemplatePopulatorData = rbTemplatePopulatorData;
        return this;
    }

    /**
     * An empty string and null are both stored as given. The getter does not treat them
     * differently.
     */
    @Override
    public ServerPluginContextBuilder placeholder(String placeholder)
    {
        this.placeholder = placeholder;
        return this;
    }

    @Override
    public ServerPluginContextBuilder actionSentenceFragment(ActionSentenceFragment actionSentenceFragment)
    {
        this.actionSentenceFragment = actionSentenceFragment;
        return this;
    }

    /**
     * The last setter. Like the rest, it returns this so the chain can keep going.
     */
    @Override
    public ServerPluginContextBuilder tempDataLocation(TempDataLocation tempDataLocation)
    {
        this.tempDataLocation = tempDataLocation;
        return this;
    }

    /**
     * The getters read plain, non-volatile fields with no locking. Under the Java memory model, a
     * thread other than the writer sees the stored values reliably only when something else orders
     * it after the writes, such as starting that thread afterwards or passing the builder through
     * a concurrent collection.
     */
    @Override
    public User getUser()
    {
        return this.user;
    }

    @Override
    public ActiveWorkflow getActiveWorkflow()
    {
        return this.activeWorkflow;
    }

    @Override
    public ActiveTask getActiveTask()
    {
        return this.activeTask;
    }

    /**
     * Returns the live list that was passed in, not a copy, so changes the reader makes reach the
     * caller's list too.
     */
    @Override
    public List<DataRecord> getDataRecordList()
    {
        return this.dataRecordList;
    }

    @Override
    public List<Map<String, Object>> getFieldMapList()
    {
        return this.fieldMapList;
    }

    @Override
    public List<Map<String, Object>> getChangedFieldMapList()
    {
        return this.changedFieldMapList;
    }

    /**
     * Returns the index list unchecked. Readers must bounds-check each index against the list it
     * refers to.
     */
    @Override
    public List<Integer> getSelectedFieldMapIdxList()
    {
        return this.selectedFieldMapIdxList;
    }

    @Override
    public DataRecord getBaseDataRecord()
    {
        return this.baseDataRecord;
    }

    @Override
    public ClientCallbackRMI getClientCallbackRMI()
    {
        return this.clientCallbackRMI;
    }

    @Override
    public String getDataTypeName()
    {
        return this.dataTypeName;
    }

    @Override
    public String getDataFieldName()
    {
        return this.dataFieldName;
    }

    @Override
    public CustomReport getCustomReport()
    {
        return this.customReport;
    }

    @Override
    public EnbFieldSet getEnbFieldSet()
    {
        return this.enbFieldSet;
    }

    @Override
    public List<EnbFieldSetInfo> getEnbFieldSetInfoList()
    {
        return this.enbFieldSetInfoList;
    }

    @Override
    public NotebookExperiment getNotebookExperiment()
    {
        return this.notebookExperiment;
    }

    @Override
    public TemplateExperiment getTemplateExperiment()
    {
        return this.templateExperiment;
    }

    @Override
    public ExperimentEntry getExperimentEntry()
    {
        return this.experimentEntry;
    }

    @Override
    public ExperimentEntryPosition getExperimentEntryPosition()
    {
        return this.experimentEntryPosition;
    }

    /**
     * Still returns whatever veloxOnSaveRuleContext(...) stored. The annotation only makes the
     * compiler warn where this method is called.
     */
    @Deprecated
    @Override
    public VeloxOnSaveRuleContext getVeloxOnSaveRuleContext()
    {
        return this.veloxOnSaveRuleContext;
    }

    @Override
    public VeloxRuleContext getVeloxRuleContext()
    {
        return this.veloxRuleContext;
    }

    @Override
    public VeloxElnRuleContext getVeloxElnRuleContext()
    {
        return this.veloxElnRuleContext;
    }

    /**
     * Reads the field without this., which gives the same result as the getters that use it.
     */
    @Override
    public PluginPoint getPluginPoint()
    {
        return pluginPoint;
    }

    /**
     * Returns the stored object unchanged, and the caller supplies the cast.
     */
    @Override
    public Object getContextData()
    {
        return contextData;
    }

    @Override
    public ConfigurationDetails getConfigurationDetails()
    {
        return configurationDetails;
    }

    @Override
    public DataTypeLayout getDataTypeLayout()
    {
        return this.dataTypeLayout;
    }

    @Override
    public DataTypeLayoutComponent getDataTypeLayoutComponent()
    {
        return this.dataTypeLayoutComponent;
    }

    @Override
    public RbInterfaceContext getRbInterfaceContext()
    {
        return this.rbInterfaceContext;
    }

    @Override
    public RbPluginEntry getRbPluginEntry()
    {
        return this.rbPluginEntry;
    }

    @Override
    public List<DataRecord> getPotentialParentRecordList()
    {
        return this.potentialParentRecordList;
    }

    /**
     * Returns only the record given to childRecord(...). It is never worked out from the potential
     * parent list.
     */
    @Override
    public DataRecord getChildRecord()
    {
        return this.childRecord;
    }

    @Override
    public RbTemplatePopulatorData getRbTemplatePopulatorData()
    {
        return this.rbTemplatePopulatorData;
    }

    @Override
    public HomepageLayout getHomepageLayout()
    {
        return this.homepageLayout;
    }

    @Override
    public HomepageComponent getHomepageLayoutComponent()
    {
        return this.homepageLayoutComponent;
    }

    /**
     * Returns the same array instance, so a reader that writes into it changes what every later
     * reader sees.
     */
    @Override
    public byte[] getByteArray()
    {
        return this.byteArray;
    }

    @Override
    public String getSelectedText()
    {
        return this.selectedText;
    }

    /**
     * The two parameter maps are returned separately. A name that appears in both keeps both sets
     * of values.
     */
    @Override
    public Map<String, List<String>> getPathParameterMap()
    {
        return this.pathParameterMap;
    }

    @Override
    public Map<String, List<String>> getQueryParameterMap()
    {
        return this.queryParameterMap;
    }

    /**
     * Null unless requestDetails(...) was called with a value.
     */
    @Override
    public WebServiceRequestDetails getRequestDetails()
    {
        return this.requestDetails;
    }

    @Override
    public String getPlaceholder()
    {
        return this.placeholder;
    }

    @Override
    public ActionSentenceFragment getActionSentenceFragment()
    {
        return this.actionSentenceFragment;
    }

    /**
     * Returns the stored location, or null if tempDataLocation(...) was never called.
     */
    @Override
    public TempDataLocation getTempDataLocation()
    {
        return this.tempDataLocation;
    }
}
