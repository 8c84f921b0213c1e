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

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The builder for server-side plugin context.
 */
public interface ServerPluginContextBuilder extends Serializable {

    /**
     * Sets the {@link User} who invoked the Plugin.
     */
    ServerPluginContextBuilder user(User user);

    /**
     * Sets the {@link ActiveTask} to which the submitted task belongs.
     */
    ServerPluginContextBuilder activeTask(ActiveTask activeTask);

    /**
     * Sets the {@link ActiveWorkflow} to which the submitted task belongs.
     */
    ServerPluginContextBuilder activeWorkflow(ActiveWorkflow activeWorkflow);

    /**
     * Sets the interface object that the plugin can use for callback functions to the client (and from the client to the
     * server). Plugins would mainly use it to show message boxes or UI dialogs.
     */
    ServerPluginContextBuilder clientCallbackRMI(ClientCallbackRMI callback);

    /**
     * The list of all required data records which were selected to be saved in a Save Plugin or for which a status was
     * defined to be submitted in an OnSubmit Plugin.
     */
    ServerPluginContextBuilder dataRecordList(List<DataRecord> dataRecordList);

    /**
     * The list of all required field maps which were selected to be saved in a Save Plugin or for which a status was defined
     * to be submitted in an OnSubmit Plugin.
     */
    ServerPluginContextBuilder fieldMapList(List<Map<String, Object>> fieldMapList);

    /**
     * The list of all required field maps which were selected to be saved in a Save Plugin or for which a status was defined
     * to be submitted in an OnSubmit Plugin. It contains only the modified/changed fields.
     */
    ServerPluginContextBuilder changedFieldMapList(List<Map<String, Object>> changedFieldMapList);

    /**
     * The list of indexes within dataFieldsMapList which were selected in a table.
     */
    ServerPluginContextBuilder selectedFieldMapIdxList(List<Integer> selectedFieldMapIdxList);

    /**
     * A certain data record for which the field map was converted into a temporary data field.
     */
    ServerPluginContextBuilder baseDataRecord(DataRecord baseDataRecord);

    /**
     * The name of the data type which was selected in a hierarchy.
     */
    ServerPluginContextBuilder dataTypeName(String dataTypeName);

    /**
     * A custom report which can be executed over the selected table.
     */
    ServerPluginContextBuilder customReport(CustomReport customReport);

    /**
     * The name of the data field that is been processed. This can be used for DataField Plugins.
     */
    ServerPluginContextBuilder dataFieldName(String dataFieldName);

    /**
     * The field set that is being processed. This can be used for ENb FieldSet Plugins.
     */
    ServerPluginContextBuilder enbFieldSet(EnbFieldSet enbFieldSet);

    /**
     * Sets the field set infos that go with enbFieldSet.
     */
    ServerPluginContextBuilder enbFieldSetInfoList(List<EnbFieldSetInfo> enbFieldSetInfoList);

    /**
     * Sets the notebook experiment for ELN plugin points.
     */
    ServerPluginContextBuilder notebookExperiment(NotebookExperiment notebookExperiment);

    /**
     * Sets the template experiment. The ELN rule action prompts pass one too.
     */
    ServerPluginContextBuilder templateExperiment(TemplateExperiment templateExperiment);

    /**
     * Sets the experiment entry being processed.
     */
    ServerPluginContextBuilder experimentEntry(ExperimentEntry experimentEntry);

    /**
     * Sets where the experiment entry sits within its experiment.
     */
    ServerPluginContextBuilder experimentEntryPosition(ExperimentEntryPosition experimentEntryPosition);

    /**
     * @deprecated use {@link #veloxRuleContext(VeloxRuleContext veloxRuleContext)} instead.
     */
    @Deprecated
    ServerPluginContextBuilder veloxOnSaveRuleContext(VeloxOnSaveRuleContext veloxOnSaveRuleContext);

    /**
     * Sets context for on-save rule actions.
     */
    ServerPluginContextBuilder veloxRuleContext(VeloxRuleContext veloxRuleContext);

    /**
     * Sets context for ELN rule actions.
     */
    ServerPluginContextBuilder veloxElnRuleContext(VeloxElnRuleContext veloxElnRuleContext);

    /**
     * Sets the plugin point, the place from which the plugin is invoked.
     */
    ServerPluginContextBuilder pluginPoint(PluginPoint point);

    /**
     * Sets free-form context data. Its type depends on the plugin point, so readers must check it
     * before casting.
     */
    ServerPluginContextBuilder contextData(Object data);

    /**
     * Sets the configuration details, the same type that ServerPlugin.getConfigurationDetails
     * returns.
     */
    ServerPluginContextBuilder configurationDetails(ConfigurationDetails configurationDetails);

    /**
     * Sets the data type layout being displayed.
     */
    ServerPluginContextBuilder dataTypeLayout(DataTypeLayout dataTypeLayout);

    /**
     * Sets the layout component. ServerPluginContext.getRecordTemporaryDataComponent gives it back
     * only when it is a TemporaryDataComponent.
     */
    ServerPluginContextBuilder dataTypeLayoutComponent(DataTypeLayoutComponent dataTypeLayoutComponent);

    /**
     * Sets the homepage layout being displayed.
     */
    ServerPluginContextBuilder homepageLayout(HomepageLayout homepageLayout);

    /**
     * Sets the homepage component. getHomepageTemporaryDataComponent gives it back only when it is
     * HomepageTemporaryData.
     */
    ServerPluginContextBuilder homepageLayoutComponent(HomepageComponent homepageLayoutComponent);

    /**
     * Sets the report builder interface context.
     */
    ServerPluginContextBuilder rbInterfaceContext(RbInterfaceContext rbInterfaceContext);

    /**
     * Sets the report builder entry the plugin is attached to.
     */
    ServerPluginContextBuilder rbPluginEntry(RbPluginEntry rbPluginEntry);

    /**
     * Sets the candidate parent records. There is no getter for these on ServerPluginContext, only
     * on this builder.
     */
    ServerPluginContextBuilder potentialParentRecordList(List<DataRecord> potentialParentRecordList);

    /**
     * Sets the child record that goes with potentialParentRecordList. It is likewise readable only
     * from this builder.
     */
    ServerPluginContextBuilder childRecord(DataRecord childRecord);

    /**
     * Sets raw bytes passed to the plugin. The array is stored as given, so changes made to it
     * afterwards may show through.
     */
    ServerPluginContextBuilder byteArray(byte[] byteArray);

    /**
     * Sets text the user selected.
     */
    ServerPluginContextBuilder selectedText(String selectedText);

    /**
     * Sets web service path parameters. Each name maps to a list because a name can repeat.
     */
    ServerPluginContextBuilder pathParameterMap(Map<String, List<String>> pathParameterMap);

    /**
     * Sets web service query parameters, one list of values per name.
     */
    ServerPluginContextBuilder queryParameterMap(Map<String, List<String>> queryParameterMap);

    /**
     * Sets the details of the web service request.
     */
    ServerPluginContextBuilder requestDetails(WebServiceRequestDetails requestDetails);

    /**
     * Sets the data for the report builder template populator.
     */
    ServerPluginContextBuilder rbTemplatePopulatorData(RbTemplatePopulatorData rbTemplatePopulatorData);

    /**
     * Sets the placeholder text for the invocation.
     */
    ServerPluginContextBuilder placeholder(String placeholder);

    /**
     * Sets the rule action sentence fragment being edited.
     */
    ServerPluginContextBuilder actionSentenceFragment(ActionSentenceFragment actionSentenceFragment);


    /**
     * Sets the location of the temporary data.
     */
    ServerPluginContextBuilder tempDataLocation(TempDataLocation tempDataLocation);


    /**
     * The getters below read back what the setters stored. Fields that were never set stay at
     * their default.
     */
    User getUser();

    ActiveWorkflow getActiveWorkflow();

    ActiveTask getActiveTask();

    List<DataRecord> getDataRecordList();

    List<Map<String, Object>> getFieldMapList();

    List<Map<String, Object>> getChangedFieldMapList();

    List<Integer> getSelectedFieldMapIdxList();

    DataRecord getBaseDataRecord();

    ClientCallbackRMI getClientCallbackRMI();

    String getDataTypeName();

    String getDataFieldName();

    CustomReport getCustomReport();

    EnbFieldSet getEnbFieldSet();

    List<EnbFieldSetInfo> getEnbFieldSetInfoList();

    NotebookExperiment getNotebookExperiment();

    TemplateExperiment getTemplateExperiment();

    ExperimentEntry getExperimentEntry();

    ExperimentEntryPosition getExperimentEntryPosition();

    @Deprecated
    VeloxOnSaveRuleContext getVeloxOnSaveRuleContext();

    VeloxRuleContext getVeloxRuleContext();

    VeloxElnRuleContext getVeloxElnRuleContext();

    PluginPoint getPluginPoint();

    Object getContextData();

    ConfigurationDetails getConfigurationDetails();

    DataTypeLayout getDataTypeLayout();

    DataTypeLayoutComponent getDataTypeLayoutComponent();

    HomepageLayout getHomepageLayout();

    HomepageComponent getHomepageLayoutComponent();

    RbInterfaceContext getRbInterfaceContext();

    RbPluginEntry getRbPluginEntry();

    /**
     * Readable only here; ServerPluginContext has no matching getter.
     */
    List<DataRecord> getPotentialParentRecordList();

    /**
     * Readable only here, like getPotentialParentRecordList.
     */
    DataRecord getChildRecord();

    byte[] getByteArray();

    String getSelectedText();

    Map<String, List<String>> getPathParameterMap();

    Map<String, List<String>> getQueryParameterMap();

    WebServiceRequestDetails getRequestDetails();

    RbTemplatePopulatorData getRbTemplatePopulatorData();

    String getPlaceholder();

    ActionSentenceFragment getActionSentenceFragment();


    TempDataLocation getTempDataLocation();
}
