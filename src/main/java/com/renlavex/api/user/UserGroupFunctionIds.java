/*
 * Defines integer constants for legacy user group function IDs, grouped by toolbar or panel and
 * implicitly public, static and final. The same number appears in several groups, so a value names
 * a function only together with its legacy category.
 */
package com.renlavex.api.user;

public interface UserGroupFunctionIds {
    int ADD_DATA_TYPE_START_ID = 10000;

    int APPLICATION_MANAGER = 5;
    int AUDIT_LOG = 11;
    int MANAGE_WORKFLOWS = 8;
    int ADVANCED_SEARCH = 1;
    int DATA_RECORD_SUBSCRIPTIONS = 15;
    int USER_DIRECTORY = 16;
    int PENDING_APPROVALS = 14;
    int LAB_NOTEBOOK = 17;
    int LOGOUT = 7;

    // Form Toolbar Function IDs
    int SAVE_CHANGES = 1;
    int AUTO_FILL = 4;
    
    int ADD_RECORDS = 20;    
    int IMPORT_FROM_CSV_EXCEL = 2;     
    /**
     * Shares 7 with LOGOUT and TABLE_ADD_RECORDS, so the category decides which function is meant.
     */
    int DELETE_RECORD = 7; 
    int CUT_RECORD = 8; 
    int COPY_RECORD = 9;
    int PASTE_RECORD = 10;
    int PASTE_CHILDREN = 11;
    int ACCESS_CONTROL = 12;

    int CHECK_OUT = 28;
    int CHECK_IN = 29;
    int PROMOTE_DRAFT = 30;
    int CANCEL_CHECK_OUT = 31;
    int VERSION_HISTORY = 21;

    // Record Panel Actions
    int VIEW_FILE = 33;
    int DOWNLOAD_FILE = 34;
    int REPLACE_FILE = 35;
    int RECORD_AUDIT_LOG = 13;
    int SUBSCRIBE_OR_UNSUBSCRIBE = 25;
    int EDIT_IN_OFFICE = 27;
    
    // Table Toolbar Function IDs
    int EXPORT_TABLE = 3;
    int EXPAND_TABLE = 6;
    int TABLE_ADD_RECORDS = 7;    
    int TABLE_DELETE_RECORDS = 8;   
    int TABLE_CUT_RECORDS = 9;
    int TABLE_COPY_RECORDS = 10;
    int TABLE_PASTE_RECORDS = 11;
    int TABLE_PASTE_CHILDREN = 12;
    int TABLE_SUBSCRIBE = 23;
    int TABLE_UNSUBSCRIBE = 24;
    /**
     * Shares 25 with SUBSCRIBE_OR_UNSUBSCRIBE.
     */
    int FILTER_TABLE = 25;
    int TABLE_ACCESS_CONTROL = 26;

    /**
     * Holds the same value as ADD_RECORDS.
     */
    int FUNCTION_ID_ADD = 20;
}
