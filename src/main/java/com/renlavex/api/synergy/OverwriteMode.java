package com.renlavex.api.synergy;

/**
 * Overwriting behavior used when records are set from Synergy Data.
 */
public enum OverwriteMode {
    /** Overwrite existing records. */
    OVERWRITE_ALL,

    /** Overwrite existing records only in a restricted set of cases. */
    OVERWRITE_RESTRICTED,

    /** Never overwrite existing records. */
    NO_OVERWRITE
}
