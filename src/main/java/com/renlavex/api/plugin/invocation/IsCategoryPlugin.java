package com.renlavex.api.plugin.invocation;

/**
 * Marker interface to add this plugin with the Server to a specific category
 */
public interface IsCategoryPlugin {
    /**
     * Empty string, not null, is the default category.
     */
    default String getCategory() {
        return "";
    }
}
