/*
 * Root of a user's homepage, holding outer tab definitions in a map keyed by upper-cased tab name.
 * setOuterTab stores a deep copy of each tab and fills in a missing tab order.
 * getHomepageOuterTabList returns the tabs sorted by their natural order. Component lookup,
 * removal and listing all walk the tabs in that sorted order, and copy deep-copies every tab.
 */
package com.renlavex.api.homepage.layout;

import com.renlavex.api.layout.LayoutBase;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.CollectionHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Comprises the root node for the user's homepage, specifying what is displayed to users
 */
public class HomepageLayout extends LayoutBase implements Serializable
{
    /**
     * Keys are the upper-cased tab names, so tab lookups ignore case. Two tabs whose names differ
     * only in case cannot coexist.
     */
    @SysLogAttribute(attributeName = "Tabs")
    Map<String, HomepageOuterTabDefinition> tabDefinitionMap;


    ////
    //Constructors
    ////

    public HomepageLayout(String layoutName, String displayName, String description)
    {
        super(layoutName, displayName, description);
        tabDefinitionMap = new HashMap<>();
    }


    private HomepageLayout(HomepageLayout layout) {
        super(layout);
        this.tabDefinitionMap = new HashMap<>();
        for (Map.Entry<String, HomepageOuterTabDefinition> entry : layout.tabDefinitionMap.entrySet()) {
            // Each tab is copied with copy(true), so the new layout shares no tab objects with the
            // source.
            this.tabDefinitionMap.put(entry.getKey(), entry.getValue().copy(true));
        }
    }

    
    ////
    //Public Methods
    ////


    @Deprecated
    public void setHomepageComponentList(List<HomepageComponent> homepageComponentList) {
        // Creates a "Details" tab when none exists, so the get(0) below always has a tab to write
        // into.
        if (CollectionHelper.isBlank(getHomepageOuterTabList())) {
            setOuterTab(new HomepageOuterTabDefinition("Details", "Details"));
        }
        // Index 0 is the first tab in sort order, which need not be "Details" once other tabs
        // exist.
        getHomepageOuterTabList().get(0).setLayoutComponentList(homepageComponentList);
    }


    @Deprecated
    public void setHomepageComponent(HomepageComponent component) {
        if (CollectionHelper.isBlank(getHomepageOuterTabList())) {
            setOuterTab(new HomepageOuterTabDefinition("Details", "Details"));
        }
        getHomepageOuterTabList().get(0).setLayoutComponent(component);
    }


    /**
     * Removes the named component from the first outer tab that contains it
     */
    public HomepageComponent removeHomepageComponent(String uniqueName) {
        // Tabs are searched in sorted order and the search stops at the first hit. A component
        // with the same name in a later tab stays in place, and null means no tab held it.
        for (HomepageOuterTabDefinition outerTab : getHomepageOuterTabList()) {
            HomepageComponent component = outerTab.removeLayoutComponent(uniqueName);
            if (component != null) {
                return component;
            }
        }
        return null;
    }


    /**
     * Returns the components of all outer tabs in this layout
     */
    public List<HomepageComponent> getHomepageComponentList() {
        List<HomepageComponent> componentList = new ArrayList<>();
        for (HomepageOuterTabDefinition outerTab : getHomepageOuterTabList()) {
            // Components are appended tab by tab in sorted tab order.
            componentList.addAll(outerTab.getFullLayoutComponentList());
        }
        return componentList;
    }


    /**
     * @deprecated Replaced by {@link #getHomepageComponentList()}.
     */
    @Deprecated
    public List<HomepageComponent> getFullHomepageComponentList() {
        return getHomepageComponentList();
    }


    /**
     * Searches all outer tabs for a component
     *
     * @param uniqueName name to search for
     */
    public HomepageComponent findComponent(String uniqueName) {
        for (HomepageOuterTabDefinition tab : getHomepageOuterTabList()) {
            HomepageComponent component = tab.findComponent(uniqueName);
            if (component != null) {
                return component;
            }
        }
        return null;
    }


    public void setOuterTab(HomepageOuterTabDefinition homepageOuterTabDefinition) {
        // Stores a copy, so later changes to the caller's object do not reach the layout, and the
        // caller's object never receives the assigned tab order.
        HomepageOuterTabDefinition preparedOuterTabDefinition = homepageOuterTabDefinition.copy(true);
        if (preparedOuterTabDefinition.getTabOrder() == null) {
            // A missing order takes the current tab count. For example, with two tabs stored, a
            // new tab gets order 2. Replacing an existing name also counts the old entry, so the
            // value can repeat or leave gaps.
            preparedOuterTabDefinition.setTabOrder(tabDefinitionMap.size());
        }
        // A name that differs from an existing one only in case replaces that tab.
        tabDefinitionMap.put(preparedOuterTabDefinition.getTabName().toUpperCase(), preparedOuterTabDefinition);
    }


    public HomepageOuterTabDefinition removeOuterTab(String tabName) {
        // The name is upper-cased to match the stored keys, so a null name throws
        // NullPointerException.
        return tabDefinitionMap.remove(tabName.toUpperCase());
    }


    public void setOuterTabList(Collection<HomepageOuterTabDefinition> homepageOuterTabDefinitionList) {
        // Replaces rather than merges. Any tab without an order is numbered from 0 upward in the
        // collection's iteration order.
        tabDefinitionMap = new HashMap<>();
        for (HomepageOuterTabDefinition homepageOuterTabDefinition : homepageOuterTabDefinitionList) {
            setOuterTab(homepageOuterTabDefinition);
        }
    }


    /**
     * @return Defensive copy of outer tab list
     */
    public List<HomepageOuterTabDefinition> getHomepageOuterTabList() {
        // The list is new on each call, but its elements are the stored tab objects, so changing a
        // returned tab changes this layout.
        List<HomepageOuterTabDefinition> homepageOuterTabDefinitionList = new ArrayList<>(tabDefinitionMap.size());
        for (HomepageOuterTabDefinition outerTabDefinition : tabDefinitionMap.values()) {
            homepageOuterTabDefinitionList.add(outerTabDefinition);
        }
        // Relies on the natural ordering of HomepageOuterTabDefinition; HashMap iteration order
        // plays no part in the result.
        Collections.sort(homepageOuterTabDefinitionList);
        return homepageOuterTabDefinitionList;
    }


    public HomepageOuterTabDefinition getHomepageOuterTab(String tabName) {
        return tabDefinitionMap.get(tabName.toUpperCase());
    }


    /**
     * Always copies deeply, whatever the recursive flag is.
     */
    public HomepageLayout copy(boolean recursive) {
        return new HomepageLayout(this);
    }
}
