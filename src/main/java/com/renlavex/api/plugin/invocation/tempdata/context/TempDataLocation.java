/*
 * Lists the places temporary data can appear: homepage component, IDV component or custom quick
 * search result.
 */
package com.renlavex.api.plugin.invocation.tempdata.context;

public enum TempDataLocation {
    HOMEPAGE_COMPONENT,
    IDV_COMPONENT,
    CUSTOM_QUICK_SEARCH_RESULT
}
