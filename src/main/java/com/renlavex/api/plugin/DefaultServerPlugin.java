/*
 * Base implementation of ServerPlugin. It keeps registration flags and display settings in private
 * fields, with setters for subclasses and getters for the server, and it gives the protected
 * fields that subclasses read while running. The constructor sets the defaults.
 * setServerPluginContext copies each value of the supplied context into a protected field.
 * runPlugin() then passes the stored context to runPlugin(ServerPluginContext), which returns
 * success unless a subclass overrides it. Each no-argument on*Toolbar method checks its deprecated
 * overloads against the context fields, so those fields must be set first. The log helpers forward
 * to pluginLogger, which the context supplies, so they also need the context to be set first.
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
import com.renlavex.api.plugin.icon.PluginIcon;
import com.renlavex.api.report.CustomReport;
import com.renlavex.api.reportbuilder.entries.RbPluginEntry;
import com.renlavex.api.reportbuilder.shared.RbInterfaceContext;
import com.renlavex.api.rulesengine.VeloxElnAction;
import com.renlavex.api.rulesengine.VeloxElnEntryField;
import com.renlavex.api.rulesengine.VeloxElnRule;
import com.renlavex.api.rulesengine.VeloxElnRuleContext;
import com.renlavex.api.rulesengine.VeloxOnSaveAction;
import com.renlavex.api.rulesengine.VeloxOnSaveRule;
import com.renlavex.api.rulesengine.VeloxOnSaveRuleContext;
import com.renlavex.api.rulesengine.VeloxTypeField;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ClientCallbackOperations;
import com.renlavex.api.workflow.ActiveTask;
import com.renlavex.api.workflow.ActiveWorkflow;
import com.renlavex.util.StringHelper;

import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;

/**
 * 
 * The basic methods implementing the ServerPlugin interface.
 * In this class the context is set, user properties are set and a default runPlugin method is provided
 * that subclasses override to do their work.
 */
public class DefaultServerPlugin implements ServerPlugin {

  /**
   * Stays null until setServerPluginContext runs. runPlugin() passes this field on as it is, so
   * calling that method earlier hands null to runPlugin(ServerPluginContext).
   */
  protected ServerPluginContext serverPluginContext = null;

  /**
   *
   * @see User
   */
  protected User user;

  /**
   *
   * @see ActiveWorkflow
   */
  protected ActiveWorkflow activeWorkflow;

  /**
   *
   * @see ActiveTask
   */
  protected ActiveTask activeTask;

  /**
   *
   * @see DataRecord
   */
  protected List<DataRecord> dataRecordList;

  /**
   *
   * @see DataMgmtServer
   */
  protected DataMgmtServer dataMgmtServer;

  /**
   *
   * @see DataRecordManager
   */
  protected DataRecordManager dataRecordManager;

  /**
   *
   * @see ClientCallbackOperations
   */
  protected ClientCallbackOperations clientCallback;

  /**
   *
   * @see String
   */
  protected String dataTypeName;

  /**
   *
   * @see String
   */
  protected String dataFieldName;


  /**
   *
   * @see DataRecord
   */
  protected DataRecord dataRecord;

  /**
   *
   * @see CustomReport
   */
  protected CustomReport customReport;

  /**
   *
   * @see PluginLogger
   */
  protected PluginLogger pluginLogger;

  /**
   *
   * @see EnbFieldSet
   */
  protected EnbFieldSet enbFieldSet;

  /**
   *
   * @see NotebookExperiment
   */
  protected NotebookExperiment notebookExperiment;
  
  /**
   *
   * @see ExperimentEntry
   */  
  protected ExperimentEntry experimentEntry;
  
  /**
   * Filled from the context in setServerPluginContext, like the other protected context fields.
   * Its value before that call is null.
   */
  protected ExperimentEntryPosition experimentEntryPosition;  

  /**
   *
   * @see DataRecord
   */
  protected DataRecord baseDataRecord;
  
  /**
   * Every registration flag from here down is false until its setter runs. That comes from an
   * explicit initializer, from the constructor, or from Java's default for boolean fields;
   * onCommitNotify, hierarchyMainToolbar and the report-builder flags rely on that default.
   */
  private boolean actionDataField = false;
  private boolean actionMenu = false;
  private boolean workflowOnlyAction;
  private boolean selectionDataField = false;
  private boolean taskSubmit = false;
  private boolean onSave;
  /**
   * The constructor sets this to an empty string, so getDescription returns "" rather than null
   * until setDescription is called.
   */
  private String description;
  
  /**
   * Only setIcon writes the other deprecated icon field. This one has its own deprecated setter
   * and getter and takes no part in the icon and iconPath exchange.
   */
  @Deprecated
  private Icon largeIcon;
  
  private String line1Text;
  private String line2Text;
  /**
   * Defaults to 100 in the constructor, and getOrder returns it unchanged. The class itself never
   * checks its range.
   */
  private int order;
  /**
   * Null until setUserGroupList is called. The getter returns the stored array reference, not a
   * copy.
   */
  private String[] userGroupList;
  /**
   * Written only through the deprecated setter. It stays null unless a subclass calls that setter.
   */
  private String[] onSaveDataTypeList;
  private boolean formToolbar;
  private boolean tableToolbar;
  private boolean reportToolbar;
  private boolean hierarchyNodeToolbar;
  private boolean hierarchyMainToolbar;
  private boolean rbGrabberPlugin;
  private boolean rbMainToolbarPlugin;
  
  /**
   * setIcon and setIconPath keep at most one of icon and iconPath non-null. Each clears the field
   * the other would use.
   */
  @Deprecated
  private Icon icon;
  
  private String iconPath;
  /**
   * Not assigned in the constructor, so getIconColor returns null until setIconColor runs.
   */
  private String iconColor;
  private boolean taskEntry = false;
  private boolean onDelete;
  private boolean onLock;
  private boolean onCommitNotify;
  private boolean workflowStatusChange;
  
  @Deprecated
  private boolean taskFormToolbar;
  
  @Deprecated
  private boolean taskTableToolbar;
  private boolean taskToolbar;

  /**
   * Stored by setUserObject. This class never reads it back, so subclasses read it straight from
   * the protected field.
   */
  protected Object userObject;
  private boolean temporaryDataTypeTaskEntry;
  private boolean temporaryDataTypeTaskSubmit;
  private boolean notebookExperimentMainToolbar;
  private boolean eNotebookFieldSet;
  private boolean experimentEntryToolbar;
  private boolean notebookExperimentStatusChange;
  private boolean notebookExperimentGrabber;
  /**
   * Both category setters write the same value into this field and into grabberCategory. A
   * subclass that assigns this protected field directly still sees it returned whenever
   * grabberCategory is blank.
   */
  @Deprecated
  protected String notebookExperimentGrabberCategory; 
  /**
   * Both category getters prefer this field. For example, if it is null and the deprecated field
   * holds "Samples", getGrabberCategory returns "Samples".
   */
  protected String grabberCategory;
  private boolean experimentEntryValidation;
  private boolean experimentEntryInitialization;
  private boolean notebookExperimentOpened;
  private boolean notebookExperimentClosed;
  private boolean isScheduledPlugin;
  private boolean isUserSessionScheduledPlugin;
  private boolean isDevelopmentOnly;

  /**
   * Holds the section path. The deprecated getSectionName reads only its first element.
   */
  private List<String> sectionNamePath;
  /**
   * Null until setPluginFeatureId is called. The getter returns it as stored.
   */
  private String pluginFeatureId;
  private String configurationSectionName;
  /**
   * Both the flag getter and isValidRuleAction return this value, so setting it true makes every
   * on-save rule count as valid.
   */
  private boolean isVeloxOnSaveRuleAction;
  /**
   * Both isVeloxElnRuleAction and isValidElnRuleAction return this value, whatever rule is passed.
   */
  private boolean isVeloxElnRuleAction;
  private boolean hasConfigurationDetails;
  private boolean isVeloxProcessViewDetail;
  private boolean isElevatedPrivilegePlugin;
  /**
   * Null by default. The getter returns the list reference that setVeloxTypeFields stored.
   */
  private List<VeloxTypeField> veloxTypeFields;
  private List<VeloxElnEntryField> veloxElnEntryFields;
  /**
   * Copied from the context in setServerPluginContext and left null before that call.
   */
  protected VeloxOnSaveRuleContext veloxOnSaveRuleContext;
  protected VeloxElnRuleContext veloxElnRuleContext;

  /**
   * 
   * In this method, all of the values are set to their default values
   * In order to override the default values, the appropriate setter methods can be used
   * 
   */
  public DefaultServerPlugin() {
    // Explicit defaults. Most of these match Java's defaults; the exceptions are description,
    // line1Text and line2Text (empty strings), order (100) and the deprecated grabber category
    // (""). It also writes the fields declared at the end of the class, which Java allows because
    // instance fields exist before the constructor body runs.
    this.onSave = false;
    this.description = "";
    this.largeIcon = null;
    this.line1Text = "";
    this.line2Text = "";
    // Default display order. A subclass changes it with setOrder.
    this.order = 100;
    this.onSaveDataTypeList = null;
    this.userGroupList = null;
    this.workflowOnlyAction = false;
    this.formToolbar = false;
    this.tableToolbar = false;
    this.reportToolbar = false;
    // Both icon fields start null, so getIcon and getIconPath return null until one of the icon
    // setters runs.
    this.icon = null;
    this.iconPath = null;
    this.customReport = null;
    this.onDelete = false;
    this.onLock = false;
    this.workflowStatusChange = false;
    this.taskFormToolbar = false;
    this.taskTableToolbar = false;
    this.taskToolbar = false;
    this.pluginLogger = null;
    this.userObject = null;
    this.temporaryDataTypeTaskEntry = false;
    this.temporaryDataTypeTaskSubmit = false;
    this.notebookExperimentMainToolbar = false;
    this.eNotebookFieldSet = false;
    this.notebookExperimentStatusChange = false;
    this.notebookExperimentGrabber = false;
    this.notebookExperimentOpened = false;
    this.notebookExperimentClosed = false;
    this.hierarchyNodeToolbar = false;
    this.experimentEntryValidation = false;
    this.experimentEntryInitialization = false;
    this.isScheduledPlugin = false;
    this.isUserSessionScheduledPlugin = false;
    // With an empty deprecated category and a null grabberCategory, both category getters return
    // "" until a setter runs.
    this.notebookExperimentGrabberCategory = "";
    this.configurationSectionName = null;
    this.sectionNamePath = null;
    this.pluginFeatureId = null;
    this.isVeloxOnSaveRuleAction = false;
    this.isVeloxElnRuleAction = false;
    this.veloxTypeFields = null;
    this.veloxElnEntryFields = null;
    this.veloxOnSaveRuleContext = null;
    this.veloxElnRuleContext = null;
    this.hasConfigurationDetails = false;
    this.isVeloxProcessViewDetail = false;
    // Nulls layout and report fields declared near the end of the class. setServerPluginContext
    // overwrites them later from the context.
    this.dataTypeLayout = null;
    this.dataTypeLayoutComponent = null;
    this.isElevatedPrivilegePlugin = false;
    this.fieldMap = null;
    this.fieldMapList = null;
    this.selectedFieldMapIdxList = null;
  }

  /**
   * Plain setter. isActionDataField returns the stored value.
   */
  public void setActionDataField(boolean actionDataField) {
    this.actionDataField = actionDataField;
  }


  /**
   * onActionMenu returns isActionMenu, so this value also decides onActionMenu unless a subclass
   * overrides either method.
   */
  public void setActionMenu(boolean actionMenu) {
    this.actionMenu = actionMenu;
  }


  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Plain setter. isSelectionDataField returns the stored value.
   */
  public void setSelectionDataField(boolean selectionDataField) {
    this.selectionDataField = selectionDataField;
  }


  /**
   * Plain setter read back by isTaskSubmit. It is separate from the temporary-data-type submit
   * flag.
   */
  public void setTaskSubmit(boolean taskSubmit) {
    this.taskSubmit = taskSubmit;
  }

  @Override
  public boolean isActionDataField() {
    return actionDataField;
  }


  @Override
  public boolean isActionMenu() {
    return actionMenu;
  }


  @Override
  public boolean isSelectionDataField() {
    return selectionDataField;
  }


  @Override
  public boolean isTaskSubmit() {
    return taskSubmit;
  }


  @Override
  public String getDescription() {
    return description;
  }

  /**
   * {@inheritDoc}
   *
   * @see com.renlavex.api.plugin.ServerPlugin#getOrder()
   */
  @Override
  public int getOrder() {
    return order;
  }

  /**
   * In this method the order is set through an integer.
   */
  public void setOrder(int order) {
    this.order = order;
  }

  /**
   * {@inheritDoc}
   *
   * In this method a list of the different names representing user groups
   * is return by the ServerPlugin.
   *
   *
   *
   * @see com.renlavex.api.plugin.ServerPlugin#getUserGroupList()
   */
  @Override
  public String[] getUserGroupList() {
    return userGroupList;
  }

  /**
   * In this method a list of the different names representing user groups
   * is set for the ServerPlugin.
   */
  public void setUserGroupList(String [] userGroupList) {
    this.userGroupList = userGroupList;
  }

  /**
   * {@inheritDoc}
   * In this method the list of the different DataTypes is returned by the ServerPlugin.
   *
   * @see com.renlavex.api.plugin.ServerPlugin#getOnSaveDataTypeList()
   */
  @Override
  public String[] getOnSaveDataTypeList() {
    return onSaveDataTypeList;
  }

  /**
   * In this method a list of the different DataTypes is set for the ServerPlugin.
   */
  @Deprecated
  public void setOnSaveDataTypeList(String [] onSaveDataTypeList) {
    this.onSaveDataTypeList = onSaveDataTypeList;
  }

  /**
   * {@inheritDoc}
   * In this method the large icon is returned by the ServerPlugin.
   *
   * @see com.renlavex.api.plugin.ServerPlugin#getLargeIcon()
   */
  @Override
  @Deprecated
  public Icon getLargeIcon() {
    return largeIcon;
  }

  /**
   * In this method the large icon is set for the ServerPlugin.
   */
  @Deprecated
  public void setLargeIcon(Icon largeIcon) {
    this.largeIcon = largeIcon;
  }

  /**
   * {@inheritDoc}
   * In this method the line 1 text is returned by the ServerPlugin.
   * @see com.renlavex.api.plugin.ServerPlugin#getLine1Text()
   */
  @Override
  public String getLine1Text() {
    return line1Text;
  }

  /**
   * In this method the line 1 text is set for the ServerPlugin
   */
  public void setLine1Text(String line1Text) {
    this.line1Text = line1Text;
  }

  /**
   * {@inheritDoc}
   * In this method the line 2 text is returned by the ServerPlugin.
   *
   * @see com.renlavex.api.plugin.ServerPlugin#getLine2Text()
   */
  @Override
  public String getLine2Text() {
    return line2Text;
  }

  /**
   * In this method the line 2 text is set for the ServerPlugin.
   */
  public void setLine2Text(String line2Text) {
    this.line2Text = line2Text;
  }

  /**
   * Returns null until setServerPluginContext has been called.
   */
  public ServerPluginContext getServerPluginContext() {
    return serverPluginContext;
  }

  /**
   * {@inheritDoc}
   * In this method the server plugin context is set for the ServerPlugin.
   *
   * @see com.renlavex.api.plugin.ServerPluginContext
   * @see com.renlavex.api.plugin.ServerPlugin#setServerPluginContext(ServerPluginContext)
   */
  @Override
  public void setServerPluginContext(ServerPluginContext serverPluginContext) throws Throwable {
    // Keeps the context itself, so runPlugin() can pass it on later.
    this.serverPluginContext = serverPluginContext;

    // Every context-backed protected field is copied here, and a second call replaces all of them.
    // The copy holds the references the getters return at this moment. A null argument throws
    // NullPointerException at this first getter call, after the context field has already been set
    // to null.
    user = serverPluginContext.getUser();
    this.activeTask = serverPluginContext.getActiveTask();
    this.activeWorkflow = serverPluginContext.getActiveWorkflow();
    this.dataMgmtServer = serverPluginContext.getDataMgmtServer();
    this.dataRecordList = serverPluginContext.getDataRecordList();
    this.dataTypeName = serverPluginContext.getDataTypeName();
    this.dataFieldName = serverPluginContext.getDataFieldName();
    this.clientCallback = serverPluginContext.getClientCallback();
    this.dataRecordManager = serverPluginContext.getDataRecordManager();
    this.dataRecord = serverPluginContext.getDataRecord();
    this.customReport = serverPluginContext.getCustomReport();
    this.pluginLogger = serverPluginContext.getPluginLogger();
    this.enbFieldSet = serverPluginContext.getEnbFieldSet();
    this.notebookExperiment = serverPluginContext.getNotebookExperiment();
    this.experimentEntry = serverPluginContext.getExperimentEntry();
    this.experimentEntryPosition = serverPluginContext.getExperimentEntryPosition();
    this.veloxOnSaveRuleContext = serverPluginContext.getVeloxOnSaveRuleContext();
    this.veloxElnRuleContext = serverPluginContext.getVeloxElnRuleContext();
    this.baseDataRecord = serverPluginContext.getBaseDataRecord();
    // These values fill the fields declared at the end of the class, which the constructor had set
    // to null.
    this.dataTypeLayout = serverPluginContext.getDataTypeLayout();
    this.dataTypeLayoutComponent = serverPluginContext.getDataTypeLayoutComponent();
    this.rbInterfaceContext = serverPluginContext.getRbInterfaceContext();
    this.rbPluginEntry = serverPluginContext.getRbPluginEntry();
    this.fieldMap = serverPluginContext.getFieldMap();
    this.fieldMapList = serverPluginContext.getFieldMapList();
    this.selectedFieldMapIdxList = serverPluginContext.getSelectedFieldMapIdxList();
  }

  /**
   * {@inheritDoc}
   * By default this returns a successful result without doing anything.
   *
   * @return PluginResult
   * @see com.renlavex.api.plugin.ServerPlugin#runPlugin()
   * 
   */
  @Override
  public PluginResult runPlugin(ServerPluginContext serverPluginContext) throws Throwable {
      // Ignores its argument and reports success. Subclasses override this method to do their
      // work.
      return new PluginResult(true);
  }

  /**
   * {@inheritDoc}
   * In this method the workflowOnlyAction is returned by the ServerPlugin.
   * @see com.renlavex.api.plugin.ServerPlugin#isWorkflowOnlyAction()
   */
  @Override
  public boolean isWorkflowOnlyAction() {
    // Returns the flag as set by setWorkflowOnlyAction, or false by default.
    return this.workflowOnlyAction;
  }

  /**
   * In this method the workflowOnlyAction is set for the ServerPlugin.
   */
  public void setWorkflowOnlyAction(boolean workflowOnlyAction) {
    this.workflowOnlyAction = workflowOnlyAction;
  }

  /**
   * {@inheritDoc}
   * In this method the onSaveBoolean is returned by the ServerPlugin.
   * @see com.renlavex.api.plugin.ServerPlugin#isOnSave()
   */
  @Override
  public boolean isOnSave() {
    // Returns the on-save flag, which is false by default. It is separate from the deprecated
    // on-save data type list.
    return this.onSave;
  }

  /**
   * In this method the onSaveBoolean is set for the ServerPlugin.
   */
  public void setOnSave(boolean onSave) {
    this.onSave = onSave;
  }

  /**
   * In this method the on ToolBar for the formToolbar is set for the ServerPlugin.
   */
  public void setFormToolbar(boolean formToolbar) {
    // This flag backs isFormToolbar and both deprecated onFormToolbar overloads.
    this.formToolbar = formToolbar;
  }
  /**
   * This flag backs isTableToolbar and the deprecated onTableToolbar(String).
   */
  public void setTableToolbar(boolean tableToolbar) {
    this.tableToolbar = tableToolbar;
  }
  /**
   * This flag backs isReportToolbar and both deprecated onReportToolbar overloads.
   */
  public void setReportToolbar(boolean reportToolbar) {
    this.reportToolbar = reportToolbar;
  }
  
  @Deprecated
  public void setIcon(Icon icon) {
    // A PluginIcon is stored only by its path, and any other icon only as the object. For example,
    // setIcon(pluginIcon) sets iconPath from getIconPath() and leaves getIcon() returning null.
    // setIcon(null) clears both fields.
    if (icon instanceof PluginIcon) {
      this.iconPath = ((PluginIcon) icon).getIconPath();
      this.icon = null;
    } else {
      this.iconPath = null;
      this.icon = icon;
    }
  }
  
  /**
   * Clears icon so that getIcon no longer returns an icon set earlier through setIcon.
   */
  public void setIconPath(String iconPath) {
    this.icon = null;
    this.iconPath = iconPath;
  }

  @Override
  public boolean onActionMenu() throws Throwable{
    // Calls the overridable getter instead of reading the field, so a subclass that overrides
    // isActionMenu changes this result too.
    return isActionMenu();
  }
 
  /**
   * {@inheritDoc}
   * In this method the formToolbar for the ServerPlugin is returned and whether it is on the form toolbar.
   *
   * @return boolean
   * @see com.renlavex.api.plugin.ServerPlugin#isFormToolbar()
   */
  @Override
  public boolean isFormToolbar(){
    return this.formToolbar;
  }

  

  /**
   * {@inheritDoc}
   * In this method the command invoked in order to have the form toolbar shown upon selecting the
   * associated plugin action.
   *
   * @return boolean
   * 
   * @see com.renlavex.api.plugin.ServerPlugin#onFormToolbar(String)
   */
  @Override
  @Deprecated
  public boolean onFormToolbar(String dataTypeName) throws Throwable {
    // Ignores the data type name and returns the form-toolbar flag. Subclasses can override it to
    // filter by type.
    return this.formToolbar;
  }
  @Override
  @Deprecated
  public boolean onFormToolbar(DataRecord dataRecord) throws Throwable {
    // Ignores the record and returns the same flag. Subclasses can override it to filter by
    // record.
    return this.formToolbar;
  }
  
  @Override
  public boolean onFormToolbar() throws Throwable {
    // Checks the type overload with the context's dataTypeName, then the record overload with
    // dataRecord. Because of &&, the record overload is not called when the type overload returns
    // false. Both values are null before the context is set.
    return onFormToolbar(dataTypeName) && onFormToolbar(dataRecord);
  }
  


  /**
   * {@inheritDoc}
   * In this method the command to add a plugins to the context menu for the table toolbar.
   *
   * @return boolean
   * @see com.renlavex.api.plugin.ServerPlugin#onTableToolbar
   */
  @Override
  @Deprecated
  public boolean onTableToolbar(String dataTypeName) throws Throwable{
    // Returns the table-toolbar flag whatever the type name. It is the single check behind
    // onTableToolbar().
    return this.tableToolbar;
  }

  /**
   * {@inheritDoc}
   * In this method whether the plugin is on the table toolbar is returned.
   *
   * @return boolean
   * @see com.renlavex.api.plugin.ServerPlugin#isTableToolbar()
   */
  @Override
  public boolean isTableToolbar(){
    return this.tableToolbar;
  }
  
  @Override
  public boolean onTableToolbar() throws Throwable{
    // Passes the context's data type name, which may be null, to the deprecated overload.
    return onTableToolbar(dataTypeName);
  }

  /**
   * {@inheritDoc}
   * In this method whether the plugin is on the report toolbar is returned by the ServerPlugin.
   *
   * @return boolean
   * @see com.renlavex.api.plugin.ServerPlugin#isReportToolbar()
   */
  @Override
  public boolean isReportToolbar(){
    return this.reportToolbar;
  }

  @Override
  @Deprecated
  public boolean onReportToolbar(String dataTypeName) throws Throwable {
    return this.reportToolbar;
  }

  @Override
  @Deprecated
  public boolean onReportToolbar(CustomReport customReport) throws Throwable {
    return this.reportToolbar;
  }

  
  @Override
  public boolean onReportToolbar() throws Throwable {
    // The report overload decides first. With the defaults and the flag off, the result is false.
    // If it passes and no report is in context, the result is true.
    if (onReportToolbar(customReport)) {
      if (customReport == null) {
        return true;
      }
      // Otherwise at least one data type in the report must pass the string overload. For example,
      // with the flag on and names [A, B], it returns true at A. An empty name list gives false
      // even with the flag on.
      for (String dataTypeName : customReport.getDataTypeNameList()) {
        if (onReportToolbar(dataTypeName)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * {@inheritDoc}
   * In this method the value for the icon is returned by the ServerPlugin.
   *
   * @see com.renlavex.api.plugin.ServerPlugin#getIcon()
   */
  @Override
  @Deprecated
  public Icon getIcon() throws Throwable {
    // Returns null whenever the last icon setter stored a path instead of an icon object.
    return icon;
  }

  /**
   * {@inheritDoc}
   * @see com.renlavex.api.plugin.ServerPlugin#getIconPath()
   */
  @Override
  public String getIconPath() {
    // Set through setIconPath, or taken from a PluginIcon passed to setIcon.
    return iconPath;
  }
  
  public void setIconColor(String iconColor) {
    this.iconColor = iconColor;
  }

  /**
   * {@inheritDoc}
   * @see com.renlavex.api.plugin.ServerPlugin#getIconColor()
   */
  @Override
  public String getIconColor() {
    return iconColor;
  }

  @Override
  public PluginResult runPlugin() throws Throwable {
    // Uses the stored context, so setServerPluginContext must run first or the overload receives
    // null.
    return runPlugin(serverPluginContext);
  }

  /**
   * {@inheritDoc}
   * In this method the command to determine if the plugin has been selected to be an HierarchyNode
   * or not is returned by the ServerPlugin.
   *
   * @return boolean
   * @see com.renlavex.api.plugin.ServerPlugin#isHierarchyNodeToolbar
   */
  @Override
  public boolean isHierarchyNodeToolbar() {
    // Plain getter. It is separate from the hierarchy main-toolbar flag.
    return hierarchyNodeToolbar;
  }

  /**
   * In this method the command to set-up the HierarchyNodeToolbar.
   */
  public void setHierarchyNodeToolbar(boolean hierarchyNodeToolbar) {
    this.hierarchyNodeToolbar = hierarchyNodeToolbar;
  }

  @Override
  public boolean isHierarchyMainToolbar() {
    return this.hierarchyMainToolbar;
  }

  public void setHierarchyMainToolbar(boolean hierarchyMainToolbar) {
    this.hierarchyMainToolbar = hierarchyMainToolbar;
  }

  @Override
  public boolean isRbGrabberPlugin() {
    // Plain getter. onGrabberToolbar does not read this flag.
    return this.rbGrabberPlugin;
  }

  public void setRbGrabberPlugin(boolean rbGrabberPlugin) {
    this.rbGrabberPlugin = rbGrabberPlugin;
  }

  @Override
  public boolean isRbMainToolbarPlugin() {
    return this.rbMainToolbarPlugin;
  }

  public void setRbMainToolbarPlugin(boolean rbMainToolbarPlugin) {
    this.rbMainToolbarPlugin = rbMainToolbarPlugin;
  }

  @Override
  public boolean isTaskEntry() {
    // Returns the flag set by setTaskEntry. The field initializer makes it false until then.
    return taskEntry;
  }

  /**
   *
   * In this method the taskEntry is set for the type of entry for this task.
   *
   * @param taskEntry
   */
  public void setTaskEntry(boolean taskEntry) {
    this.taskEntry = taskEntry;
  }

  @Override
  public boolean isOnDelete() {
    return onDelete;
  }

  public void setOnDelete(boolean onDelete) {
    this.onDelete = onDelete;
  }

  @Override
  public boolean isOnLock() {
    return onLock;
  }

  public void setOnLock(boolean onLock) {
    this.onLock = onLock;
  }

  @Override
  public boolean isOnCommitNotify() {
    return onCommitNotify;
  }

  public void setOnCommitNotify(boolean onCommitNotify) {
    this.onCommitNotify = onCommitNotify;
  }

  /**
   * Every log helper below calls pluginLogger, which is null until setServerPluginContext supplies
   * it. Calling one earlier throws NullPointerException.
   */
  protected void logError(String msg) {
    pluginLogger.logError(msg);
  }

  protected void logError(Throwable t) {
    pluginLogger.logError(t);
  }

  protected void logError(Throwable t, String msg) {
    pluginLogger.logError(t, msg);
  }

  /**
   * The (String, Throwable) variants only swap the arguments into the logger's (Throwable, String)
   * order.
   */
  protected void logError(String msg, Throwable t) {
    pluginLogger.logError(t, msg);
  }

  protected void logInfo(String msg) {
    pluginLogger.logInfo(msg);
  }

  protected void logInfo(Throwable t, String msg) {
    pluginLogger.logInfo(t, msg);
  }

  protected void logInfo(String msg, Throwable t) {
    pluginLogger.logInfo(t, msg);
  }

  protected void logDebug(String msg) {
    pluginLogger.logDebug(msg);
  }

  protected void logDebug(Throwable t, String msg) {
    pluginLogger.logDebug(t, msg);
  }

  protected void logDebug(String msg, Throwable t) {
    pluginLogger.logDebug(t, msg);
  }

  /**
   * The level is passed straight to the logger. This class does not check the int value.
   */
  protected void setLogLevel(int logLevel) {
    pluginLogger.setLogLevel(logLevel);
  }

  @Override
  public boolean isWorkflowStatusChange() {
    return this.workflowStatusChange;
  }

  public void setWorkflowStatusChange(boolean workflowStatusChange) {
    this.workflowStatusChange = workflowStatusChange;
  }

  /**
   * The deprecated task toolbar flags are stored separately from taskToolbar. Setting one does not
   * affect the others.
   */
  @Deprecated
  public void setTaskFormToolbar(boolean taskFormToolbar) {
    this.taskFormToolbar = taskFormToolbar;
  }

  @Deprecated
  public void setTaskTableToolbar(boolean taskTableToolbar) {
    this.taskTableToolbar = taskTableToolbar;
  }

  public void setTaskToolbar(boolean taskToolbar) {
    this.taskToolbar = taskToolbar;
  }

  @Override
  @Deprecated
  public boolean isTaskFormToolbar() {
    return taskFormToolbar;
  }

  @Override
  @Deprecated
  public boolean isTaskTableToolbar() {
    return taskTableToolbar;
  }

  @Override
  public boolean isTaskToolbar() {
    return taskToolbar;
  }

  @Override
  @Deprecated
  public boolean onTaskFormToolbar(ActiveWorkflow activeWorkflow, ActiveTask activeTask) throws Throwable {
    // Ignores the workflow and task and returns only the deprecated form flag.
    return taskFormToolbar;
  }

  @Override
  @Deprecated
  public boolean onTaskTableToolbar(ActiveWorkflow activeWorkflow, ActiveTask activeTask) throws Throwable {
    return taskTableToolbar;
  }

  @Override
  public boolean onTaskToolbar(ActiveWorkflow activeWorkflow, ActiveTask activeTask) throws Throwable {
    // The workflow and task arguments are ignored, so the result is just the task-toolbar flag
    // unless a subclass overrides it.
    return taskToolbar;
  }

  @Override
  public void setUserObject(Object userObject) {
    // Only stores the object. Subclasses read it from the protected userObject field.
    this.userObject = userObject;
  }

  /**
   * Independent of taskEntry. The two flags are set and read separately.
   */
  public void setTemporaryDataTypeTaskEntry(boolean temporaryDataTypeTaskEntry) {
    this.temporaryDataTypeTaskEntry = temporaryDataTypeTaskEntry;
  }

  @Override
  public boolean isTemporaryDataTypeTaskEntry() {
    return temporaryDataTypeTaskEntry;
  }

  public void setTemporaryDataTypeTaskSubmit(boolean temporaryDataTypeTaskSubmit) {
    this.temporaryDataTypeTaskSubmit = temporaryDataTypeTaskSubmit;
  }

  @Override
  public boolean isTemporaryDataTypeTaskSubmit() {
    return temporaryDataTypeTaskSubmit;
  }

  public void setNotebookExperimentMainToolbar(boolean notebookExperimentMainToolbar) {
    this.notebookExperimentMainToolbar = notebookExperimentMainToolbar;
  }

  @Override
  public boolean isNotebookExperimentMainToolbar() {
    return notebookExperimentMainToolbar;
  }

  /**
   * Plain setter. isENotebookFieldSet returns the stored value.
   */
  public void setENotebookFieldSet(boolean eNotebookFieldSet) {
    this.eNotebookFieldSet = eNotebookFieldSet;
  }

  @Override
  public boolean isENotebookFieldSet() {
    return eNotebookFieldSet;
  }

  public void setExperimentEntryToolbar(boolean experimentEntryToolbar) {
    this.experimentEntryToolbar = experimentEntryToolbar;
  }

  @Override
  public boolean isExperimentEntryToolbar() {
    return experimentEntryToolbar;
  }

  public void setNotebookExperimentStatusChange(boolean notebookExperimentStatusChange) {
    this.notebookExperimentStatusChange = notebookExperimentStatusChange;
  }

  @Override
  public boolean isNotebookExperimentStatusChange() {
    return notebookExperimentStatusChange;
  }

  public void setNotebookExperimentGrabber(boolean notebookExperimentGrabber) {
    this.notebookExperimentGrabber = notebookExperimentGrabber;
  }

  @Override
  public boolean isNotebookExperimentGrabber() {
    return notebookExperimentGrabber;
  }

  /**
   * Plain setter. isExperimentEntryValidation returns the stored value.
   */
  public void setExperimentEntryValidation(boolean experimentEntryValidation) {
    this.experimentEntryValidation = experimentEntryValidation;
  }

  @Override
  public boolean isExperimentEntryValidation() {
    return experimentEntryValidation;
  }

  public void setExperimentEntryInitialization(boolean experimentEntryInitialization) {
    this.experimentEntryInitialization = experimentEntryInitialization;
  }

  @Override
  public boolean isExperimentEntryInitialization() {
    return experimentEntryInitialization;
  }

  @Override
  public boolean isNotebookExperimentOpenedPlugin() {
    // The getter name ends in Plugin, but the value comes from setNotebookExperimentOpened.
    return notebookExperimentOpened;
  }

  public void setNotebookExperimentOpened(boolean notebookExperimentOpened) {
    this.notebookExperimentOpened = notebookExperimentOpened;
  }

  @Override
  public boolean isNotebookExperimentClosedPlugin() {
    // Likewise backed by setNotebookExperimentClosed.
    return notebookExperimentClosed;
  }

  public void setNotebookExperimentClosed(boolean notebookExperimentClosed) {
    this.notebookExperimentClosed = notebookExperimentClosed;
  }
  
  
  
  @Override
  @Deprecated
  public String getNotebookExperimentGrabberCategory() {
    // Same lookup as getGrabberCategory: a non-blank grabberCategory wins, otherwise the
    // deprecated field is returned, which may itself be "" or null.
    if (!StringHelper.isBlank(grabberCategory)){
      return grabberCategory;
    }
    return notebookExperimentGrabberCategory;
  }

  @Override
  public String getGrabberCategory() {
    if (!StringHelper.isBlank(grabberCategory)){
      return grabberCategory;
    }
    return notebookExperimentGrabberCategory;
  }
  
  @Deprecated
  public void setNotebookExperimentGrabberCategory(String notebookExperimentGrabberCategory) {
    // Writes both fields, so either getter returns the new value afterwards.
    this.notebookExperimentGrabberCategory = notebookExperimentGrabberCategory;
    this.grabberCategory = notebookExperimentGrabberCategory;
  }

  public void setGrabberCategory(String grabberCategory) {
    // Also writes both fields. After setGrabberCategory(null), both getters return null.
    this.notebookExperimentGrabberCategory = grabberCategory;
    this.grabberCategory = grabberCategory;
  }

  @Override
  public boolean onExperimentEntryToolbar(ExperimentEntry experimentEntry, List<EnbFieldSetInfo> fieldSetInfoList)
      throws Throwable {
    // Ignores the entry and its field set list and returns the experiment-entry-toolbar flag.
    return experimentEntryToolbar;
  }

  @Override
  public boolean onNotebookExperimentMainToolbar(NotebookExperiment notebookExperiment) throws Throwable {
    // Ignores the experiment and returns the main-toolbar flag.
    return notebookExperimentMainToolbar;
  }

  @Override
  public boolean onGrabberToolbar() throws Throwable {
    // Returns the notebook experiment grabber flag. rbGrabberPlugin plays no part here.
    return notebookExperimentGrabber;
  }

  public void setScheduledPlugin(boolean isScheduledPlugin) {
    // Plain setter. isScheduledPlugin returns the stored value.
    this.isScheduledPlugin = isScheduledPlugin;
  }

  @Override
  public boolean isScheduledPlugin() {
    return isScheduledPlugin;
  }

  /**
   * Separate from isScheduledPlugin. The two flags are set and read independently.
   */
  public void setUserSessionScheduledPlugin(boolean isUserSessionScheduledPlugin) {
    this.isUserSessionScheduledPlugin = isUserSessionScheduledPlugin;
  }

  @Override
  public boolean isUserSessionScheduledPlugin() {
    return isUserSessionScheduledPlugin;
  }
  public void setVeloxOnSaveRuleAction(boolean isVeloxOnSaveRuleAction){
    this.isVeloxOnSaveRuleAction = isVeloxOnSaveRuleAction;
  }
  @Override
  public boolean isVeloxOnSaveRuleAction(){
    return isVeloxOnSaveRuleAction;
  }
  @Override
  public boolean isValidRuleAction(VeloxOnSaveRule veloxOnSaveRule){
    // The rule argument is not inspected, so every rule gets the same answer as
    // isVeloxOnSaveRuleAction.
    return isVeloxOnSaveRuleAction;
  }
  public void setVeloxElnRuleAction(boolean isVeloxElnRuleAction){
    this.isVeloxElnRuleAction = isVeloxElnRuleAction;
  }
  @Override
  public boolean isVeloxElnRuleAction(){
    return isVeloxElnRuleAction;
  }
  @Override
  public boolean isValidElnRuleAction(VeloxElnRule veloxRule){
    // The rule is not inspected. The result matches isVeloxElnRuleAction.
    return isVeloxElnRuleAction;
  }
  @Override
  public boolean hasConfigurationDetails(){
    // Returns the flag set through setConfigurationDetails, which is false by default.
    return hasConfigurationDetails;
  }

  /**
   * In this method whether the plugin has configuration details is set.
   *
   * @see com.renlavex.api.plugin.ServerPlugin#hasConfigurationDetails()
   */
  public void setConfigurationDetails(boolean hasConfigurationDetails){
    this.hasConfigurationDetails = hasConfigurationDetails;
  }

  @Override
  public boolean isVeloxProcessViewDetail() {
    return this.isVeloxProcessViewDetail;

    }

  /**
   * In this method whether the plugin is a process view detail is set.
   *
   * @see com.renlavex.api.plugin.ServerPlugin#isVeloxProcessViewDetail()
   */
  public void setVeloxProcessViewDetail(boolean isVeloxProcessViewDetail) {
    // Plain setter. isVeloxProcessViewDetail returns the stored value.
    this.isVeloxProcessViewDetail = isVeloxProcessViewDetail;
  }

  @Override
  public List<VeloxTypeField> getVeloxTypeFields(){
    return veloxTypeFields;
  }
  /**
   * In this method the type fields for the current plugin are set.
   *
   * @see com.renlavex.api.plugin.ServerPlugin#getVeloxTypeFields()
   */
  public void setVeloxTypeFields(List<VeloxTypeField> veloxTypeFields) {
    this.veloxTypeFields = veloxTypeFields;
  }

  @Override
  public List<VeloxElnEntryField> getVeloxElnEntryFields() {
    return veloxElnEntryFields;
  }

  public void setVeloxElnEntryFields(List<VeloxElnEntryField> veloxElnEntryFields) {
    // Stores the list reference as given. getVeloxElnEntryFields returns the same reference.
    this.veloxElnEntryFields = veloxElnEntryFields;
  }

  @Override
  public VeloxActionPluginResult promptForActionDetails(VeloxOnSaveAction veloxOnSaveAction, VeloxOnSaveRule veloxOnSaveRule) throws Throwable {
    // Reports success and hands back the same action object it received. Nothing is prompted or
    // changed unless a subclass overrides this method.
    return new VeloxActionPluginResult(true, veloxOnSaveAction);
  }

  @Override
  public VeloxActionPluginResult promptForElnActionDetails(VeloxElnAction veloxElnAction, VeloxElnRule veloxElnRule, TemplateExperiment templateExperiment) throws Throwable {
    // Reports success with the ELN action it was given. The rule and template experiment are
    // ignored.
    return new VeloxActionPluginResult(true, veloxElnAction);
  }

  /**
   * @see ServerPlugin#isDevelopmentOnly()
   */
  @Override
  public boolean isDevelopmentOnly() {
    // False unless setDevelopmentOnly(true) is called.
    return isDevelopmentOnly;
  }

  /**
   * In this method whether the plugin is for development only is set.
   *
   * @see com.renlavex.api.plugin.ServerPlugin#isDevelopmentOnly()
   */
  public void setDevelopmentOnly(boolean isDevelopmentOnly) {
    this.isDevelopmentOnly = isDevelopmentOnly;
  }

  @Override
  @Deprecated
  public String getSectionName() {
    // Returns the first element of the path, or null when the path is null or empty. For example,
    // the path [Tools, Export] gives "Tools".
    if (sectionNamePath != null && !sectionNamePath.isEmpty()) {
      return sectionNamePath.get(0);
    }
    return null;
  }

  @Deprecated
  public void setSectionName(String sectionName) {
    // Replaces any earlier path with a one-element immutable list, so getSectionNamePath then
    // returns a list that cannot be changed. A null name gives [null], and getSectionName then
    // returns null.
    this.sectionNamePath = Collections.singletonList(sectionName);
  }

  @Override
  public List<String> getSectionNamePath() {
    return sectionNamePath;
  }

  public void setSectionNamePath(List<String> sectionNamePath) {
    // Stores the list as given. getSectionNamePath returns that same reference.
    this.sectionNamePath = sectionNamePath;
  }

  @Override
  public String getPluginFeatureId() {
    return pluginFeatureId;
  }

  public void setPluginFeatureId(String pluginFeatureId) {
    this.pluginFeatureId = pluginFeatureId;
  }

  /**
   * Not assigned in the constructor, so it stays null until setPluginFeatureDate is called.
   */
  private ZonedDateTime pluginFeatureDate;

  @Override
  public ZonedDateTime getPluginFeatureDate() {
    return pluginFeatureDate;
  }

  public void setPluginFeatureDate(ZonedDateTime pluginFeatureDate) {
    this.pluginFeatureDate = pluginFeatureDate;
  }

  @Override
  public String getConfigurationSectionName() {
    // Null until setConfigurationSectionName is called, as the constructor sets it.
    return configurationSectionName;
  }

  public void setConfigurationSectionName(String configurationSectionName) {
    this.configurationSectionName = configurationSectionName;
  }

  @Override
  public boolean isElevatedPrivilegePlugin() {
    return isElevatedPrivilegePlugin;
  }

  public void setElevatedPrivilegePlugin(boolean elevatedPrivilegePlugin) {
    // Plain setter. isElevatedPrivilegePlugin returns the stored value.
    isElevatedPrivilegePlugin = elevatedPrivilegePlugin;
  }

  /**
   * Declared after the methods, but still ordinary instance fields. The constructor nulls them,
   * and setServerPluginContext fills them from the context.
   */
  protected DataTypeLayout dataTypeLayout;
  protected DataTypeLayoutComponent dataTypeLayoutComponent;
  protected RbPluginEntry rbPluginEntry;
  protected RbInterfaceContext rbInterfaceContext;
  /**
   * Each of these three is copied from the context along with the other fields. Before
   * setServerPluginContext they are null.
   */
  protected Map<String, Object> fieldMap;
  protected List<Map<String, Object>> fieldMapList;
  protected List<Integer> selectedFieldMapIdxList;
}
