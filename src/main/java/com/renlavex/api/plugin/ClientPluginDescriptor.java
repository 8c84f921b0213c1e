/*
 * Describes a client-side plugin loaded from a jar URL and class name: its webapp entry point and
 * icon, the UI places it appears in, and the data types it attaches to. The component, form, table
 * and report data-type lists are created empty in the constructor, filled through add methods and
 * read back as copies, so callers cannot change them through a getter. Adding a form, table or
 * report type also records the matching toolbar plugin point in the inherited
 * supportedPluginPoints, and the table and report checks answer true if either the superclass or a
 * non-empty list says so. The section-name accessors map onto the inherited section-name path.
 */
package com.renlavex.api.plugin;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClientPluginDescriptor extends PluginDescriptor
{

    protected boolean isElnEditableEntry = false;

    protected String webappName;
    protected String entryPoint;
    protected String iconPath;

    private boolean isExperimentEntryTableToolbar;
    private boolean isExperimentEntryGrabber;
    protected String experimentEntryGrabberCategory;
    /**
     * Null means no default height has been set for the experiment entry.
     */
    protected Integer experimentEntryDefaultHeight = null;
    private boolean isExperimentEntryInitializer;
    private boolean isConfigurationPlugin;

    protected boolean dialog;

    /**
     * Unlike the other data-type lists this one is not created in the constructor; it stays null
     * until addFieldSet or setFieldSetNameList supplies one.
     */
    protected List<String> fieldSetNameList;

    protected boolean appMgrMenu;

    protected boolean clientReplacement;

    protected boolean isDataTypeLayoutComponent;
    protected List<String> componentDataTypeList;

    protected boolean isHomepageLayoutComponent;

    /** Whether this plugin is a component configuration plugin */
    protected boolean componentConfigurationPlugin = false;

    /** Name of the related component configuration plugin */
    protected String relatedComponentConfigurationPlugin = null;

    protected List<String> formDataTypeList;
    protected List<String> tableDataTypeList;
    protected List<String> reportDataTypeList;

    /** Indicate the plugin appears on the SaaS Admin page */
    protected boolean isSaasAdminPlugin;

    /** Path to the dependent server plugin */
    protected String dependentServerPluginPath;

    /**
     * Only these four lists are allocated here; fieldSetNameList is left null.
     */
    public ClientPluginDescriptor(final URL jarUrl, final String className)
    {
        super(jarUrl, className);
        componentDataTypeList = new ArrayList<>();
        formDataTypeList = new ArrayList<>();
        tableDataTypeList = new ArrayList<>();
        reportDataTypeList = new ArrayList<>();
    }

    public boolean isElnEditableEntry()
    {
        return isElnEditableEntry;
    }

    public void setElnEditableEntry(boolean elnEditableEntry)
    {
        isElnEditableEntry = elnEditableEntry;
    }

    public String getEntryPoint()
    {
        return entryPoint;
    }

    public void setEntryPoint(String entryPoint)
    {
        this.entryPoint = entryPoint;

    }

    public String getIconPath()
    {
        return iconPath;
    }

    public void setIconPath(String iconPath)
    {
        this.iconPath = iconPath;
    }

    public boolean isExperimentEntryTableToolbar()
    {
        return isExperimentEntryTableToolbar;
    }

    public void setExperimentEntryTableToolbar(boolean isExperimentEntryTableToolbar)
    {
        this.isExperimentEntryTableToolbar = isExperimentEntryTableToolbar;
    }

    public boolean isExperimentEntryGrabber()
    {
        return isExperimentEntryGrabber;
    }

    public void setExperimentEntryGrabber(boolean isExperimentEntryGrabber)
    {
        this.isExperimentEntryGrabber = isExperimentEntryGrabber;
    }

    public boolean isExperimentEntryInitializer()
    {
        return isExperimentEntryInitializer;
    }

    public void setExperimentEntryInitializer(boolean isExperimentEntryInitializer)
    {
        this.isExperimentEntryInitializer = isExperimentEntryInitializer;
    }

    public boolean isConfigurationPlugin()
    {
        return isConfigurationPlugin;
    }

    public void setConfigurationPlugin(boolean isConfigurationPlugin)
    {
        this.isConfigurationPlugin = isConfigurationPlugin;
    }

    public String getExperimentEntryGrabberCategory()
    {
        return experimentEntryGrabberCategory;
    }

    public void setExperimentEntryGrabberCategory(String experimentEntryGrabberCategory)
    {
        this.experimentEntryGrabberCategory = experimentEntryGrabberCategory;
    }

    public Integer getExperimentEntryDefaultHeight()
    {
        return experimentEntryDefaultHeight;
    }

    public void setExperimentEntryDefaultHeight(Integer experimentEntryDefaultHeight)
    {
        this.experimentEntryDefaultHeight = experimentEntryDefaultHeight;
    }

    public String getWebappName()
    {
        return webappName;
    }

    public void setWebappName(String webappName)
    {
        this.webappName = webappName;
    }

    public boolean isDialog()
    {
        return dialog;
    }

    public void setDialog(boolean dialog)
    {
        this.dialog = dialog;
    }

    /**
     * Returns the stored list itself, not a copy, and may return null; changes the caller makes to
     * it show up in this descriptor.
     */
    public List<String> getFieldSetNameList()
    {
        return fieldSetNameList;
    }

    /**
     * Keeps the given reference as is; passing null returns the field to its unset state, which
     * addFieldSet then replaces on the next add.
     */
    public void setFieldSetNameList(List<String> fieldSetNameList)
    {
        this.fieldSetNameList = fieldSetNameList;
    }

    public void addFieldSet(String fieldSetName)
    {
        // Creates the list on first use, so adding works whether or not a list was ever set.
        if (this.fieldSetNameList == null)
        {
            fieldSetNameList = new ArrayList<>();
        }
        fieldSetNameList.add(fieldSetName);
    }

    public boolean isAppMgrMenu()
    {
        return appMgrMenu;
    }

    public void setAppMgrMenu(boolean appMgrMenu)
    {
        this.appMgrMenu = appMgrMenu;
    }

    /**
     * NOTE: Ignores folder path! Consider using getSectionNamePath() instead
     */
    @Deprecated
    public String getSectionName()
    {
        // Returns the first entry of the inherited section path, or null when that path is null or
        // empty; for a path of Tools then Export it gives Tools.
        return getSectionNamePath() == null || getSectionNamePath().isEmpty() ? null : getSectionNamePath().get(0);
    }

    /**
     * NOTE: Ignores folder path! Consider using setSectionNamePath(...) instead
     */
    @Deprecated
    public void setSectionName(String sectionName)
    {
        // Replaces the whole path with a one-element list, dropping any folder levels; the stored
        // path is then an immutable singleton list.
        setSectionNamePath(Collections.singletonList(sectionName));
    }

    public boolean isDataTypeLayoutComponent()
    {
        return isDataTypeLayoutComponent;
    }

    public void setDataTypeLayoutComponent(boolean isDataTypeLayoutComponent)
    {
        this.isDataTypeLayoutComponent = isDataTypeLayoutComponent;
    }

    public boolean onDataTypeComponent(String dataTypeName)
    {
        // Exact, case-sensitive match against the names added through addComponentDataType.
        return componentDataTypeList.contains(dataTypeName);
    }

    public boolean isDataTypeComponent()
    {
        // A descriptor counts as a data-type component once at least one type is added,
        // independent of the isDataTypeLayoutComponent flag.
        return !componentDataTypeList.isEmpty();
    }

    public List<String> getComponentDataTypeNameList()
    {
        // Returns a copy, so callers cannot add or remove types through the returned list.
        return new ArrayList<>(componentDataTypeList);
    }

    public void addComponentDataType(String dataTypeName)
    {
        // Duplicates are kept; the contains-based checks give the same answer either way.
        componentDataTypeList.add(dataTypeName);
    }

    public boolean isHomepageLayoutComponent()
    {
        return isHomepageLayoutComponent;
    }

    public void setHomepageLayoutComponent(boolean isHomepageLayoutComponent)
    {
        this.isHomepageLayoutComponent = isHomepageLayoutComponent;
    }

    @Override
    public void addFormDataType(String dataTypeName)
    {
        // The list already holds the new name when the emptiness check runs, so FORMTOOLBAR is
        // added to the inherited supportedPluginPoints on each call.
        this.formDataTypeList.add(dataTypeName);
        if (!formDataTypeList.isEmpty())
        {
            supportedPluginPoints.add(PluginPoint.FORMTOOLBAR);
        }
    }

    @Override
    public boolean onFormToolbar(String dataTypeName)
    {
        return formDataTypeList.contains(dataTypeName);
    }


    @Override
    public List<String> getFormDataTypeNameList()
    {
        return new ArrayList<>(formDataTypeList);
    }

    @Override
    public boolean isTableToolbar()
    {
        // True if the superclass already reports a table toolbar or any table type has been added
        // here.
        return super.isTableToolbar() || !tableDataTypeList.isEmpty();
    }

    @Override
    public boolean onTableToolbar(String dataTypeName)
    {
        return tableDataTypeList.contains(dataTypeName);
    }

    @Override
    public List<String> getTableDataTypeNameList()
    {
        return new ArrayList<>(tableDataTypeList);
    }

    @Override
    public boolean onReportToolbar(String dataTypeName)
    {
        return reportDataTypeList.contains(dataTypeName);
    }

    @Override
    public boolean isReportToolbar()
    {
        // True if the superclass already reports a report toolbar or any report type has been
        // added here.
        return super.isReportToolbar() || !reportDataTypeList.isEmpty();
    }

    @Override
    public List<String> getReportDataTypeNameList()
    {
        return new ArrayList<>(reportDataTypeList);
    }

    @Deprecated
    @Override
    public void addTableDataType(String dataTypeName)
    {
        // As with form types, the check follows the add, so TABLETOOLBAR is recorded in
        // supportedPluginPoints on each call.
        this.tableDataTypeList.add(dataTypeName);
        if (!tableDataTypeList.isEmpty())
        {
            supportedPluginPoints.add(PluginPoint.TABLETOOLBAR);
        }
    }

    @Deprecated
    @Override
    public void addReportDataType(String dataTypeName)
    {
        // As with form types, the check follows the add, so REPORTTOOLBAR is recorded in
        // supportedPluginPoints on each call.
        this.reportDataTypeList.add(dataTypeName);
        if (!reportDataTypeList.isEmpty())
        {
            supportedPluginPoints.add(PluginPoint.REPORTTOOLBAR);
        }
    }

    public boolean isComponentConfigurationPlugin()
    {
        return componentConfigurationPlugin;
    }

    public void setComponentConfigurationPlugin(final boolean componentConfigurationPlugin)
    {
        this.componentConfigurationPlugin = componentConfigurationPlugin;
    }

    public String getRelatedComponentConfigurationPlugin()
    {
        return relatedComponentConfigurationPlugin;
    }

    public void setRelatedComponentConfigurationPlugin(final String relatedComponentConfigurationPlugin)
    {
        this.relatedComponentConfigurationPlugin = relatedComponentConfigurationPlugin;
    }

    public boolean isClientReplacement()
    {
        return clientReplacement;
    }

    public void setClientReplacement(final boolean clientReplacement)
    {
        this.clientReplacement = clientReplacement;
    }

    public boolean isSaasAdminPlugin()
    {
        return isSaasAdminPlugin;
    }

    public void setSaasAdminPlugin(final boolean isSaasAdminPlugin)
    {
        this.isSaasAdminPlugin = isSaasAdminPlugin;
    }

    public String getDependentServerPluginPath()
    {
        return dependentServerPluginPath;
    }

    public void setDependentServerPluginPath(final String dependentServerPluginPath)
    {
        this.dependentServerPluginPath = dependentServerPluginPath;
    }
}
