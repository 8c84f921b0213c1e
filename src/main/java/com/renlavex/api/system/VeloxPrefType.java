/*
 * Names the preference scopes, each with a display label and a legacy int index matching the
 * VeloxPref constants.
 */
package com.renlavex.api.system;

public enum VeloxPrefType {
    User(0, "User"),
    Group(1, "User Group"),
    System(2, "System"),
    ActiveWorkflow(3, "Active Workflow"),
    RestrictedConfig(4, "Restricted Configurations");

    private final int veloxPrefIndex;
    private final String displayName;

    VeloxPrefType(int veloxPrefIndex, String displayName){
        this.veloxPrefIndex = veloxPrefIndex;
        this.displayName = displayName;
    }

    public int getVeloxPrefIndex() {
        return veloxPrefIndex;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Linear search by index. Unlike SystemPrivilege.forId, it throws IllegalArgumentException,
     * such as "Unknown prefType 7", instead of returning null.
     */
    public static VeloxPrefType findVeloxPrefType(int prefType){
        for (VeloxPrefType veloxPrefType: values()){
            if (veloxPrefType.veloxPrefIndex == prefType){
                return veloxPrefType;
            }
        }
        throw new IllegalArgumentException("Unknown prefType " + prefType);
    }
}
