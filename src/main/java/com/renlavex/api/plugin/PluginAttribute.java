/*
 * Plugin metadata attribute keys; each constant stores a hyphenated string such as
 * Implementation-Title, returned by getName and distinct from the constant's own name().
 */
package com.renlavex.api.plugin;

/**
 * Defined and Custom Plugin Meta Attributes.
 */
public enum PluginAttribute {

    IMPLEMENTATION_TITLE("Implementation-Title"),
    IMPLEMENTATION_VENDOR("Implementation-Vendor"),
    IMPLEMENTATION_VENDOR_ID("Implementation-Vendor-Id"),
    IMPLEMENTATION_VERSION("Implementation-Version"),
    BUILD_VERSION("Build-Version"),
    BUILD_DATE("Build-Date"),
    BUILT_BY("Built-By"),
    PLUGIN_FEATURE_ID("Plugin-Feature-Id"),
    PLUGIN_FEATURE_DATE("Plugin-Feature-Date");

    private final String name;

    PluginAttribute(String name){
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
