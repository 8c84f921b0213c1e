/*
 * Enumerates the three states an approval request can hold.
 */
package com.renlavex.api.datarecord;

public enum ApprovalStatus {
    Pending,
    Approved,
    Rejected
}
