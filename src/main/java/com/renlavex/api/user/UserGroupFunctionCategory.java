/*
 * Lists the fixed categories of user group functions, each pairing a display name, a string ID, a
 * legacy integer ID and, for some, a toolbar preference key. The static lookups scan values() and
 * return the first matching constant or null, so callers can move between legacy numbers, string
 * IDs and preference keys. UserGroupFunction relies on the first two lookups to convert legacy
 * IDs.
 */
package com.renlavex.api.user;

public enum UserGroupFunctionCategory {
    MAIN_TOOLBAR("Home Page & Main Toolbar", "homePageAndMainToolbar", 1, "GroupMainToolbarCsp"),
    FORM_TOOLBAR("Form Toolbar", "formToolbar", 2, "GroupFormToolbarCsp"),
    TABLE_TOOLBAR("Table Toolbar", "tableToolbar", 3, "GroupTableToolbarCsp"),
    TREE_POPUP("Tree Right-Click Menu", "treeMenu", 4, null),
    ELN_MAIN_TOOLBAR("ELN Main Toolbar", "elnMainToolbar", 5, null),
    ELN_ENTRY_TOOLBAR("ELN Entry Toolbar", "elnEntryToolbar", 6, null),
    ELN_GRABBER_LIST("ELN Grabber List", "elnGrabberList", 7, null),
    LINK_PANEL_TOOLBAR("Link Panel Toolbar", "linkPanelToolbar", 8, null),
    HIERACHY_NODE_TOOLBAR("Hierarchy Node Toolbar", "hierarchyNodeToolbar", 9, null),
    HIERACHY_TOOLBAR("Hierarchy Toolbar", "hierarchyToolbar", 10, null),
    CHART_COMPONENT_TOOLBAR("Chart Component Toolbar", "chartComponentToolbar", 11, null);

    protected String displayName;
    protected String categoryId;
    /**
     * Boxed, but every constant supplies a value, so unboxing in getLegacyCategoryId never meets
     * null.
     */
    protected Integer legacyCategoryId;
    /**
     * Set only for the first three constants; the rest hold null, which getCategoryGivenPrefKey
     * skips.
     */
    private String groupToolbarPrefKey;

    private UserGroupFunctionCategory(String displayName, String id, Integer legacyCategoryId, String groupToolbarPrefKey) {
        this.displayName = displayName;
        this.categoryId = id;
        this.legacyCategoryId = legacyCategoryId;
        this.groupToolbarPrefKey = groupToolbarPrefKey;
    }

    /**
     * Returns the string ID rather than the constant name; for example FORM_TOOLBAR prints
     * formToolbar, which the string lookup accepts back.
     */
    @Override
    public String toString() {
        return this.categoryId;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public int getLegacyCategoryId() {
        return this.legacyCategoryId;
    }

    public String getGroupToolbarPrefKey() {
        return this.groupToolbarPrefKey;
    }
    
    /**
     * Zero and negative numbers return null without scanning. Otherwise the scan returns the
     * constant with that legacy number; for example 3 gives TABLE_TOOLBAR and 12 gives null.
     */
    public static UserGroupFunctionCategory getUserGroupFunctionCategory (int legacyCategoryId) {
        UserGroupFunctionCategory infoToReturn = null;
        if (legacyCategoryId > 0) {
            UserGroupFunctionCategory[] allInfo = UserGroupFunctionCategory.values();
            for (UserGroupFunctionCategory catInfo : allInfo) {
                if (legacyCategoryId == catInfo.getLegacyCategoryId()) {
                    infoToReturn = catInfo;
                    break;
                }
            }
        }
        
        return infoToReturn;
    }
    
    /**
     * Null or blank input returns null. Matching ignores case but not surrounding spaces, so
     * "FORMTOOLBAR" finds FORM_TOOLBAR while " formToolbar" finds nothing.
     */
    public static UserGroupFunctionCategory getUserGroupFunctionCategory (String categoryId) {
        UserGroupFunctionCategory infoToReturn = null;
        if (categoryId != null && !categoryId.trim().equals("")) {
            UserGroupFunctionCategory[] allInfo = UserGroupFunctionCategory.values();
            for (UserGroupFunctionCategory catInfo : allInfo) {
                if (categoryId.equalsIgnoreCase(catInfo.getCategoryId())) {
                    infoToReturn = catInfo;
                    break;
                }
            }
        }
        
        return infoToReturn;
    }
    
    /**
     * Compares without regard to case, and only against non-blank keys; for example
     * "groupformtoolbarcsp" gives FORM_TOOLBAR, and null or blank input returns null.
     */
    public static UserGroupFunctionCategory getCategoryGivenPrefKey (String prefKey) {
        UserGroupFunctionCategory infoToReturn = null;
        if (prefKey != null && !prefKey.trim().equals("")) {
            for (UserGroupFunctionCategory catInfo : UserGroupFunctionCategory.values()) {
                String thisPrefKey = catInfo.getGroupToolbarPrefKey();
                if (thisPrefKey!= null && !thisPrefKey.trim().equals("")) {
                    if (prefKey.equalsIgnoreCase(thisPrefKey)) {
                        infoToReturn = catInfo;
                        break;
                    }
                }
            }
        }
        
        return infoToReturn;
    }
}
