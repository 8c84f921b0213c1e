package com.renlavex.api.charts;

/**
 * An enumeration of possible scopes for a DashboardDefinition
 *
 */
public enum DashboardScope {

    /**
     * A Dashboard created by the system that can be read by all users
     */
    SYSTEM,
    /**
     * A Dashboard than can be read by all users
     */
    PUBLIC,
    /**
     * A Dashboard that can only be read by the user that created this Dashboard
     */
    PRIVATE,
    /**
     * A private Dashboard associated with the ELN tab
     */
    PRIVATE_ELN,
    /**
     * A Dashboard that can only be read by the user that created this Dashboard and that is intended to be viewed using the report builder
     */
    REPORT_BUILDER_ENTRY,
}
