package com.renlavex.api.plugin;

import com.renlavex.api.datafielddefinition.EnbFieldSetInfo;
import com.renlavex.api.datatype.datatypelayout.DataTypeLayout;
import com.renlavex.api.datatype.datatypelayout.HierarchyViewComponent;
import com.renlavex.api.eln.experimententry.ExperimentEntry;
import com.renlavex.api.eln.notebookexperiment.NotebookExperiment;
import com.renlavex.api.eln.notebookexperiment.TemplateExperiment;
import com.renlavex.api.plugin.invocation.ScheduleDetails;
import com.renlavex.api.reportbuilder.shared.RbInterfaceContext;
import com.renlavex.api.rulesengine.VeloxElnAction;
import com.renlavex.api.rulesengine.VeloxElnEntryField;
import com.renlavex.api.rulesengine.VeloxElnRule;
import com.renlavex.api.rulesengine.VeloxOnSaveAction;
import com.renlavex.api.rulesengine.VeloxOnSaveRule;
import com.renlavex.api.rulesengine.VeloxTypeField;
import com.renlavex.api.workflow.ActiveTask;
import com.renlavex.api.workflow.ActiveWorkflow;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Set;

/**
 * <pre>
 * Server plugins can be invoked every time a user saves a data record, experiment entry, or task of a particlular data type.
 * Not all of these have to be implemented per plugin - i.e. the functions can all return 'false'.
 * </pre>
 */
public interface ServerPlugin extends PluginBase {

    /**
     * Returns true if this is a task plugin that should be invoked when a user submits a Workflow task.
     */
    boolean isTaskSubmit();

    /**
     * Returns true if this plugin is allowed to update an Action data field of the current record.
     */
    boolean isActionDataField();

    /**
     * Returns true if this plugin can change the value of Selection data fields.
     */
    boolean isSelectionDataField();


    /**
     * Called when a task is being saved.
     */
    boolean isOnSave();

    /**
     * Returns data types that should trigger {@link ServerPluginContext#getDataRecordList()} on save
     *
     * @return a {@code null} means every field, an empty array means no data records,
     * non-empty array means listed datatypes should be fully loaded
     */
    String[] getOnSaveDataTypeList();

    /**
     * <p>
     * Returns the PluginResult object to provide feedback to user's save action and optionally (depending on configuration
     * of the plugin) change the value in the save data records in the getDataRecordList() output parameter before they are
     * saved to the database.
     *
     * @param context - Information from the user who invoked this plugin
     * @return The plugin result
     */
    public PluginResult runPlugin(ServerPluginContext context) throws Throwable;


    /**
     * Sets the server plugin context.
     */
    public void setServerPluginContext(ServerPluginContext context) throws Throwable;


    /**
     * Returns true if the plugin should be invoked when a task entry is saved.
     *
     * @see #isTaskSubmit()
     */
    boolean isTaskEntry();

    /**
     * Returns true if this plugin is configured to run when the data source is deleted.
     */
    boolean isOnDelete();

    /**
     * Returns true if the plugin should be invoked when a data record is locked.
     */
    boolean isOnLock();

    /**
     * Plugins implementing this interface require a DataMgmtServer connection to the backend and
     * the plugin's runPlugin method will be called after a commitChanges method was executed on the DataMgmtServer layer.
     */
    boolean isOnCommitNotify();

    /**
     * Asks plugin if it wants to be notified of workflow status changes
     *
     * @return TRUE if the plugin should be notified
     */
    boolean isWorkflowStatusChange();

    /**
     * Returns TRUE if the plugin should be invoked on the detail view of a process.
     *
     * @return true if plugin wants to be invoked
     */
    boolean isVeloxProcessViewDetail();

    /**
     * Kept only for older plugins; the host still calls it, so it needs an implementation, usually
     * one that returns false. isTaskFormToolbar is the flag that tells the host whether this
     * method could ever return true.
     */
    @Deprecated
    boolean onTaskFormToolbar(ActiveWorkflow activeWorkflow, ActiveTask activeTask) throws Throwable;

    /**
     * Kept only for older plugins, the same as onTaskFormToolbar. isTaskTableToolbar is the flag
     * that tells the host whether this method could ever return true.
     */
    @Deprecated
    boolean onTaskTableToolbar(ActiveWorkflow activeWorkflow, ActiveTask activeTask) throws Throwable;

    /**
     * Decides, for one workflow and task, whether the plugin appears on the task toolbar. Its
     * result means something only when isTaskToolbar returns true.
     */
    boolean onTaskToolbar(ActiveWorkflow activeWorkflow, ActiveTask activeTask) throws Throwable;

    /**
     * Override to return TRUE if {@link #onTaskFormToolbar} could return TRUE.
     *
     * @return boolean
     * @deprecated
     */
    @Deprecated
    boolean isTaskFormToolbar();

    /**
     * Override to return TRUE if {@link #onTaskTableToolbar} could return TRUE.
     *
     * @return boolean
     * @deprecated
     */
    @Deprecated
    boolean isTaskTableToolbar();

    /**
     * Override to return TRUE if {@link #onTaskToolbar} could return TRUE.
     */
    boolean isTaskToolbar();

    /**
     * Should plugin be executed on temporary data record of a data type selected on task table toolbar when a task is to be
     * saved.
     */
    boolean isTemporaryDataTypeTaskEntry();

    /**
     * Should plugin be executed on temporary data record of a data type selected on task table toolbar when a task is saved
     * (via a form or not).
     */
    boolean isTemporaryDataTypeTaskSubmit();

    /**
     * Receives an object of any type for the implementation to keep. Nothing in this interface
     * reads the object back.
     */
    void setUserObject(Object obj);

    /**
     * Returns true if the plugin is shown on the notebook experiment main toolbar.
     */

    boolean isNotebookExperimentMainToolbar();

    /**
     * Flag that marks the plugin as an ENotebook field set plugin.
     */
    boolean isENotebookFieldSet();

    /**
     * Flag that marks the plugin for the experiment entry toolbar. onExperimentEntryToolbar then
     * decides, for each entry, whether it is actually shown.
     */
    boolean isExperimentEntryToolbar();

    /**
     * If true, it notifies Plugin when NotebookExperiment's status is changed.
     */
    boolean isNotebookExperimentStatusChange();

    /**
     * boolean to support fetching data.
     */
    boolean isNotebookExperimentGrabber();


    /**
     * Flag is set if the plugin is an Experiment entry Opened plugin
     */
    boolean isNotebookExperimentOpenedPlugin();

    /**
     * Flag is set if the plugin is an Experiment entry Closed plugin
     */
    boolean isNotebookExperimentClosedPlugin();

    /**
     * If true, invoked on table toolbar.
     */
    boolean isTableToolbar();

    /**
     * If true, invoked on form toolbar.
     */
    boolean isFormToolbar();

    /**
     * Guards the default onHierarchyNodeToolbar. When this is false, that method returns null and
     * does not ask the hierarchy component.
     */
    boolean isHierarchyNodeToolbar();

    /**
     * Returns the data types of the hierarchy nodes the plugin is shown for, or null if it is not shown on the hierarchy
     * node toolbar.
     */
    default Set<String> onHierarchyNodeToolbar(HierarchyViewComponent context,
            DataTypeLayout dataTypeLayout) throws Throwable {
        // Both conditions must hold. A null context skips the lookup, so there is no
        // NullPointerException when the hierarchy component is absent.
        if (isHierarchyNodeToolbar() && context != null) {
            // The plugin is offered for every node data type the hierarchy component reports, with
            // no filtering here.
            return context.getHierarchyNodeDataTypeSet();
        }
        // Null means "not shown", which is different from an empty set; callers have to handle
        // null.
        return null;
    }

    /**
     * This flag marks the plugin for the hierarchy main toolbar. The default
     * onHierarchyMainToolbar does not check it and always returns true.
     */
    boolean isHierarchyMainToolbar();

    /**
     * Called whenever the plugin should be displayed in main toolbar of hierarchy view. Could happen
     * whenever hierarchy view changes.
     */
    default boolean onHierarchyMainToolbar() throws Throwable {
        // By default the plugin is always displayed once it is registered for the main toolbar.
        // Override this to hide it when the view changes.
        return true;
    }

    /**
     * Called by the reports page to inquire if the plugin will grab data into a report.
     *
     * @return True if will grab data into report.
     */
    boolean isRbGrabberPlugin();

    /**
     * Called by the reports page to inquire if the plugin should be placed in the main toolbar when opening a report for
     * editing.
     *
     * @return True if should be placed in the main toolbar.
     */
    boolean isRbMainToolbarPlugin();

    /**
     * Called when the plugin in placed in the task bar of reports.
     *
     * @param reportContext - the interface context.
     * @return True if the plugin should be loaded. False will cause the plugin to be disabled. Commands will be removed from
     * UI.
     */
    default boolean onRbMainToolbar(RbInterfaceContext reportContext) throws Throwable {
        // By default this mirrors the static flag and ignores reportContext. Override it to enable
        // or disable the plugin per report.
        return (isRbMainToolbarPlugin());
    }

    /**
     * Called by the reports page to inquire if the plugin should be placed in the report toolbar when opening a report for
     * editing.
     *
     * @return True if should be placed in the report toolbar
     */
    boolean isReportToolbar();

    /**
     * if true, will Grabber Menu will show on Experiment Entry Display Page.
     *
     * @deprecated
     */
    @Deprecated
    String getNotebookExperimentGrabberCategory();

    /**
     * if isRbGrabberPlugin() returns true, the category indicates which Grabber menu will be used to diplay the plugin
     * option.
     */
    String getGrabberCategory();

    /**
     * Returns true if the plugin is shown on the toolbar of the given experiment entry.
     */
    boolean onExperimentEntryToolbar(ExperimentEntry experimentEntry, List<EnbFieldSetInfo> topChildren) throws Throwable;

    /**
     * If true, invoked when user wants to save data on entry.
     */
    boolean isExperimentEntryValidation();

    /**
     * If true, invoked when user wants load elnFieldSet.
     */
    boolean isExperimentEntryInitialization();


    /**
     * Called at application-level startup to inquire if the plugin is scheduled.
     */
    boolean isScheduledPlugin();

    /**
     * Called at user session initialization to inquire if the plugin is scheduled for user session.
     */
    boolean isUserSessionScheduledPlugin();

    /**
     * Return the schedule details if a plugin is scheduled at user session.
     */
    default ScheduleDetails getUserSessionScheduleDetails() {
        // Return empty schedule details by default.
        return ScheduleDetails.builder().build();
    }

    /**
     * Called to inquire if the plugin should be loaded on a production server.
     *
     * @return True if the plugin is development-only; False if the plugin is intended for a production server.
     */
    boolean isDevelopmentOnly();

    /**
     * This method returns a string which groups together several plugins into a submenu. Mutliple plugins which return the
     * same string will be given a common submenu to collect them together.
     *
     * Instead of using this method, you should override {@link #getSectionNamePath()} instead.
     *
     * @return A string with the name of the plugin section. May return {@code null} if this plugin shouldn't be in a
     * section.
     */
    @Deprecated
    String getSectionName();

    /**
     * This method returns a list of strings which specify a submenu path for the plugin. Multiple plugins which return the
     * same list of strings will be given a common submenu to collect them together.
     *
     * @return A list of strings with the names of the plugin's submenu path. May return an empty list if plugin shouldn't
     * be in a section.
     */
    List<String> getSectionNamePath();

    /**
     * Gives the feature ID of the plugin.
     */
    String getPluginFeatureId();

    /**
     * Gives the feature date of the plugin.
     */
    ZonedDateTime getPluginFeatureDate();

    /**
     * If true, menu entry will show up when run plugin is clicked on Experiment Entry Display Page.
     *
     * @return boolean
     */
    boolean onNotebookExperimentMainToolbar(NotebookExperiment notebookExperiment) throws Throwable;


    /**
     * Decides whether the plugin appears on the action menu. It is asked at call time rather than
     * read as a static flag.
     */
    boolean onActionMenu() throws Throwable;

    /**
     * Returns TRUE if the plugin is shown on the grabber toolbar.
     */
    boolean onGrabberToolbar() throws Throwable;


    /**
     * Marks the plugin as an action that on-save rules can select. It works together with
     * isValidRuleAction and promptForActionDetails.
     */
    boolean isVeloxOnSaveRuleAction();

    /**
     * The ELN counterpart of isVeloxOnSaveRuleAction. It works together with isValidElnRuleAction
     * and promptForElnActionDetails.
     */
    boolean isVeloxElnRuleAction();

    /**
     * Lets the plugin reject an on-save rule it cannot act on, after it has been offered as an
     * action.
     */
    boolean isValidRuleAction(VeloxOnSaveRule veloxOnSaveRule);

    /**
     * Lets the plugin reject an ELN rule it cannot act on.
     */
    boolean isValidElnRuleAction(VeloxElnRule veloxElnRule);

    /**
     * The data type fields the plugin exposes to the on-save rules engine.
     */
    List<VeloxTypeField> getVeloxTypeFields();

    /**
     * The ELN entry fields the plugin exposes to the ELN rules engine.
     */
    List<VeloxElnEntryField> getVeloxElnEntryFields();

    /**
     * Collects action settings from the user for an on-save rule. The result carries those details
     * back to the rules engine.
     */
    VeloxActionPluginResult promptForActionDetails(VeloxOnSaveAction veloxOnSaveAction,
            VeloxOnSaveRule veloxOnSaveRule) throws Throwable;

    /**
     * The ELN form of promptForActionDetails. It also receives the template experiment the rule
     * belongs to.
     */
    VeloxActionPluginResult promptForElnActionDetails(VeloxElnAction veloxElnAction,
            VeloxElnRule veloxElnRule,
            TemplateExperiment templateExperiment) throws Throwable;

    /**
     * This method allows plugins to provide configuration UI.
     *
     * This method should return true to indicate that getConfigurationSectionName() and getConfigurationDetails() will return
     * usable values.
     */
    boolean hasConfigurationDetails();

    /**
     * This method should return the name of the configuration section under which values provided by
     * getConfugurationDetails() are to be created
     */
    String getConfigurationSectionName();

    /**
     * Return true if configuration UI can be shown (e.g. based on user permissions).
     */
    default boolean onConfigurationManager() throws Throwable {
        // By default the UI is shown exactly when configuration exists. Override this to add
        // permission checks.
        return hasConfigurationDetails();
    }

    /**
     * If hasConfigurationDetails() returns true, this method should return the required configuration details.
     */
    default ConfigurationDetails getConfigurationDetails() throws Throwable {
        // Returns null even when hasConfigurationDetails is true, so an implementation that sets
        // that flag must also override this method.
        return null;
    }

    /**
     * If getConfigurationDetails() provided configuration details, the user may then set values for these configuration
     * parameters. After users hit the save button in the Configuration Manager, the storeConfigurationValues() method of the
     * plugin is called.
     *
     * This method allows the plugin to react to the newly set configuration parameters.
     *
     * @param configDetails contains the configuration details (including user set values) from
     * getConfigurationDetails()
     *
     * @return result for showing success of the storage of configuration values
     */
    default PluginResult storeConfigurationValues(ConfigurationDetails configDetails) throws Throwable {
        // By default this reports success and stores nothing beyond what the caller does.
        return new PluginResult(true);
    }

    /**
     * Returns true if this plugin needs elevated privileges (i.e. is considered to be a privileged plugin) to execute.
     */
    boolean isElevatedPrivilegePlugin();
}
