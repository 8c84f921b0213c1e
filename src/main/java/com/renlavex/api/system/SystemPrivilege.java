/*
 * Lists the system-wide privileges, pairing each with a readable name and the legacy int id that
 * the deprecated int methods of SystemPrivileges accept. forId maps an id back to its constant,
 * and getEnumSetIdText renders a set as one string.
 */
package com.renlavex.api.system;

import java.util.EnumSet;
import java.util.stream.Collectors;

public enum SystemPrivilege {
    PROPERTYMGMT ("Data Type and Data Field Administration",0),
    SYSADMIN ("User and System Administration",1),
    ALLOBJECTACCESS ("Universal Access to Data Records",2),
    WORKFLOWMGMT ("Workflow Administration",3),
    PICKLISTMGMT ( "Pick List Administration",4),
    DATARECORDACCESSCONTROL ( "Data Record Access Control",5),
    DOCUMENTMGMT ("Document Administration",6),
    GLOBALMODERATOR ("Global Moderator",7),
    ENOTEBOOKADMIN ("Electronic Notebook Administration",8),
    SCRIPTMGMT ("Script Administration",9),
    /**
     * Id 10 is skipped, so ordinals and legacy ids match only up to SCRIPTMGMT. From here on, each
     * id is its ordinal plus one: USERGROUPMGMT has ordinal 10 and id 11.
     */
    USERGROUPMGMT ("User Group Management",11),
    THEMELAYOUTMGMT ("Theme and Layout Management",12),
    /**
     * The constant name and its display text differ (shown as Search Administration), so code that
     * shows text should use getDisplayName.
     */
    REPORTMGMT ("Search Administration",13),
    REPORTBUILDERMGMT ("Report Builder Management",14),
    RULE_MGMT("Rule Management",15),
    PARENT_ASSIGNMENT_RULE_MGMT("Parent Assignment Rule Management",16),
    VELOX_STRING_TEMPLATE_MGMT("Velox String Template Management",17),
    LIMITED_USER_ADMIN("Limited User Administration",18);

    SystemPrivilege(String displayName, int deprecatedConstant) {
        this.displayName = displayName;
        this.deprecatedConstant = deprecatedConstant;
    }

    private final String displayName;
    /**
     * Must stay distinct across constants, since forId returns the first match and
     * SystemPrivileges.getPrivilegeIdList must find every constant.
     */
    private final int deprecatedConstant;

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Linear search over values(). It returns null for an unused id such as 10 or any negative
     * one, so callers must check for null.
     */
    public static SystemPrivilege forId(int privilegeId) {
        for (SystemPrivilege privilege : SystemPrivilege.values()){
            if (privilegeId == privilege.deprecatedConstant ) {
                return privilege;
            }
        }
        return null;
    }

    /**
     * Cached copy of values(), which builds a fresh array on each call; it is package-private, so
     * outside code uses length() instead.
     */
    static final SystemPrivilege[] ALL_PRIVS = values();

    public static int length() {
        return ALL_PRIVS.length;
    }

    // gets the names, sorted ascending and joined by commas
    public static String getEnumSetIdText(EnumSet<SystemPrivilege> privillegeSet) {

        // Null and empty sets both give "[None]". Otherwise names sort as strings, so {SYSADMIN,
        // PROPERTYMGMT} gives "PROPERTYMGMT,SYSADMIN", not enum order.
        if (privillegeSet == null || privillegeSet.isEmpty()) {
            return "[None]";
        }
        return privillegeSet.stream().map(priv->priv.name()).sorted().collect(Collectors.joining(","));
    }

}
