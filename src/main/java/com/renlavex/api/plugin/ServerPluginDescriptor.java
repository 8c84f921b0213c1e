/*
 * Describes one server-side plugin: its provider type, language label, identifier, plugin space
 * and jar location, and the plugin points it hooks into. Most boolean properties have no field of
 * their own: each setter adds or removes one PluginPoint in the inherited supportedPluginPoints
 * collection, and the matching getter tests for it. Toggling a flag and calling
 * supportsPluginPoint therefore read the same state. Other members hold plain configuration such
 * as on-save data types, rule-engine fields, schedule details and web-service endpoint data. clone
 * builds fresh lists and copied elements for the list and schedule fields.
 */
package com.renlavex.api.plugin;

import com.renlavex.api.plugin.deployment.ServerPluginSpace;
import com.renlavex.api.plugin.invocation.ScheduleDetails;
import com.renlavex.api.plugin.invocation.webservice.RequestType;
import com.renlavex.api.rulesengine.ActionSentenceFragment;
import com.renlavex.api.rulesengine.VeloxElnEntryField;
import com.renlavex.api.rulesengine.VeloxTypeField;
import com.renlavex.util.LogWriter;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Inherits supportedPluginPoints, name and the section name path from PluginDescriptor. Nearly
 * every flag accessor below is a view onto that inherited collection, not a field of this class.
 */
public class ServerPluginDescriptor extends PluginDescriptor implements Cloneable {

    /**
     * Not final, so setProviderType can replace it after construction. getProviderName reads
     * through it on every call.
     */
    private ServerPluginProviderType providerType;
    /**
     * Final and set only by the main constructor. Both deprecated constructors pass null, so
     * descriptors built through them report no plugin space.
     */
    private final ServerPluginSpace pluginSpace;
    private final String languageDisplayName;
    /**
     * Null when the descriptor comes from the two-argument deprecated constructor.
     */
    private final String guid;
    /**
     * Null means the old-style on-save point is off. Any non-null array, even an empty one,
     * switches OLDSTYLEONSAVE on through setOnSaveDataTypeList.
     */
    private String[] onSaveDataTypeList;
    /**
     * Never carried into a copy, because clone resets it to null.
     */
    @Deprecated
    private Object userObject;
    private List<VeloxTypeField> veloxTypeFields;
    private List<VeloxElnEntryField> veloxElnEntryFields;
    /**
     * Holds a private copy of what the setter receives. A null value is reported by the getter as
     * an empty list.
     */
    private List<String> dataTypeNameList;
    private ScheduleDetails scheduleDetails;
    private String webhookUrl; // public url of the plugin
    private String endpointPath; // path where plugin is hosted
    private RequestType requestType; // http request type
    private String billedUnitType;
    /**
     * Stored by reference from the setter. clone rebuilds it from element copies when it is
     * non-null.
     */
    private List<ActionSentenceFragment> actionSentenceFragmentList;
    private boolean isRestricted;
    private boolean developmentOnly;
    /**
     * A free-form string, not a PluginPoint. supportsPluginPoint never consults it.
     */
    private String customPluginPoint;

    /**
     * @param pluginClass the name of the plugin class
     * @param jarLocation the location of the plugin jar file
     */
    @Deprecated
    public ServerPluginDescriptor(String pluginClass, URL jarLocation) {
        // Uses provider name "jar", language label "Java" and a null guid. The next constructor
        // resolves the name into a provider type.
        this("jar", "Java", null, pluginClass, jarLocation);
    }

    /**
     * @param providerName the name of the provider
     * @param pluginClass  the name of the plugin class
     * @param jarLocation  the location of the plugin jar file
     */
    @Deprecated
    public ServerPluginDescriptor(String providerName, String languageDisplayName, String guid, String pluginClass, URL jarLocation) {
        // getTypeFromName turns the name into a ServerPluginProviderType. The plugin space is
        // passed as null, so getPluginSpace returns null for descriptors made this way.
        this(ServerPluginProviderType.getTypeFromName(providerName), languageDisplayName, guid, pluginClass, null, jarLocation);
    }

    /**
     * @param providerType the type of the provider
     * @param pluginClass  the name of the plugin class
     * @param pluginSpace  the plugin space this plugin belongs to
     * @param jarLocation  the location of the plugin jar file
     */
    public ServerPluginDescriptor(ServerPluginProviderType providerType, String languageDisplayName, String guid, String pluginClass,
                                  ServerPluginSpace pluginSpace, URL jarLocation) {
        // The parent constructor takes the jar location first and the class name second, the
        // reverse of this constructor's parameter order.
        super(jarLocation, pluginClass);
        this.pluginSpace = pluginSpace;
        this.providerType = providerType;
        this.languageDisplayName = languageDisplayName;
        this.guid = guid;
        // These assignments repeat the Java defaults. Fields not set here, such as
        // scheduleDetails, webhookUrl or isRestricted, start as null or false.
        onSaveDataTypeList = null;
        userObject = null;
        veloxTypeFields = null;
        veloxElnEntryFields = null;
        dataTypeNameList = null;
    }

    public ServerPluginProviderType getProviderType() {
        return providerType;
    }

    public void setProviderType(ServerPluginProviderType providerType) {
        this.providerType = providerType;
    }

    public String getProviderName() {
        // Throws NullPointerException when providerType is null, for example after
        // setProviderType(null).
        return providerType.getProviderName();
    }

    public String getLanguageDisplayName() {
        return languageDisplayName;
    }

    public String getGuid() {
        return guid;
    }

    public boolean isActionDataField() {
        // Tests the inherited collection directly instead of going through supportsPluginPoint.
        // Support reported only by the parent's supportsPluginPoint is therefore not seen here.
        return supportedPluginPoints.contains(PluginPoint.ACTIONDATAFIELD);
    }

    public void setActionDataField(boolean actionDataField) {
        // Every flag setter below has this same shape over a single PluginPoint: true adds the
        // point and false removes it. Calling one setter never touches any other point.
        if (actionDataField)
            supportedPluginPoints.add(PluginPoint.ACTIONDATAFIELD);
        else
            supportedPluginPoints.remove(PluginPoint.ACTIONDATAFIELD);
    }

    public boolean isSelectionDataField() {
        return supportedPluginPoints.contains(PluginPoint.SELECTIONDATAFIELD);
    }

    public void setSelectionDataField(boolean selectionDataField) {
        if (selectionDataField)
            supportedPluginPoints.add(PluginPoint.SELECTIONDATAFIELD);
        else
            supportedPluginPoints.remove(PluginPoint.SELECTIONDATAFIELD);
    }

    public boolean isTaskSubmit() {
        return supportedPluginPoints.contains(PluginPoint.TASKSUBMIT);
    }

    public void setTaskSubmit(boolean taskSubmit) {
        if (taskSubmit)
            supportedPluginPoints.add(PluginPoint.TASKSUBMIT);
        else
            supportedPluginPoints.remove(PluginPoint.TASKSUBMIT);
    }

    public boolean isTemporaryDataTypeTaskSubmit() {
        return supportedPluginPoints.contains(PluginPoint.TEMPDATATYPESUBMIT);
    }

    public void setTemporaryDataTypeTaskSubmit(boolean temporaryDataTypeTaskSubmit) {
        if (temporaryDataTypeTaskSubmit)
            supportedPluginPoints.add(PluginPoint.TEMPDATATYPESUBMIT);
        else
            supportedPluginPoints.remove(PluginPoint.TEMPDATATYPESUBMIT);
    }

    public boolean isOnSave() {
        return supportedPluginPoints.contains(PluginPoint.ONSAVE);
    }

    public void setOnSave(boolean onSave) {
        if (onSave)
            supportedPluginPoints.add(PluginPoint.ONSAVE);
        else
            supportedPluginPoints.remove(PluginPoint.ONSAVE);
    }

    public String[] getOnSaveDataTypeList() {
        return onSaveDataTypeList;
    }

    public void setOnSaveDataTypeList(String[] dataTypeList) {
        // The array is kept by reference, and getOnSaveDataTypeList hands back that same array.
        // Changes the caller makes to it later show up here and in log.
        onSaveDataTypeList = dataTypeList;
        // Passing an empty array still adds OLDSTYLEONSAVE; only null removes it. This point is
        // separate from ONSAVE, which setOnSave manages.
        if (onSaveDataTypeList != null)
            supportedPluginPoints.add(PluginPoint.OLDSTYLEONSAVE);
        else
            supportedPluginPoints.remove(PluginPoint.OLDSTYLEONSAVE);
    }

    public boolean isTaskEntry() {
        return supportedPluginPoints.contains(PluginPoint.TASKENTRY);
    }

    public void setTaskEntry(boolean taskEntry) {
        if (taskEntry)
            supportedPluginPoints.add(PluginPoint.TASKENTRY);
        else
            supportedPluginPoints.remove(PluginPoint.TASKENTRY);
    }

    public boolean isTemporaryDataTypeTaskEntry() {
        return supportedPluginPoints.contains(PluginPoint.TEMPDATATYPEENTRY);
    }

    public void setTemporaryDataTypeTaskEntry(boolean temporaryDataTypeTaskEntry) {
        if (temporaryDataTypeTaskEntry)
            supportedPluginPoints.add(PluginPoint.TEMPDATATYPEENTRY);
        else
            supportedPluginPoints.remove(PluginPoint.TEMPDATATYPEENTRY);
    }

    public boolean isOnDelete() {
        return supportedPluginPoints.contains(PluginPoint.ONDELETE);
    }

    public void setOnDelete(boolean onDelete) {
        if (onDelete)
            supportedPluginPoints.add(PluginPoint.ONDELETE);
        else
            supportedPluginPoints.remove(PluginPoint.ONDELETE);
    }

    public boolean isCustomDelete() {
        return supportedPluginPoints.contains(PluginPoint.CUSTOM_DELETE);
    }

    public void setCustomDelete(boolean customDelete) {
        if (customDelete)
            supportedPluginPoints.add(PluginPoint.CUSTOM_DELETE);
        else
            supportedPluginPoints.remove(PluginPoint.CUSTOM_DELETE);
    }

    public boolean isOnLock() {
        return supportedPluginPoints.contains(PluginPoint.ONLOCK);
    }

    public void setOnLock(boolean onLock) {
        if (onLock)
            supportedPluginPoints.add(PluginPoint.ONLOCK);
        else
            supportedPluginPoints.remove(PluginPoint.ONLOCK);
    }

    public boolean isOnLogin() {
        return supportedPluginPoints.contains(PluginPoint.ON_LOGIN);
    }

    public void setOnLogin(boolean onLogin) {
        if (onLogin)
            supportedPluginPoints.add(PluginPoint.ON_LOGIN);
        else
            supportedPluginPoints.remove(PluginPoint.ON_LOGIN);
    }

    public boolean isOnCommitNotify() {
        return supportedPluginPoints.contains(PluginPoint.ONCOMMITNOTIFY);
    }

    public void setOnCommitNotify(boolean onCommitNotify) {
        if (onCommitNotify)
            supportedPluginPoints.add(PluginPoint.ONCOMMITNOTIFY);
        else
            supportedPluginPoints.remove(PluginPoint.ONCOMMITNOTIFY);
    }

    /**
     * The two deprecated toolbar flags still toggle their own points, which are distinct from
     * TASKTOOLBAR. Setting one has no effect on isTaskToolbar.
     */
    @Deprecated
    public boolean isTaskFormToolbar() {
        return supportedPluginPoints.contains(PluginPoint.TASKFORMTOOLBAR);
    }

    @Deprecated
    public void setTaskFormToolbar(boolean taskFormToolbar) {
        if (taskFormToolbar)
            supportedPluginPoints.add(PluginPoint.TASKFORMTOOLBAR);
        else
            supportedPluginPoints.remove(PluginPoint.TASKFORMTOOLBAR);
    }

    @Deprecated
    public boolean isTaskTableToolbar() {
        return supportedPluginPoints.contains(PluginPoint.TASKTABLETOOLBAR);
    }

    @Deprecated
    public void setTaskTableToolbar(boolean taskTableToolbar) {
        if (taskTableToolbar)
            supportedPluginPoints.add(PluginPoint.TASKTABLETOOLBAR);
        else
            supportedPluginPoints.remove(PluginPoint.TASKTABLETOOLBAR);
    }

    public boolean isTaskToolbar() {
        // Unlike the getters above, this one goes through supportsPluginPoint. It also returns
        // true when the parent class reports support for TASKTOOLBAR.
        return supportsPluginPoint(PluginPoint.TASKTOOLBAR);
    }

    public void setTaskToolbar(boolean taskToolbar) {
        if (taskToolbar)
            supportedPluginPoints.add(PluginPoint.TASKTOOLBAR);
        else
            supportedPluginPoints.remove(PluginPoint.TASKTOOLBAR);
    }

    public boolean isNotebookExperimentMainToolbar() {
        return supportsPluginPoint(PluginPoint.NOTEBOOKEXPERIMENTMAINTOOLBAR);
    }

    public void setNotebookExperimentMainToolbar(boolean notebookExperimentMainToolbar) {
        if (notebookExperimentMainToolbar)
            supportedPluginPoints.add(PluginPoint.NOTEBOOKEXPERIMENTMAINTOOLBAR);
        else
            supportedPluginPoints.remove(PluginPoint.NOTEBOOKEXPERIMENTMAINTOOLBAR);
    }

    public boolean isENotebookFieldSet() {
        return supportsPluginPoint(PluginPoint.ENOTEBOOKFIELDSET);
    }

    public void setENotebookFieldSet(boolean eNotebookFieldSet) {
        if (eNotebookFieldSet)
            supportedPluginPoints.add(PluginPoint.ENOTEBOOKFIELDSET);
        else
            supportedPluginPoints.remove(PluginPoint.ENOTEBOOKFIELDSET);
    }

    public boolean isExperimentEntryToolbar() {
        return supportsPluginPoint(PluginPoint.EXPERIMENTENTRYTOOLBAR);
    }

    public void setExperimentEntryToolbar(boolean experimentEntryToolbar) {
        if (experimentEntryToolbar)
            supportedPluginPoints.add(PluginPoint.EXPERIMENTENTRYTOOLBAR);
        else
            supportedPluginPoints.remove(PluginPoint.EXPERIMENTENTRYTOOLBAR);
    }

    @Override
    public void log(String prefix, LogWriter logWriter) {
        super.log(prefix, logWriter);
        // Adds a line only when an on-save type array is present. An empty array still logs the
        // header with no type names after it.
        if (onSaveDataTypeList != null) {
            // Each name is followed by one space, so {"Sample", "Plate"} produces "Sample Plate "
            // with a trailing space.
            String types = "";
            for (String dataTypeName : onSaveDataTypeList)
                types += dataTypeName + " ";
            // name is inherited from PluginDescriptor and identifies which plugin the line belongs
            // to.
            logWriter.logInfo(prefix, null, "PLUGINS: " + name + "->On-Save Plugin for Data Types: " + types);
        }
    }

    @Override
    public boolean supportsPluginPoint(PluginPoint pluginPoint) {
        // The parent answers first and any true result returns at once. Only then is this class's
        // own collection checked, so a point counts as supported if either source holds it.
        if (super.supportsPluginPoint(pluginPoint))
            return true;
        return supportedPluginPoints.contains(pluginPoint);
    }

    public boolean isExperimentEntryValidation() {
        return supportsPluginPoint(PluginPoint.EXPERIMENTENTRYVALIDATION);
    }

    public void setExperimentEntryValidation(boolean experimentEntryValidation) {
        if (experimentEntryValidation)
            supportedPluginPoints.add(PluginPoint.EXPERIMENTENTRYVALIDATION);
        else
            supportedPluginPoints.remove(PluginPoint.EXPERIMENTENTRYVALIDATION);
    }

    public boolean isExperimentEntryInitialization() {
        return supportsPluginPoint(PluginPoint.EXPERIMENTENTRYINITIALIZATION);
    }

    public void setExperimentEntryInitialization(boolean experimentEntryInitialization) {
        if (experimentEntryInitialization)
            supportedPluginPoints.add(PluginPoint.EXPERIMENTENTRYINITIALIZATION);
        else
            supportedPluginPoints.remove(PluginPoint.EXPERIMENTENTRYINITIALIZATION);
    }

    public boolean isNotebookExperimentStatusChange() {
        return supportsPluginPoint(PluginPoint.NOTEBOOKEXPERIMENTSTATUSCHANGE);
    }

    public void setNotebookExperimentStatusChange(boolean notebookExperimentStatusChange) {
        if (notebookExperimentStatusChange)
            supportedPluginPoints.add(PluginPoint.NOTEBOOKEXPERIMENTSTATUSCHANGE);
        else
            supportedPluginPoints.remove(PluginPoint.NOTEBOOKEXPERIMENTSTATUSCHANGE);
    }

    public boolean isNotebookExperimentGrabber() {
        return supportsPluginPoint(PluginPoint.NOTEBOOKEXPERIMENTGRABBER);
    }

    public void setNotebookExperimentGrabber(boolean notebookExperimentGrabber) {
        if (notebookExperimentGrabber)
            supportedPluginPoints.add(PluginPoint.NOTEBOOKEXPERIMENTGRABBER);
        else
            supportedPluginPoints.remove(PluginPoint.NOTEBOOKEXPERIMENTGRABBER);
    }

    public boolean isNotebookExperimentOpenedPlugin() {
        return supportsPluginPoint(PluginPoint.NOTEBOOKEXPERIMENTOPENED);
    }

    public void setNotebookExperimentOpenedPlugin(boolean notebookExperimentOpenedPlugin) {
        if (notebookExperimentOpenedPlugin)
            supportedPluginPoints.add(PluginPoint.NOTEBOOKEXPERIMENTOPENED);
        else
            supportedPluginPoints.remove(PluginPoint.NOTEBOOKEXPERIMENTOPENED);
    }

    public boolean isNotebookExperimentClosedPlugin() {
        return supportsPluginPoint(PluginPoint.NOTEBOOKEXPERIMENTCLOSED);
    }

    public void setNotebookExperimentClosedPlugin(boolean notebookExperimentClosedPlugin) {
        if (notebookExperimentClosedPlugin)
            supportedPluginPoints.add(PluginPoint.NOTEBOOKEXPERIMENTCLOSED);
        else
            supportedPluginPoints.remove(PluginPoint.NOTEBOOKEXPERIMENTCLOSED);
    }

    public boolean isHierarchyNodeToolbar() {
        return supportedPluginPoints.contains(PluginPoint.HIERARCHYNODETOOLBAR);
    }

    public void setHierarchyNodeToolbar(boolean hierarchyNodeToolbar) {
        if (hierarchyNodeToolbar)
            supportedPluginPoints.add(PluginPoint.HIERARCHYNODETOOLBAR);
        else
            supportedPluginPoints.remove(PluginPoint.HIERARCHYNODETOOLBAR);
    }

    public boolean isHierarchyMainToolbar() {
        return supportedPluginPoints.contains(PluginPoint.HIERARCHYMAINTOOLBAR);
    }

    public void setHierarchyMainToolbar(boolean hierarchyMainToolbar) {
        if (hierarchyMainToolbar)
            supportedPluginPoints.add(PluginPoint.HIERARCHYMAINTOOLBAR);
        else
            supportedPluginPoints.remove(PluginPoint.HIERARCHYMAINTOOLBAR);
    }

    public boolean isRbGrabberPlugin() {
        return supportedPluginPoints.contains(PluginPoint.REPORTBUILDERGRABBER);
    }

    public void setRbGrabberPlugin(boolean rbGrabberPlugin) {
        if (rbGrabberPlugin)
            supportedPluginPoints.add(PluginPoint.REPORTBUILDERGRABBER);
        else
            supportedPluginPoints.remove(PluginPoint.REPORTBUILDERGRABBER);
    }

    public boolean isRbMainToolbarPlugin() {
        return supportedPluginPoints.contains(PluginPoint.REPORTBUILDERMAINTOOLBAR);
    }

    public void setRbMainToolbarPlugin(boolean rbMainToolbarPlugin) {
        if (rbMainToolbarPlugin)
            supportedPluginPoints.add(PluginPoint.REPORTBUILDERMAINTOOLBAR);
        else
            supportedPluginPoints.remove(PluginPoint.REPORTBUILDERMAINTOOLBAR);
    }

    public boolean isRbStorePdfPlugin() {
        return supportedPluginPoints.contains(PluginPoint.REPORT_BUILDER_STORE_PDF);
    }

    public void setRbStorePdfPlugin(boolean rbStorePdfPlugin) {
        if (rbStorePdfPlugin)
            supportedPluginPoints.add(PluginPoint.REPORT_BUILDER_STORE_PDF);
        else
            supportedPluginPoints.remove(PluginPoint.REPORT_BUILDER_STORE_PDF);
    }

    public boolean isRbTemplateDataPopulator() {
        return supportedPluginPoints.contains(PluginPoint.REPORT_BUILDER_TEMPLATE_DATA_POPULATOR);
    }

    public void setRbTemplateDataPopulator(boolean isRbTemplateDataPopulator) {
        if (isRbTemplateDataPopulator)
            supportedPluginPoints.add(PluginPoint.REPORT_BUILDER_TEMPLATE_DATA_POPULATOR);
        else
            supportedPluginPoints.remove(PluginPoint.REPORT_BUILDER_TEMPLATE_DATA_POPULATOR);
    }

    public boolean isWorkflowStatusChange() {
        return supportsPluginPoint(PluginPoint.WORKFLOWSTATUSCHANGE);
    }

    public void setWorkflowStatusChange(boolean workflowStatusChange) {
        if (workflowStatusChange)
            supportedPluginPoints.add(PluginPoint.WORKFLOWSTATUSCHANGE);
        else
            supportedPluginPoints.remove(PluginPoint.WORKFLOWSTATUSCHANGE);
    }

    /**
     * Private, so outside code can set SCHEDULEDPLUGIN but has to test it through
     * supportsPluginPoint(PluginPoint.SCHEDULEDPLUGIN). The same holds for isScheduledEventPlugin
     * below.
     */
    private boolean isScheduledPlugin() {
        return supportsPluginPoint(PluginPoint.SCHEDULEDPLUGIN);
    }

    public void setScheduledPlugin(boolean isScheduledPlugin) {
        if (isScheduledPlugin)
            supportedPluginPoints.add(PluginPoint.SCHEDULEDPLUGIN);
        else
            supportedPluginPoints.remove(PluginPoint.SCHEDULEDPLUGIN);
    }

    private boolean isScheduledEventPlugin() {
        return supportsPluginPoint(PluginPoint.SCHEDULED_EVENT_PLUGIN);
    }

    public void setScheduledEventPlugin(boolean isScheduledEventPlugin) {
        if (isScheduledEventPlugin)
            supportedPluginPoints.add(PluginPoint.SCHEDULED_EVENT_PLUGIN);
        else
            supportedPluginPoints.remove(PluginPoint.SCHEDULED_EVENT_PLUGIN);
    }

    public boolean isVeloxRuleAction() {
        // True when either of two points is present. The setter below adds or removes only
        // VELOX_RULE_ACTION, so after setVeloxRuleAction(false) this can still return true if
        // VELOXONSAVERULEACTION is in the collection.
        return supportedPluginPoints.contains(PluginPoint.VELOXONSAVERULEACTION) || supportedPluginPoints.contains(PluginPoint.VELOX_RULE_ACTION);
    }

    public void setVeloxRuleAction(boolean isVeloxRuleAction) {
        if (isVeloxRuleAction)
            supportedPluginPoints.add(PluginPoint.VELOX_RULE_ACTION);
        else
            supportedPluginPoints.remove(PluginPoint.VELOX_RULE_ACTION);
    }

    public boolean isVeloxElnRuleAction() {
        return supportedPluginPoints.contains(PluginPoint.VELOXELNRULEACTION);
    }

    public void setVeloxElnRuleAction(boolean isVeloxElnRuleAction) {
        if (isVeloxElnRuleAction)
            supportedPluginPoints.add(PluginPoint.VELOXELNRULEACTION);
        else
            supportedPluginPoints.remove(PluginPoint.VELOXELNRULEACTION);
    }

    public boolean isWebServiceEndpointPlugin() {
        return supportedPluginPoints.contains(PluginPoint.WEB_SERVICE_ENDPOINT_PLUGIN);
    }

    public void setWebServiceEndpointPlugin(boolean isWebServiceEndpointPlugin) {
        if (isWebServiceEndpointPlugin)
            supportedPluginPoints.add(PluginPoint.WEB_SERVICE_ENDPOINT_PLUGIN);
        else
            supportedPluginPoints.remove(PluginPoint.WEB_SERVICE_ENDPOINT_PLUGIN);
    }

    public List<VeloxTypeField> getVeloxTypeFields() {
        return veloxTypeFields;
    }

    /**
     * Stored by reference, unlike setDataTypeNameList, which copies. The getter returns the same
     * list the caller passed in.
     */
    public void setVeloxTypeFields(List<VeloxTypeField> veloxTypeFields) {
        this.veloxTypeFields = veloxTypeFields;
    }

    public List<VeloxElnEntryField> getVeloxElnEntryFields() {
        return veloxElnEntryFields;
    }

    public void setVeloxElnEntryFields(List<VeloxElnEntryField> veloxElnEntryFields) {
        this.veloxElnEntryFields = veloxElnEntryFields;
    }

    public void setDataTypeNameList(Collection<String> dataTypeNameList) {
        // Copies the collection into a new ArrayList, so later changes to the caller's collection
        // do not reach this descriptor. Null clears the stored list.
        if (dataTypeNameList == null)
            this.dataTypeNameList = null;
        else
            this.dataTypeNameList = new ArrayList<>(dataTypeNameList);
    }

    public List<String> getDataTypeNameList() {
        // When nothing is stored, each call returns a new empty list, and additions to it are not
        // kept. When a list is stored, that list itself is returned, so additions to it are kept.
        if (dataTypeNameList == null)
            return new ArrayList<String>();
        return dataTypeNameList;
    }

    @Deprecated
    public Object getUserObject() {
        return userObject;
    }

    @Deprecated
    public void setUserObject(Object userObject) {
        this.userObject = userObject;
    }

    @Deprecated // Use SectionNamePath instead.
    public String getSectionName() {
        // Returns the first entry of the inherited section path. It returns null when the path is
        // null or empty, for example null for a path of ["Main", "Sub"] with nothing stored.
        if (getSectionNamePath() != null && !getSectionNamePath().isEmpty()) {
            return getSectionNamePath().get(0);
        } else {
            return null;
        }
    }

    @Deprecated // Use SectionNamePath instead.
    public void setSectionName(String sectionName) {
        // Replaces the whole path with an immutable one-element list. A null sectionName gives a
        // list holding null, which getSectionName then returns as null.
        setSectionNamePath(Collections.singletonList(sectionName));
    }

    public ScheduleDetails getScheduleDetails() {
        return scheduleDetails;
    }

    public void setScheduleDetails(ScheduleDetails scheduleDetails) {
        this.scheduleDetails = scheduleDetails;
    }

    @Override
    public ServerPluginDescriptor clone() {
        // The parent clone supplies the base copy. The steps below replace the list and schedule
        // fields so the copy does not share them with this descriptor.
        ServerPluginDescriptor clone = (ServerPluginDescriptor) super.clone();
        // A new list is always built, so a null source becomes an empty list in the copy. For
        // example, when veloxTypeFields is null here, clone.getVeloxTypeFields() returns [].
        List<VeloxTypeField> veloxTypeFields = new ArrayList<>();
        if (this.veloxTypeFields != null) {
            for (VeloxTypeField veloxTypeField : this.veloxTypeFields)
                veloxTypeFields.add(veloxTypeField.copy());
        }
        clone.veloxTypeFields = veloxTypeFields;
        List<VeloxElnEntryField> veloxElnEntryFields = new ArrayList<>();
        if (this.veloxElnEntryFields != null) {
            for (VeloxElnEntryField veloxElnEntryField : this.veloxElnEntryFields)
                veloxElnEntryFields.add(veloxElnEntryField.copy());
        }
        clone.veloxElnEntryFields = veloxElnEntryFields;
        // A new list with the same strings is made only when one is stored. Otherwise the copy
        // keeps whatever the parent clone left in the field.
        if (this.dataTypeNameList != null)
            clone.dataTypeNameList = new ArrayList<>(this.dataTypeNameList);

        // The fragment list follows a different rule from the type-field lists. It is assigned to
        // the copy only when the source is non-null, so a null source is not turned into an empty
        // list here.
        List<ActionSentenceFragment> actionSentenceFragmentList = new ArrayList<>();
        if (this.actionSentenceFragmentList != null) {
            for (ActionSentenceFragment fragment : this.actionSentenceFragmentList)
                actionSentenceFragmentList.add(fragment.copy());
            clone.actionSentenceFragmentList = actionSentenceFragmentList;
        }


        // A null schedule stays as the parent clone left it, while a present one is duplicated
        // through copy().
        if (scheduleDetails != null)
            clone.scheduleDetails = scheduleDetails.copy();

        // Cleared through the deprecated setter so the copy never holds this descriptor's user
        // object.
        clone.setUserObject(null);
        return clone;
    }

    /**
     * Stored as the HASCONFIGURATIONFIELDS point. hasConfigurationDetails reads it directly from
     * the collection.
     */
    public void setHasConfigurationDetails(boolean hasConfigurationDetails) {
        if (hasConfigurationDetails)
            supportedPluginPoints.add(PluginPoint.HASCONFIGURATIONFIELDS);
        else
            supportedPluginPoints.remove(PluginPoint.HASCONFIGURATIONFIELDS);
    }

    public boolean hasConfigurationDetails() {
        return supportedPluginPoints.contains(PluginPoint.HASCONFIGURATIONFIELDS);
    }

    public void setVeloxProcessViewDetails(boolean processViewDetails) {
        if (processViewDetails)
            supportedPluginPoints.add(PluginPoint.VELOXPROCESSVIEWDETAILS);
        else
            supportedPluginPoints.remove(PluginPoint.VELOXPROCESSVIEWDETAILS);
    }

    public boolean isVeloxProcessViewDetails() {
        return supportedPluginPoints.contains(PluginPoint.VELOXPROCESSVIEWDETAILS);
    }

    /**
     * Recorded as the ELEVATEDPRIVILEGECOMMIT point, not as a separate boolean field.
     */
    public void setElevatedPrivilegesPlugin(boolean isElevatedPrivilegesPlugin) {
        if (isElevatedPrivilegesPlugin)
            supportedPluginPoints.add(PluginPoint.ELEVATEDPRIVILEGECOMMIT);
        else
            supportedPluginPoints.remove(PluginPoint.ELEVATEDPRIVILEGECOMMIT);
    }

    public boolean isElevatedPrivilegesPlugin() {
        return supportedPluginPoints.contains(PluginPoint.ELEVATEDPRIVILEGECOMMIT);
    }

    public void setUserSessionScheduledPlugin(boolean isUserSessionScheduledPlugin) {
        if (isUserSessionScheduledPlugin)
            supportedPluginPoints.add(PluginPoint.USER_SESSION_SCHEDULED_PLUGIN);
        else
            supportedPluginPoints.remove(PluginPoint.USER_SESSION_SCHEDULED_PLUGIN);
    }

    public boolean isUserSessionScheduledPlugin() {
        return supportedPluginPoints.contains(PluginPoint.USER_SESSION_SCHEDULED_PLUGIN);
    }

    public void setNotebookExperimentFileLoader(boolean isNotebookExperimentFileLoader) {
        if (isNotebookExperimentFileLoader)
            supportedPluginPoints.add(PluginPoint.NOTEBOOK_EXPERIMENT_FILE_LOADER);
        else
            supportedPluginPoints.remove(PluginPoint.NOTEBOOK_EXPERIMENT_FILE_LOADER);
    }

    /**
     * This class declares no matching is-method, so the flag is read with
     * supportsPluginPoint(PluginPoint.PROFILE_MENU).
     */
    public void setProfileMenu(boolean isProfileMenu) {
        if (isProfileMenu)
            supportedPluginPoints.add(PluginPoint.PROFILE_MENU);
        else
            supportedPluginPoints.remove(PluginPoint.PROFILE_MENU);
    }

    public boolean isNotebookExperimentFileLoader() {
        return supportedPluginPoints.contains(PluginPoint.NOTEBOOK_EXPERIMENT_FILE_LOADER);
    }

    public void setQuickSearchCustomQuery(boolean isQuickSearchCustomQuery) {
        if (isQuickSearchCustomQuery)
            supportedPluginPoints.add(PluginPoint.QUICK_SEARCH_CUSTOM_QUERY);
        else
            supportedPluginPoints.remove(PluginPoint.QUICK_SEARCH_CUSTOM_QUERY);
    }

    public boolean isQuickSearchCustomQuery() {
        return supportedPluginPoints.contains(PluginPoint.QUICK_SEARCH_CUSTOM_QUERY);
    }

    public boolean isCalendarEventClickHandler() {
        return supportedPluginPoints.contains(PluginPoint.CALENDAR_EVENT_CLICK_HANDLER);
    }

    public void setCalendarEventClickHandler(boolean isCalendarEventClickHandler) {
        if (isCalendarEventClickHandler)
            supportedPluginPoints.add(PluginPoint.CALENDAR_EVENT_CLICK_HANDLER);
        else
            supportedPluginPoints.remove(PluginPoint.CALENDAR_EVENT_CLICK_HANDLER);
    }

    public boolean isActionTextFieldPlugin() {
        return supportedPluginPoints.contains(PluginPoint.ACTION_TEXT_FIELD);
    }

    public void setActionTextFieldPlugin(boolean isActionTextFieldPlugin) {
        if (isActionTextFieldPlugin)
            supportedPluginPoints.add(PluginPoint.ACTION_TEXT_FIELD);
        else
            supportedPluginPoints.remove(PluginPoint.ACTION_TEXT_FIELD);
    }

    /**
     * Null for descriptors created through either deprecated constructor.
     */
    public ServerPluginSpace getPluginSpace() {
        return pluginSpace;
    }

    public String getWebhookUrl() {
        return webhookUrl;
    }

    /**
     * Stored exactly as given, with no format check. The same holds for endpointPath and
     * requestType below.
     */
    public void setWebhookUrl(final String webhookUrl) {
        this.webhookUrl = webhookUrl;
    }

    public String getEndpointPath() {
        return endpointPath;
    }

    public void setEndpointPath(final String endpointPath) {
        this.endpointPath = endpointPath;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(final RequestType requestType) {
        this.requestType = requestType;
    }

    public String getBilledUnitType() {
        return this.billedUnitType;
    }

    public void setBilledUnitType(final String billedUnitType) {
        this.billedUnitType = billedUnitType;
    }

    public List<ActionSentenceFragment> getActionSentenceFragmentList() {
        return actionSentenceFragmentList;
    }

    public void setActionSentenceFragmentList(final List<ActionSentenceFragment> actionSentenceFragmentList) {
        // Kept by reference, so the caller and this descriptor share one list. Only clone makes an
        // independent list of fragment copies.
        this.actionSentenceFragmentList = actionSentenceFragmentList;
    }

    public boolean isRestricted() {
        return isRestricted;
    }

    public void setRestricted(final boolean isRestricted) {
        // A plain field, not a plugin point, so it does not affect supportsPluginPoint or any of
        // the flag getters.
        this.isRestricted = isRestricted;
    }

    public boolean isDevelopmentOnly() {
        return developmentOnly;
    }

    public void setDevelopmentOnly(final boolean developmentOnly) {
        this.developmentOnly = developmentOnly;
    }

    public String getCustomPluginPoint() {
        return customPluginPoint;
    }

    public void setCustomPluginPoint(final String customPluginPoint) {
        // Stored as given. This string is separate from the PluginPoint entries, and changing it
        // leaves supportsPluginPoint unchanged.
        this.customPluginPoint = customPluginPoint;
    }
}
