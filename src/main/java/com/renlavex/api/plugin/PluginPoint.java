/*
 * Catalogues the kinds of server plugin hooks. Each constant pairs a display label with the plugin
 * interfaces whose instances belong to it, a flag saying whether it can be registered with a GUID,
 * and other points to check when registering for it. The two constructors fill the same four final
 * fields: one takes a single interface plus optional extra points, the other takes any number of
 * interfaces and no extra points. isPluginPointInstance then tests a plugin object against the
 * stored interfaces. Every stored set is empty, singleton or unmodifiable, so callers cannot
 * change a constant's data through the getters.
 */
package com.renlavex.api.plugin;

import com.renlavex.api.plugin.invocation.ActionDataFieldPlugin;
import com.renlavex.api.plugin.invocation.ActionMenuPlugin;
import com.renlavex.api.plugin.invocation.ActionTextFieldPlugin;
import com.renlavex.api.plugin.invocation.CustomDeletePlugin;
import com.renlavex.api.plugin.invocation.ElevatedPrivilegePlugin;
import com.renlavex.api.plugin.invocation.FormToolbarPlugin;
import com.renlavex.api.plugin.invocation.HierarchyMainToolbarPlugin;
import com.renlavex.api.plugin.invocation.HierarchyNodeToolbarPlugin;
import com.renlavex.api.plugin.invocation.IsConfigurablePlugin;
import com.renlavex.api.plugin.invocation.NotebookExperimentClosedPlugin;
import com.renlavex.api.plugin.invocation.NotebookExperimentEntryInitializationPlugin;
import com.renlavex.api.plugin.invocation.NotebookExperimentEntryToolbarPlugin;
import com.renlavex.api.plugin.invocation.NotebookExperimentEntryValidationPlugin;
import com.renlavex.api.plugin.invocation.NotebookExperimentFileLoaderPlugin;
import com.renlavex.api.plugin.invocation.NotebookExperimentGrabberPlugin;
import com.renlavex.api.plugin.invocation.NotebookExperimentMainToolbarPlugin;
import com.renlavex.api.plugin.invocation.NotebookExperimentOpenedPlugin;
import com.renlavex.api.plugin.invocation.NotebookExperimentStatusChangePlugin;
import com.renlavex.api.plugin.invocation.NotebookFieldSetPlugin;
import com.renlavex.api.plugin.invocation.OnCommitNotifyPlugin;
import com.renlavex.api.plugin.invocation.OnDeletePlugin;
import com.renlavex.api.plugin.invocation.OnLockPlugin;
import com.renlavex.api.plugin.invocation.OnLoginPlugin;
import com.renlavex.api.plugin.invocation.OnSavePlugin;
import com.renlavex.api.plugin.invocation.ProfileMenuPlugin;
import com.renlavex.api.plugin.invocation.QuickSearchCustomQueryPlugin;
import com.renlavex.api.plugin.invocation.RbGrabberPlugin;
import com.renlavex.api.plugin.invocation.RbMainToolbarPlugin;
import com.renlavex.api.plugin.invocation.RbStorePdfPlugin;
import com.renlavex.api.plugin.invocation.RbTemplateDataPopulatorPlugin;
import com.renlavex.api.plugin.invocation.ReportToolbarPlugin;
import com.renlavex.api.plugin.invocation.ScheduledEventPlugin;
import com.renlavex.api.plugin.invocation.ScheduledPlugin;
import com.renlavex.api.plugin.invocation.SelectionListPlugin;
import com.renlavex.api.plugin.invocation.TableToolbarPlugin;
import com.renlavex.api.plugin.invocation.TaskEntryPlugin;
import com.renlavex.api.plugin.invocation.TaskSubmitPlugin;
import com.renlavex.api.plugin.invocation.TaskToolbarPlugin;
import com.renlavex.api.plugin.invocation.TempDataTypeTaskEntryPlugin;
import com.renlavex.api.plugin.invocation.TempDataTypeTaskSubmitPlugin;
import com.renlavex.api.plugin.invocation.UserSessionScheduledPlugin;
import com.renlavex.api.plugin.invocation.VeloxElnRuleActionPlugin;
import com.renlavex.api.plugin.invocation.VeloxOnSaveRuleActionPlugin;
import com.renlavex.api.plugin.invocation.VeloxProcessViewDetails;
import com.renlavex.api.plugin.invocation.VeloxRuleActionPlugin;
import com.renlavex.api.plugin.invocation.VeloxServerPluginBase;
import com.renlavex.api.plugin.invocation.WorkflowActionPlugin;
import com.renlavex.api.plugin.invocation.WorkflowStatusChangePlugin;
import com.renlavex.api.plugin.invocation.billing.BilledProductPlugin;
import com.renlavex.api.plugin.invocation.calendar.CalendarEventClickHandlerPlugin;
import com.renlavex.api.plugin.invocation.custom.CustomPluginPointPlugin;
import com.renlavex.api.plugin.invocation.record.LinkPanelToolbarPlugin;
import com.renlavex.api.plugin.invocation.tempdata.TempDataFormToolbarPlugin;
import com.renlavex.api.plugin.invocation.tempdata.TempDataTableToolbarPlugin;
import com.renlavex.api.plugin.invocation.tempdata.eln.ElnTempDataFormEntryPlugin;
import com.renlavex.api.plugin.invocation.tempdata.eln.ElnTempDataFormEntrySavePlugin;
import com.renlavex.api.plugin.invocation.tempdata.eln.ElnTempDataTableEntryPlugin;
import com.renlavex.api.plugin.invocation.tempdata.eln.ElnTempDataTableEntrySavePlugin;
import com.renlavex.api.plugin.invocation.tempdata.eln.IsElnTempDataDashboardDefinitionPlugin;
import com.renlavex.api.plugin.invocation.tempdata.homepage.HomepageTempDataFormComponentPlugin;
import com.renlavex.api.plugin.invocation.tempdata.homepage.HomepageTempDataFormComponentSavePlugin;
import com.renlavex.api.plugin.invocation.tempdata.homepage.HomepageTempDataTableComponentPlugin;
import com.renlavex.api.plugin.invocation.tempdata.homepage.HomepageTempDataTableComponentSavePlugin;
import com.renlavex.api.plugin.invocation.tempdata.homepage.HomepageTemporaryDataTableComponentPlugin;
import com.renlavex.api.plugin.invocation.tempdata.homepage.IsHomepageTempDataDashboardDefinitionPlugin;
import com.renlavex.api.plugin.invocation.tempdata.idv.IsRecordTempDataDashboardDefinitionPlugin;
import com.renlavex.api.plugin.invocation.tempdata.idv.RecordTempDataFormComponentPlugin;
import com.renlavex.api.plugin.invocation.tempdata.idv.RecordTempDataFormComponentSavePlugin;
import com.renlavex.api.plugin.invocation.tempdata.idv.RecordTempDataTableComponentPlugin;
import com.renlavex.api.plugin.invocation.tempdata.idv.RecordTempDataTableComponentSavePlugin;
import com.renlavex.api.plugin.invocation.tempdata.idv.RecordTemporaryDataTableComponentPlugin;
import com.renlavex.api.plugin.invocation.webservice.WebServiceEndpointPlugin;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Plugin points represent types of plugins that are invocable.
 * Each plugin is associated with a type of plugin point or invocable name.
 */
@SuppressWarnings("deprecation")
public enum PluginPoint {
    /**
     * These arguments match the first constructor (label, one interface, GUID flag); the literal
     * false is boxed to Boolean. The second constructor cannot match, because it needs a Boolean
     * in the second place and a Class is given there.
     */
    ACTIONMENU("Action Menu", ActionMenuPlugin.class, false),
    WORKFLOWONLYACTION("Workflow-Only Action", WorkflowActionPlugin.class, false),
    FORMTOOLBAR("Form Toolbar", FormToolbarPlugin.class, false),
    TABLETOOLBAR("Table Toolbar", TableToolbarPlugin.class, false),
    REPORTTOOLBAR("Report Toolbar", ReportToolbarPlugin.class, false),
    /**
     * Passing true is what makes isRegistrableWithGuid return true for this point; most constants
     * pass false.
     */
    TASKTOOLBAR("Task Toolbar", TaskToolbarPlugin.class, true),
    /**
     * This point and the next have no interface, so their class set is empty and
     * isPluginPointInstance returns false for any plugin. They only name TASKTOOLBAR as an extra
     * register check, so getAdditionalRegisterCheck returns a one-element set holding TASKTOOLBAR.
     * TASKTOOLBAR has to stay declared above them, because an enum constant cannot be passed as an
     * argument before its own declaration.
     */
    @Deprecated
    TASKFORMTOOLBAR("Task Form Toolbar", null, false, TASKTOOLBAR),
    @Deprecated
    TASKTABLETOOLBAR("Task Table Toolbar", null, false, TASKTOOLBAR),
    TASKSUBMIT("Task Submit", TaskSubmitPlugin.class, true),
    TASKENTRY("Task Entry", TaskEntryPlugin.class, true),
    WORKFLOWSTATUSCHANGE("Workflow Status Change", WorkflowStatusChangePlugin.class, false),
    TEMPDATATYPEENTRY("Temporary Data Type Task Entry", TempDataTypeTaskEntryPlugin.class, false),
    TEMPDATATYPESUBMIT("Temporary Data Type Task Submit", TempDataTypeTaskSubmitPlugin.class, false),
    NOTEBOOKEXPERIMENTMAINTOOLBAR("Notebook Experiment Main Toolbar Button", NotebookExperimentMainToolbarPlugin.class, false),
    ENOTEBOOKFIELDSET("E-Notebook Field Set", NotebookFieldSetPlugin.class, false),
    EXPERIMENTENTRYTOOLBAR("Notebook Experiment Entry Toolbar Button", NotebookExperimentEntryToolbarPlugin.class, true),
    NOTEBOOKEXPERIMENTSTATUSCHANGE("Notebook Experiment Status Change", NotebookExperimentStatusChangePlugin.class, false),
    NOTEBOOKEXPERIMENTGRABBER("Notebook Experiment Grabber", NotebookExperimentGrabberPlugin.class, false),
    EXPERIMENTENTRYVALIDATION("Notebook Experiment Entry Validation", NotebookExperimentEntryValidationPlugin.class, true),
    EXPERIMENTENTRYINITIALIZATION("Notebook Experiment Entry Initialization", NotebookExperimentEntryInitializationPlugin.class, true),
    NOTEBOOKEXPERIMENTOPENED("Notebook Experiment Opened", NotebookExperimentOpenedPlugin.class, false),
    NOTEBOOKEXPERIMENTCLOSED("Notebook Experiment Closed", NotebookExperimentClosedPlugin.class, false),
    ACTIONDATAFIELD("Action Data Field", ActionDataFieldPlugin.class, false),
    SELECTIONDATAFIELD("Selection Data Field", SelectionListPlugin.class, false),
    /**
     * A null interface gives an empty class set, so this point never reports any plugin as its
     * instance.
     */
    OLDSTYLEONSAVE("Old Style On-Save", null, false),
    ONSAVE("On-Save", OnSavePlugin.class, false),
    ONDELETE("On-Delete", OnDeletePlugin.class, false),
    ONLOCK("On-Lock", OnLockPlugin.class, false),
    CUSTOM_DELETE("Custom Delete Plugin", CustomDeletePlugin.class, false),
    ONCOMMITNOTIFY("On-Commit Notify", OnCommitNotifyPlugin.class, false),
    SCHEDULEDPLUGIN("Scheduled Plugin", ScheduledPlugin.class, false),
    SCHEDULED_EVENT_PLUGIN("Scheduled Event Plugin", ScheduledEventPlugin.class, false),
    /**
     * This point matches only VeloxOnSaveRuleActionPlugin instances, while the point on the next
     * line also accepts that interface.
     */
    @Deprecated
    VELOXONSAVERULEACTION("Velox On Save Rule Action", VeloxOnSaveRuleActionPlugin.class, false),
    /**
     * The Boolean comes second here, so the varargs constructor is chosen and both interfaces go
     * into the class set. A plugin implementing VeloxOnSaveRuleActionPlugin therefore passes
     * isPluginPointInstance for both this point and VELOXONSAVERULEACTION. A plugin implementing
     * only VeloxRuleActionPlugin passes only for this one.
     */
    VELOX_RULE_ACTION("Velox Rule Action", false, VeloxOnSaveRuleActionPlugin.class, VeloxRuleActionPlugin.class),
    VELOXELNRULEACTION("Velox ELN Rule Action", VeloxElnRuleActionPlugin.class, false),
    HASCONFIGURATIONFIELDS("Configuration Plugin", IsConfigurablePlugin.class, false),
    VELOXPROCESSVIEWDETAILS("Velox Process View Details Plugin", VeloxProcessViewDetails.class, false),
    HIERARCHYNODETOOLBAR("Hierarchy Node Toolbar Plugin", HierarchyNodeToolbarPlugin.class, false),
    HIERARCHYMAINTOOLBAR("Hierarchy Main Toolbar Plugin", HierarchyMainToolbarPlugin.class, false),
    REPORTBUILDERGRABBER("Report Builder Grabber Plugin", RbGrabberPlugin.class, false),
    REPORT_BUILDER_STORE_PDF("Report Builder Store PDF Plugin", RbStorePdfPlugin.class, false),
    REPORTBUILDERMAINTOOLBAR("Report Builder Main Toolbar Plugin", RbMainToolbarPlugin.class, false),
    REPORT_BUILDER_TEMPLATE_DATA_POPULATOR("Report Builder Template Data Populator Plugin",
            RbTemplateDataPopulatorPlugin.class, false),
    ELEVATEDPRIVILEGECOMMIT("Elevated Privilege Commit Plugin", ElevatedPrivilegePlugin.class, false),
    USER_SESSION_SCHEDULED_PLUGIN("User Session Scheduled Plugin", UserSessionScheduledPlugin.class, false),
    TEMP_DATA_FORM_TOOLBAR("Temporary Data Form Toolbar", TempDataFormToolbarPlugin.class, false),
    TEMP_DATA_TABLE_TOOLBAR("Temporary Data Table Toolbar", TempDataTableToolbarPlugin.class, false),
    TEMP_DATA_HOMEPAGE_FORM_COMPONENT("Temporary Data Homepage Form Component",
            HomepageTempDataFormComponentPlugin.class, false),
    TEMP_DATA_HOMEPAGE_FORM_COMPONENT_SAVE("Temporary Data Homepage Form Component Save",
            HomepageTempDataFormComponentSavePlugin.class, false),
    /**
     * Uses the multi-interface constructor, so a plugin implementing either of the two homepage
     * table component interfaces counts as an instance of this point.
     */
    TEMP_DATA_HOMEPAGE_TABLE_COMPONENT("Temporary Data Homepage Table Component", false,
            HomepageTempDataTableComponentPlugin.class, HomepageTemporaryDataTableComponentPlugin.class),
    TEMP_DATA_HOMEPAGE_TABLE_COMPONENT_SAVE("Temporary Data Homepage Table Component Save",
            HomepageTempDataTableComponentSavePlugin.class, false),
    TEMP_DATA_HOMEPAGE_DASHBOARD_COMPONENT("Temporary Data Homepage Dashboard Component",
            IsHomepageTempDataDashboardDefinitionPlugin.class, false),
    TEMP_DATA_RECORD_FORM_COMPONENT("Temporary Data Record Form Component",
            RecordTempDataFormComponentPlugin.class, false),
    TEMP_DATA_RECORD_FORM_COMPONENT_SAVE("Temporary Data Record Form Component Save",
            RecordTempDataFormComponentSavePlugin.class, false),
    /**
     * Same pattern as the homepage table component: either record table component interface is
     * accepted.
     */
    TEMP_DATA_RECORD_TABLE_COMPONENT("Temporary Data Record Table Component", false,
            RecordTempDataTableComponentPlugin.class, RecordTemporaryDataTableComponentPlugin.class),
    TEMP_DATA_RECORD_TABLE_COMPONENT_SAVE("Temporary Data Record Table Component Save",
            RecordTempDataTableComponentSavePlugin.class, false),
    TEMP_DATA_RECORD_DASHBOARD_COMPONENT("Temporary Data Record Dashboard Component",
            IsRecordTempDataDashboardDefinitionPlugin.class, false),
    TEMP_DATA_ELN_FORM_ENTRY("Temporary Data ELN Form Entry", ElnTempDataFormEntryPlugin.class, false),
    TEMP_DATA_ELN_FORM_ENTRY_SAVE("Temporary Data ELN Form Entry Save", ElnTempDataFormEntrySavePlugin.class, false),
    TEMP_DATA_ELN_TABLE_ENTRY("Temporary Data ELN Table Entry", ElnTempDataTableEntryPlugin.class, false),
    TEMP_DATA_ELN_TABLE_ENTRY_SAVE("Temporary Data ELN Table Entry Save", ElnTempDataTableEntrySavePlugin.class, false),
    TEMP_DATA_ELN_DASHBOARD_ENTRY("Temporary Data ELN Dashboard Entry",
            IsElnTempDataDashboardDefinitionPlugin.class, false),
    /**
     * One of the few points registrable with a GUID, alongside the task toolbar, submit and entry
     * points and the experiment entry toolbar, validation and initialization points.
     */
    NOTEBOOK_EXPERIMENT_FILE_LOADER("Experiment File Loader", NotebookExperimentFileLoaderPlugin.class, true),
    LINK_PANEL_TOOLBAR("Link Panel Toolbar", LinkPanelToolbarPlugin.class, false),
    PROFILE_MENU("Profile Menu", ProfileMenuPlugin.class, false),
    QUICK_SEARCH_CUSTOM_QUERY("Quick Search Custom Query", QuickSearchCustomQueryPlugin.class, false),
    WEB_SERVICE_ENDPOINT_PLUGIN("Web Service Endpoint Plugin", WebServiceEndpointPlugin.class, false),
    BILLED_PRODUCT_PLUGIN("Billed Product Plugin", BilledProductPlugin.class, false),
    ON_LOGIN("On Login Plugin", OnLoginPlugin.class, false),
    CUSTOM("Custom Plugin Point", CustomPluginPointPlugin.class, false),
    CALENDAR_EVENT_CLICK_HANDLER("Calendar Event Click Handler Plugin", CalendarEventClickHandlerPlugin.class, false),
    /**
     * The semicolon ends the constant list; any new constant must be added before it and must use
     * one of the two constructor shapes below.
     */
    ACTION_TEXT_FIELD("Action Text Field Plugin", ActionTextFieldPlugin.class, false);


    /**
     * Human-readable label returned by getName. It differs from Enum.name(): ACTIONMENU.getName()
     * is "Action Menu", while ACTIONMENU.name() is "ACTIONMENU".
     */
    private final String name;
    /**
     * Stored as a primitive, so a null flag passed to either constructor ends up false rather than
     * null.
     */
    private final boolean registrableWithGuid;
    /**
     * Set by both constructors and never null. It is empty unless extra points were passed to the
     * first constructor.
     */
    private final Set<PluginPoint> additionalRegisterCheck;
    /**
     * Set by both constructors and never null. It is empty when no interface was given, and
     * isPluginPointInstance relies on it to decide membership.
     */
    private final Set<Class<? extends VeloxServerPluginBase>> veloxServerPluginClassSet;

    /**
     * Constructor for points with at most one interface. The trailing varargs let a constant name
     * extra points to check at registration; leaving them out yields an empty array.
     */
    PluginPoint(String name, Class<? extends VeloxServerPluginBase> veloxServerPluginClass, Boolean registerableWithGuid,
            PluginPoint... additionalRegisterCheck) {
        this.name = name;
        // Boolean.TRUE.equals turns null into false without the NullPointerException that unboxing
        // a null Boolean would throw.
        this.registrableWithGuid = Boolean.TRUE.equals(registerableWithGuid);

        // A null interface must become an empty set. Collections.singleton(null) would store a
        // null element, and isPluginPointInstance would then throw when calling isInstance on it.
        if (veloxServerPluginClass == null) {
            this.veloxServerPluginClassSet = Collections.emptySet();
        } else {
            this.veloxServerPluginClassSet = Collections.singleton(veloxServerPluginClass);
        }

        // The array is null only if a caller passes an explicit null; omitting the arguments gives
        // length 0. Both cases get an empty set.
        if (additionalRegisterCheck == null || additionalRegisterCheck.length == 0) {
            this.additionalRegisterCheck = Collections.emptySet();
        } else if (additionalRegisterCheck.length == 1) {
            // A single extra point, as in TASKFORMTOOLBAR and TASKTABLETOOLBAR, gets a one-element
            // immutable set.
            this.additionalRegisterCheck = Collections.singleton(additionalRegisterCheck[0]);
        } else {
            // With several points the array is copied into a HashSet, which drops duplicates, and
            // then wrapped so the getter cannot be used to modify it.
            this.additionalRegisterCheck =
                    Collections.unmodifiableSet(new HashSet<>(Arrays.asList(additionalRegisterCheck)));
        }
    }

    /**
     * Constructor for points that accept several interfaces; it never records extra register
     * checks. The flag comes before the varargs so that the array of classes can sit last.
     */
    PluginPoint(String name, Boolean registerableWithGuid,
            Class<? extends VeloxServerPluginBase>... veloxServerPluginClasses) {
        this.name = name;
        this.registrableWithGuid = Boolean.TRUE.equals(registerableWithGuid);
        // No extra-point parameter exists here, so this field is always empty for constants built
        // by this constructor.
        this.additionalRegisterCheck = Collections.emptySet();

        // With no interfaces the point matches nothing, the same outcome as passing null to the
        // other constructor.
        if (veloxServerPluginClasses == null || veloxServerPluginClasses.length == 0) {
            this.veloxServerPluginClassSet = Collections.emptySet();
        } else if (veloxServerPluginClasses.length == 1) {
            // One interface gives a singleton, so the resulting set is the same as what the first
            // constructor builds.
            this.veloxServerPluginClassSet = Collections.singleton(veloxServerPluginClasses[0]);
        } else {
            // Two or more interfaces are de-duplicated in a HashSet and wrapped as unmodifiable.
            // Iteration order is therefore unspecified, which does not matter because
            // isPluginPointInstance only needs any single match.
            this.veloxServerPluginClassSet =
                    Collections.unmodifiableSet(new HashSet<>(Arrays.asList(veloxServerPluginClasses)));
        }
    }

    /**
     * If true, the plugin can be registered with a GUID.
     */
    public boolean isRegistrableWithGuid() {
        // Reflects the constructor argument, with null already mapped to false.
        return this.registrableWithGuid;
    }

    /**
     * Additional plugin points to check when registering a plugin for this point.
     */
    public Set<PluginPoint> getAdditionalRegisterCheck() {
        // The returned set is unmodifiable, so adding to it throws UnsupportedOperationException.
        // Only TASKFORMTOOLBAR and TASKTABLETOOLBAR return a non-empty set, each holding
        // TASKTOOLBAR.
        return this.additionalRegisterCheck;
    }

    /**
     * Direct class definition for the plugin point.
     * Used for type checking with {@link PluginPoint#isPluginPointInstance}
     */
    public Set<Class<? extends VeloxServerPluginBase>>
            getVeloxServerPluginClassSet() {
        // Returns the stored set itself, which is immutable; callers wanting a changeable set must
        // copy it.
        return this.veloxServerPluginClassSet;
    }

    /**
     * If true, then the class extends {@link VeloxServerPluginBase} and matches
     * the interface for the plugin point
     */
    public boolean isPluginPointInstance(VeloxServerPluginBase plugin) {
        // Points built with no interface, such as OLDSTYLEONSAVE and the two deprecated task
        // toolbar points, stop here and report false for any plugin.
        if (this.veloxServerPluginClassSet == null || this.veloxServerPluginClassSet.isEmpty()) {
            return false;
        }

        // A plugin counts as an instance if it implements any one of the point's interfaces. For
        // VELOX_RULE_ACTION, a plugin implementing only VeloxRuleActionPlugin fails the first
        // check it meets and passes the other.
        for (Class<? extends VeloxServerPluginBase> pluginPointClazz : this.veloxServerPluginClassSet) {
            // Class.isInstance returns false for a null argument, so a null plugin yields false
            // instead of throwing.
            if (pluginPointClazz.isInstance(plugin)) {
                return true;
            }
        }

        // Reached when no interface in the set matched, including when the plugin is null.
        return false;
    }

    /**
     * Returns the display label given to the constructor, not the constant identifier returned by
     * Enum.name().
     */
    public String getName() {
        return name;
    }
}
