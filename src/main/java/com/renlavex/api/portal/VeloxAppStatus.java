package com.renlavex.api.portal;

/**
 * The ordinals 0, 1 and 2 given in the comments follow declaration order, so reordering the
 * constants changes them.
 */
public enum VeloxAppStatus {
    /** Application not running (0) */
    STOPPED, /** Application running (1) */
    RUNNING, /** Application starting (2) */
    STARTING
}
