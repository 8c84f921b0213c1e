/*
 * Enumerates the two session kinds, LIMS and ELN, with no other state.
 */
package com.renlavex.api.session;

public enum SessionType {
    LIMS,
    ELN
}
