/*
 * Lists the states an experiment entry can take, each paired with a display label.
 */
package com.renlavex.api.eln.experimententry;

public enum ExperimentEntryStatus {

    Enabled("Enabled"),
    Disabled("Disabled"),
    LockedAwaitingApproval("Locked - Awaiting Approval"),
    LockedRejected("Locked - Rejected By Approver"),
    UnlockedChangesRequired("Unlocked - Approver Requires Changes"),
    UnlockedElnAdministrator("Unlocked - ELN Administrator"),
    CompletedApproved("Completed - Approved"),
    Completed("Completed");

    /**
     * Set from the constructor argument; for multi-word states it differs from name(), for example
     * LockedRejected gives "Locked - Rejected By Approver".
     */
    private String description;

    ExperimentEntryStatus(String  description)
    {
        this.description = description;
    }

    public String getDescription()
    {
        return this.description;
    }

}
