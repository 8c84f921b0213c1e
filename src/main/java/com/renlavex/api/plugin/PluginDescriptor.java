package com.renlavex.api.plugin;

import com.renlavex.api.plugin.style.ToolbarButtonStyle;
import com.renlavex.util.LogWriter;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.net.URL;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The PluginDescriptor contains the data fields needed to describe a
 * BioLinker-jPlugin.
 */
public class PluginDescriptor implements Serializable, Cloneable, Comparator {

    protected String name;
    protected URL jarUrl;
    protected String description;
    protected String className;
    /**
     * Set backing every is/set flag pair below; setters toggle membership rather than replacing
     * the set, and it starts empty. Only clone() replaces it, with a copy.
     */
    EnumSet<PluginPoint> supportedPluginPoints = EnumSet.noneOf(PluginPoint.class);
    protected String configurationSectionName;
    protected String line1Text;
    protected String line2Text;
    protected List<String> sectionNamePath;
    protected String manifestPluginFeatureId;
    private ZonedDateTime manifestPluginFeatureDate;
    protected String pluginFeatureId;
    private String category;
    protected int order;
    protected String[] userGroupList;
    protected String iconColor;
    private ToolbarButtonStyle toolbarButtonStyle;
    private ZonedDateTime pluginFeatureDate;

    protected byte[] iconByteArray;
    @Deprecated
    protected byte[] largeIconByteArray;

    /**
     * Primary constructor.
     *
     * @param jarUrl    URL of the jar file containing the plugin class.
     * @param className Fully qualified name of the plugin class.
     */
    public PluginDescriptor(URL jarUrl, String className) {
        // The name falls back to the class name, text fields start as empty strings, and optional
        // fields start as null.
        this.jarUrl = jarUrl;
        this.className = className;

        description = "";
        largeIconByteArray = null;
        line1Text = "";
        line2Text = "";
        category = "";
        // Default ordering hint; compare uses only this value.
        order = 100;
        userGroupList = null;
        name = className;
        iconByteArray = null;
        iconColor = null;
        sectionNamePath = null;
        manifestPluginFeatureId = null;
        pluginFeatureId = null;
        pluginFeatureId = null;
        pluginFeatureDate = null;
    }

    /**
     * @return Fully qualified name of the class implementing the plugin.
     */
    public String getClassName() {
        return className;
    }

    /**
     * @return Description associated with the plugin.
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return URL path of the jar file which contains the plugin.
     */
    public URL getJarUrl() {
        return jarUrl;
    }

    /**
     * Method to set the plugin description.
     *
     * @param description Plugin description.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Is the plugin supposed to be executed from the Actions menu.
     *
     * @return True if the Actions menu point is supported.
     */
    public boolean isActionMenu() {
        return supportedPluginPoints.contains(PluginPoint.ACTIONMENU);
    }

    /**
     * Flag whether the plugin is supposed to be executed from the Actions menu.
     *
     * @param actionMenu True, if the Actions menu point is to be supported.
     */
    public void setActionMenu(boolean actionMenu) {
        // Adding or removing an already present or absent point leaves the set unchanged, so
        // repeated calls are harmless.
        if (actionMenu) {
            supportedPluginPoints.add(PluginPoint.ACTIONMENU);
        } else {
            supportedPluginPoints.remove(PluginPoint.ACTIONMENU);
        }
    }

    /**
     * @return True for workflow plugins which should not appear as Actions menu
     * items.
     */
    public boolean isWorkflowOnlyAction() {
        return supportedPluginPoints.contains(PluginPoint.WORKFLOWONLYACTION);
    }

    /**
     * Flag whether the plugin should not appear as Actions menu item. This is
     * the case for workflow plugins which will only run as part of a workflow.
     *
     * @param workflowOnlyAction True, if no Actions menu point should be
     *                           available.
     */
    public void setWorkflowOnlyAction(boolean workflowOnlyAction) {
        if (workflowOnlyAction) {
            supportedPluginPoints.add(PluginPoint.WORKFLOWONLYACTION);
        } else {
            supportedPluginPoints.remove(PluginPoint.WORKFLOWONLYACTION);
        }
    }

    /**
     * @return A large (e.g. 64x64) icon associated with the plugin.
     */
    @Deprecated
    public byte[] getLargeIcon() {
        return largeIconByteArray;
    }

    /**
     * Method to set a large (e.g. 64x64) icon associated with the plugin.
     *
     * @param largeIcon Large icon.
     */
    @Deprecated
    public void setLargeIcon(Icon largeIcon) {
        // Stores null when the icon is not an ImageIcon or cannot be encoded.
        this.largeIconByteArray = convertToByteArray(largeIcon);
    }

    /**
     * @return The name of the section in the configuration dialog that this
     * plugin's configuration will be grouped with.
     */
    public String getConfigurationSectionName() {
        return configurationSectionName;
    }

    /**
     * A section in the configuration dialog window can display more information about a plugin if set.
     *
     * @param configurationSectionName The name of the section where the information is to be displayed.
     */
    public void setConfigurationSectionName(String configurationSectionName) {
        this.configurationSectionName = configurationSectionName;
    }

    /**
     * Sets the first line of descriptive text for the plugin.
     *
     * @param line1Text The first line of descriptive text.
     */
    public void setLine1Text(String line1Text) {
        this.line1Text = line1Text;
    }

    /**
     * @return The first line of descriptive text for the plugin.
     */
    public String getLine1Text() {
        return line1Text;
    }

    /**
     * Sets the second line of descriptive text for the plugin.
     *
     * @param line2Text The second line of descriptive text.
     */
    public void setLine2Text(String line2Text) {
        this.line2Text = line2Text;
    }

    /**
     * @return The second line of descriptive text for the plugin.
     */
    public String getLine2Text() {
        return line2Text;
    }

    /**
     * A notebook experiment plugin may be grouped in the Notebook-view.
     *
     * @return The category this plugin will be in, can be null
     * if the plugin should be in the default category.
     */
    @Deprecated
    public String getNotebookExperimentGrabberCategory() {
        return getGrabberCategory();
    }

    /**
     * A notebook experiment plugin may be grouped in the notebook-view.
     *
     * @param notebookExperimentGrabberCategory The category this plugin will be placed in (if a category exist with
     *                                          this name). Can be null to indicate the default category.
     */
    @Deprecated
    public void setNotebookExperimentGrabberCategory(String notebookExperimentGrabberCategory) {
        setGrabberCategory(notebookExperimentGrabberCategory);
    }

    /**
     * A notebook experiment plugin may be grouped in the Notebook-view.
     *
     * @return The category this plugin will be in, can be null
     * if the plugin should be in the default category.
     */
    @Deprecated
    public String getGrabberCategory() {
        return getCategory();
    }

    /**
     * A notebook experiment plugin may be grouped in the notebook-view.
     *
     * @param grabberCategory The category this plugin will be placed in (if a category exist with this name).
     *                        Can be null to indicate the default category.
     */
    @Deprecated
    public void setGrabberCategory(String grabberCategory) {
        setCategory(grabberCategory);
    }

    /**
     * Multiple plugins may be active at any one time if they apply to the same data type. This order may
     * be important if they are all to produce a different button - this is controlled by declaring the order in which
     * these should be laid out.
     *
     * @return This plugin ordering hint. Note that this is only a hint, that will be used if two or more plugins
     * would like to place an associated component in the same position in a view. By default
     * this is set to 100
     */
    public int getOrder() {
        return order;
    }

    /**
     * Multiple plugins may be active at any one time if they apply to the same data type. This order may
     * be important if they are all to produce a different button - this is controlled by declaring the order in which
     * these should be laid out.
     *
     * @param order This plugin ordering hint. Note that this is only a hint, that will be used if two or more plugins
     *              would like to place an associated component in the same position in a view.
     */
    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * @return The list of user groups that this plugin is restricted to.
     */
    public String[] getUserGroupList() {
        return userGroupList;
    }

    /**
     * Sets the list of user groups that this plugin is restricted to.
     *
     * @param userGroupList The list of user groups that this plugin should be restricted to.
     */
    public void setUserGroupList(String[] userGroupList) {
        this.userGroupList = userGroupList;
    }

    /**
     * @param name The short name given to the plugin.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Method to obtain the short name given to the plugin.
     *
     * @return The short name of the plugin.
     */
    public String getName() {
        return name;
    }

    /**
     * Writes the plugin descriptor to the logger.
     *
     * @param appId     Application id the log entries belong to.
     * @param logWriter Writer receiving the log entries.
     */
    public void log(String appId, LogWriter logWriter) {
        // Every entry is prefixed with "PLUGINS: " and the name followed by "->", so one plugin's
        // lines can be grouped in the log.
        logWriter.logInfo(appId, null, "PLUGINS: " + name + "->URL: " + jarUrl);
        if (description != null && !description.isEmpty()) {
            logWriter.logInfo(appId, null, "PLUGINS: " + name + "->Description: " + description);
        }
        // EnumSet iterates in the enum's declaration order, so the output order does not depend on
        // the order in which points were added.
        for (PluginPoint pluginPoint : supportedPluginPoints) {
            logWriter.logInfo(appId, null, "PLUGINS: " + name + "->" + pluginPoint.getName());
        }

        // Written when either line has text; the other line then shows as empty or "null".
        if ((line1Text != null && !line1Text.isEmpty()) || (line2Text != null && !line2Text.isEmpty())) {
            logWriter.logInfo(appId, null, "PLUGINS: " + name + "->Line 1: " + line1Text + ", Line 2: " + line2Text);
        }
        logWriter.logInfo(appId, null, "PLUGINS: " + name + "->Order: " + order);

        // For the groups {"a", "b"} this builds "'a' 'b' ", with a trailing space; a null list
        // writes no entry.
        if (userGroupList != null) {
            String userGroups = "";
            for (String userGroup : userGroupList) {
                userGroups += "'" + userGroup + "' ";
            }
            logWriter.logInfo(appId, null, "PLUGINS: " + name + "->User Groups: " + userGroups);
        }
    }

    /**
     * Method to decide whether the plugin should be available from a form toolbar for the supplied datatype
     * name.
     *
     * @param dataTypeName The datatypeName to be tested against.
     * @return boolean
     */
    @Deprecated
    public boolean onFormToolbar(String dataTypeName) {
        // The data type name is ignored; only the form toolbar point decides the result.
        return supportedPluginPoints.contains(PluginPoint.FORMTOOLBAR);
    }

    /**
     * @return True if the plugin supports a form toolbar menu point.
     */
    public boolean isFormToolbar() {
        return supportedPluginPoints.contains(PluginPoint.FORMTOOLBAR);
    }

    /**
     * @return All the datatypenames supported by the FormToolbar plugin point.
     */
    @Deprecated
    public List<String> getFormDataTypeNameList() {
        // Always empty on this class.
        return Collections.emptyList();
    }

    /**
     * Method to add a extra datatypename that indicates the FormToolbar point is potentially
     * applicable for a given plugin.
     *
     * @param dataTypeName The datatypename the FormToolbar is applicable to.
     */
    @Deprecated
    public void addFormDataType(String dataTypeName) {
        // Always throws on this class, whatever the argument.
        throw new UnsupportedOperationException("Only supported on ClientPluginDescriptor");
    }

    public void setFormToolbar(boolean formToolbar) {
        if (formToolbar) {
            supportedPluginPoints.add(PluginPoint.FORMTOOLBAR);
        } else {
            supportedPluginPoints.remove(PluginPoint.FORMTOOLBAR);
        }
    }

    /**
     * Method to decide whether the plugin should be available from a table toolbar for the supplied datatype
     * name.
     *
     * @param dataTypeName The datatypeName to be tested against.
     * @return boolean
     */
    @Deprecated
    public boolean onTableToolbar(String dataTypeName) {
        return supportedPluginPoints.contains(PluginPoint.TABLETOOLBAR);
    }

    /**
     * @return True if the plugin supports a table toolbar menu point.
     */
    public boolean isTableToolbar() {
        return supportedPluginPoints.contains(PluginPoint.TABLETOOLBAR);
    }

    /**
     * @return All the datatypenames supported by the TableToolbar plugin point.
     */
    @Deprecated
    public List<String> getTableDataTypeNameList() {
        return Collections.emptyList();
    }

    /**
     * Method to add a extra datatypename that indicates the TableToolbar point is potentially
     * applicable for a given plugin.
     *
     * @param dataTypeName The datatypename the TableToolbar is applicable to.
     */
    @Deprecated
    public void addTableDataType(String dataTypeName) {
        throw new UnsupportedOperationException("Only supported on ClientPluginDescriptor");
    }

    public void setTableToolbar(boolean tableToolbar) {
        if (tableToolbar) {
            supportedPluginPoints.add(PluginPoint.TABLETOOLBAR);
        } else {
            supportedPluginPoints.remove(PluginPoint.TABLETOOLBAR);
        }
    }

    /**
     * Method to decide whether the plugin should be available from a report toolbar for the supplied datatype
     * name.
     *
     * @param dataTypeName The datatypeName to be tested against.
     * @return boolean
     */
    @Deprecated
    public boolean onReportToolbar(String dataTypeName) {
        return supportedPluginPoints.contains(PluginPoint.REPORTTOOLBAR);
    }

    /**
     * @return True if the plugin supports a report toolbar menu point.
     */
    public boolean isReportToolbar() {
        return supportedPluginPoints.contains(PluginPoint.REPORTTOOLBAR);
    }

    /**
     * @return The names of all the data types supported by the report toolbar.
     */
    @Deprecated
    public List<String> getReportDataTypeNameList() {
        return Collections.emptyList();
    }

    /**
     * Method to add a extra datatypename that indicates the ReportToolbar point is potentially
     * applicable for a given plugin.
     *
     * @param dataTypeName The datatypename the ReportToolbar is applicable to.
     */
    @Deprecated
    public void addReportDataType(String dataTypeName) {
        throw new UnsupportedOperationException("Only supported on ClientPluginDescriptor");
    }

    public void setReportToolbar(boolean reportToolbar) {
        if (reportToolbar) {
            supportedPluginPoints.add(PluginPoint.REPORTTOOLBAR);
        } else {
            supportedPluginPoints.remove(PluginPoint.REPORTTOOLBAR);
        }
    }

    /**
     * @return The plugin icon.
     */
    public byte[] getIcon() {
        return iconByteArray;
    }

    /**
     * Method to allow the icon to be set for display of the plugin on the
     * Actions menu.
     *
     * @param icon Icon associated with the plugin.
     */
    @Deprecated
    public void setIcon(Icon icon) {
        // The stored bytes are PNG data, or null when conversion fails.
        this.iconByteArray = convertToByteArray(icon);
    }

    /**
     * Method to allow color for an icon to be set. Can be null.
     *
     * @param iconColor String representation of hex color string.
     */
    public void setIconColor(String iconColor) {
        this.iconColor = iconColor;
    }

    /**
     * Method to allow color for an icon to be set. Can be null.
     *
     * @return String representation of hex color string.
     */
    public String getIconColor() {
        return iconColor;
    }

    public void addSupportedPluginPoint(PluginPoint pluginPoint) {
        supportedPluginPoints.add(pluginPoint);
    }

    public void setIconByteArray(byte[] iconByteArray) {
        this.iconByteArray = iconByteArray;
    }

    /**
     * Renders an ImageIcon into a PNG byte array. Any other Icon type, or any exception during
     * rendering or encoding, yields null instead of an error.
     */
    private byte[] convertToByteArray(Icon iconToConvert) {
        byte[] byteArray = null;
        if (iconToConvert instanceof ImageIcon) {
            try {
                Image image = ((ImageIcon) iconToConvert).getImage();
                // With a null observer these return -1 for an image that is not yet loaded.
                // BufferedImage then rejects the non-positive size, and the catch turns that into
                // null.
                int width = image.getWidth(null);
                int height = image.getHeight(null);
                // ARGB keeps the icon's transparency in the PNG.
                int type = BufferedImage.TYPE_INT_ARGB;
                BufferedImage bi = new BufferedImage(width, height, type);
                Graphics2D g2d = bi.createGraphics();
                g2d.drawImage(image, 0, 0, null);
                // The graphics context is released before encoding so that drawing is complete.
                g2d.dispose();

                ByteArrayOutputStream baos = new ByteArrayOutputStream(); // Initializing your array stream
                ImageIO.write(bi, "png", baos);

                byteArray = baos.toByteArray();
            } catch (Exception e) {

            }
        }
        return byteArray;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Method to query if the plugin is operating at the supplied plugin point.
     *
     * @param pluginPoint The plugin point to check.
     * @return True if it does support this plugin point.
     */
    public boolean supportsPluginPoint(PluginPoint pluginPoint) {
        return supportedPluginPoints.contains(pluginPoint);
    }

    /**
     * @return The supported plugin points.
     */
    public EnumSet<PluginPoint> getSupportedPluginPoints() {
        // Returns a copy, so callers cannot change this descriptor's points through it; use the
        // setters instead.
        return EnumSet.copyOf(supportedPluginPoints);
    }

    /**
     * Orders only by the order hint. Equal hints compare as 0 whatever the names are, so this
     * ordering does not match equals. Non-descriptor arguments throw ClassCastException.
     */
    @Override
    public int compare( Object o1, Object o2 )
    {
        PluginDescriptor p1 = (PluginDescriptor) o1;
        PluginDescriptor p2 = (PluginDescriptor) o2;
        // Integer.compare avoids the overflow that subtracting two extreme order values would
        // cause.
        return Integer.compare( p1.getOrder(), p2.getOrder() );
    }

    public List<String> getSectionNamePath() {
        return sectionNamePath;
    }

    public void setSectionNamePath(List<String> sectionNamePath) {
        this.sectionNamePath = sectionNamePath;
    }

    public String getPluginFeatureId() {
        return pluginFeatureId;
    }

    public void setPluginFeatureId(String pluginFeatureId) {
        this.pluginFeatureId = pluginFeatureId;
    }

    public ZonedDateTime getPluginFeatureDate() {
        return pluginFeatureDate;
    }

    public void setPluginFeatureDate(ZonedDateTime pluginFeatureDate) {
        this.pluginFeatureDate = pluginFeatureDate;
    }
    /**
     * The copy is shallow except for the plugin points, which the clone gets a copy of; the arrays
     * and the lists are shared.
     */
    @Override
    protected PluginDescriptor clone() {
        try {
            PluginDescriptor clone = (PluginDescriptor) super.clone();
            clone.supportedPluginPoints = EnumSet.copyOf(supportedPluginPoints);
            return clone;
        } catch (CloneNotSupportedException cnse) {
            throw new IllegalStateException("PluginDescriptor cannot be cloned.");
        }
    }

    /**
     * Two descriptors are equal when their names and class names match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PluginDescriptor)) {
            return false;
        }
        PluginDescriptor other = (PluginDescriptor) o;
        // Lets a subclass refuse equality with a plain descriptor, which keeps equals symmetric
        // across the hierarchy.
        if (!other.canEqual(this)) {
            return false;
        }
        Object thisName = getName();
        Object otherName = other.getName();
        if (thisName == null ? otherName != null : !thisName.equals(otherName)) {
            return false;
        }
        Object thisClassName = getClassName();
        Object otherClassName = other.getClassName();
        if (thisClassName == null ? otherClassName != null : !thisClassName.equals(otherClassName)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PluginDescriptor;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals so that equal descriptors hash alike. With both
        // fields null, the result is (1*59+43)*59+43 = 6061.
        final int prime = 59;
        int result = 1;
        Object name = getName();
        result = result * prime + (name == null ? 43 : name.hashCode());
        Object className = getClassName();
        result = result * prime + (className == null ? 43 : className.hashCode());
        return result;
    }

    public String getManifestPluginFeatureId() {
        return manifestPluginFeatureId;
    }

    public void setManifestPluginFeatureId(final String manifestPluginFeatureId) {
        this.manifestPluginFeatureId = manifestPluginFeatureId;
    }

    public ZonedDateTime getManifestPluginFeatureDate() {
        return manifestPluginFeatureDate;
    }

    public void setManifestPluginFeatureDate(final ZonedDateTime manifestPluginFeatureDate) {
        this.manifestPluginFeatureDate = manifestPluginFeatureDate;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public ToolbarButtonStyle getToolbarButtonStyle() {
        return toolbarButtonStyle;
    }

    public void setToolbarButtonStyle(final ToolbarButtonStyle toolbarButtonStyle) {
        this.toolbarButtonStyle = toolbarButtonStyle;
    }
}
