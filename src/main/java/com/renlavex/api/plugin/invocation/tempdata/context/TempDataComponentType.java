/*
 * Lists the kinds of component that temporary data can be shown in.
 */
package com.renlavex.api.plugin.invocation.tempdata.context;

public enum TempDataComponentType {
    FORM,
    TABLE,
    DASHBOARD,
    DASHBOARD_FORM,
    DASHBOARD_TABLE
}
