/*
 * Five fixed section names, each carrying a display string identical to its constant name,
 * returned by getDisplayName.
 */
package com.renlavex.api.plugin;

public enum DefaultSectionName {
    General("General"),
    Search("Search"),
    Administration("Administration"),
    Other("Other"),
    Workflows("Workflows");

    private String displayName;

    DefaultSectionName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName(){
        return displayName;
    }
}
