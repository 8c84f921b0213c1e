/*
 * Defines a fixed catalog of UI functions, each holding a two-part label, a description, a string
 * identifier and a set of legacy identifiers that pair a toolbar category with a number. The
 * constructor gathers the legacy identifiers into a set and skips nulls. The accessors expose the
 * label pieces, and getText joins them into one trimmed string. Three static lookups map back to a
 * constant: by category and number, by a legacy identifier object, or by string identifier
 * ignoring letter case. Each lookup scans the constants in declaration order and returns the first
 * match, or null.
 */
package com.renlavex.api.user;

import java.util.HashSet;

/**
 * Information about the functions that are available within the Velox UI application.
 */
public enum UserGroupFunctionInfo {
    /**
     * HOME passes no legacy identifiers, so its set is empty and neither legacy lookup can return
     * it; only getFunctionInfo("home") finds it.
     */
    HOME("Home", null,
            "Click to navigate to the home page.",
            "home"),
    APPLICATION_MANAGER( "Application", "Manager",
            "Access the data designer, workflow building utilities, list management, and other administrative interfaces for managing this application.",
            "applicationManager", new LegacyFunctionId(UserGroupFunctionCategory.MAIN_TOOLBAR, 5)),
    /**
     * AUDIT_LOG is given identifiers in two categories, main toolbar and form toolbar, so its set
     * holds two entries and a legacy lookup with either pair reaches this constant.
     */
    AUDIT_LOG("Audit", "Log",
            "Perform structured searches on audit log data.",
            "auditLog", new LegacyFunctionId(UserGroupFunctionCategory.MAIN_TOOLBAR, 11), new LegacyFunctionId(UserGroupFunctionCategory.FORM_TOOLBAR, 13)),
    MANAGE_WORKFLOWS("Manage", "Workflows",
            "Manage active workflows, view completed workflows or create new 'direct-launch' workflows from templates.",
            "manageWorkflows", new LegacyFunctionId(UserGroupFunctionCategory.MAIN_TOOLBAR, 8)),
    USER_DIRECTORY("User", "Directory",
            "View and search the list of users in the system.",
            "userDirectory", new LegacyFunctionId(UserGroupFunctionCategory.MAIN_TOOLBAR, 16)),
    LAB_NOTEBOOK("Lab", "Notebook",
            "Create and manage lab experiments in your notebook.",
            "labNotebook", new LegacyFunctionId(UserGroupFunctionCategory.MAIN_TOOLBAR, 17)),
    /**
     * The string identifier here is "reportManager", not a form of the constant's name, so
     * getFunctionInfo("reportManager") returns ADVANCED_SEARCH while
     * getFunctionInfo("advancedSearch") returns null.
     */
    ADVANCED_SEARCH( "Advanced", "Search",
            "Perform complex structured searches across heirarchies of data.",
            "reportManager", new LegacyFunctionId(UserGroupFunctionCategory.MAIN_TOOLBAR, 1)),
    DATA_RECORD_SUBSCRIPTIONS("Data Record", "Subscriptions",
            "Manage the subscribed data records that show up in your data record feed.",
            "dataRecordSubscriptions", new LegacyFunctionId(UserGroupFunctionCategory.MAIN_TOOLBAR, 15)),
    PENDING_APPROVALS("Pending", "Approvals",
            "Review a list of records that are pending your approval.",
            "pendingApprovals", new LegacyFunctionId(UserGroupFunctionCategory.MAIN_TOOLBAR, 14)),
    LOGOUT("Logout", null,
            "Click to logout.",
            "logout", new LegacyFunctionId(UserGroupFunctionCategory.MAIN_TOOLBAR, 7)),

    /**
     * SAVE_CHANGES carries number 1 in both the form and table toolbar categories, and the same
     * number 1 also appears under the main toolbar category on ADVANCED_SEARCH, so a number is
     * only meaningful together with its category.
     */
    SAVE_CHANGES( "Save", "Changes",
            "Click to save any changes made.",
            "saveChanges", new LegacyFunctionId(UserGroupFunctionCategory.FORM_TOOLBAR, 1), new LegacyFunctionId(UserGroupFunctionCategory.TABLE_TOOLBAR, 1)),
    CANCEL_CHANGES("Cancel", "Changes",
            "Click to cancel any changes made.",
            "cancelChanges"),

    /**
     * The identifier is "autofill", all lower case; the string lookup uses equalsIgnoreCase, so
     * "autoFill" or "AUTOFILL" still find this constant.
     */
    AUTO_FILL("Auto-Fill", null,
            "Auto-fill value to selected cells in column",
            "autofill", new LegacyFunctionId(UserGroupFunctionCategory.TABLE_TOOLBAR, 4)),

    /**
     * The form toolbar pair with number 20 is also given to GENERAL_ADD below. The legacy lookup
     * scans in declaration order and stops at the first hit, so that pair resolves to ADD_RECORDS,
     * while the table toolbar pair with number 20 resolves to GENERAL_ADD.
     */
    ADD_RECORDS( "Add", "Record(s)",
            "Add data record(s)...",
            "addRecords", new LegacyFunctionId(UserGroupFunctionCategory.FORM_TOOLBAR, 20), new LegacyFunctionId(UserGroupFunctionCategory.TABLE_TOOLBAR, 7)),
    NEW_COMMENT( "New", "Comment",
            "Click to start and create a new comment thread.",
            "newComment"),
    IMPORT_FROM_CSV_EXCEL("Import from", "CSV / Excel",
                            "Import data records using a CSV or Excel file.",
                            "importFromCsv", new LegacyFunctionId(UserGroupFunctionCategory.FORM_TOOLBAR, 2), new LegacyFunctionId(UserGroupFunctionCategory.TABLE_TOOLBAR, 2)),
    DELETE_RECORD("Delete", "Record",
            "Click to delete this data record.",
            "deleteRecord", new LegacyFunctionId(UserGroupFunctionCategory.FORM_TOOLBAR, 7)),
    CUT_RECORD("Cut", "Record",
            "Click to cut this record.",
            "cutRecord", new LegacyFunctionId(UserGroupFunctionCategory.FORM_TOOLBAR, 8)),
    COPY_RECORD("Copy", "Record",
            "Click to copy this record.",
            "copyRecord", new LegacyFunctionId(UserGroupFunctionCategory.FORM_TOOLBAR, 9)),
    PASTE_RECORD("Paste", "Record",
            "Click to paste this record.",
            "pasteRecord", new LegacyFunctionId(UserGroupFunctionCategory.FORM_TOOLBAR, 10)),
    PASTE_CHILDREN("Paste", "Children",
            "Click to paste these record(s) (as well as all their associated data).",
            "pasteChildren", new LegacyFunctionId(UserGroupFunctionCategory.FORM_TOOLBAR, 11), new LegacyFunctionId(UserGroupFunctionCategory.TABLE_TOOLBAR, 12)),
    ACCESS_CONTROL("Access", "Control",
            "Click to modify the access control properties for this record.",
            "accessControl", new LegacyFunctionId(UserGroupFunctionCategory.FORM_TOOLBAR, 12), new LegacyFunctionId(UserGroupFunctionCategory.TABLE_TOOLBAR, 26)),
    CHECK_OUT("Check", "Out",
            "Click to check out this file for editing.",
            "checkOut", new LegacyFunctionId(UserGroupFunctionCategory.FORM_TOOLBAR, 28), new LegacyFunctionId(UserGroupFunctionCategory.TABLE_TOOLBAR, 28)),
    CHECK_IN("Check", "In",
            "Click to check in this file as a new version.",
            "checkIn", new LegacyFunctionId(UserGroupFunctionCategory.FORM_TOOLBAR, 29), new LegacyFunctionId(UserGroupFunctionCategory.TABLE_TOOLBAR, 29)),
    PROMOTE_DRAFT("Promote", "Draft",
            "Click to promote the current draft as a final version.",
            "promoteDraft", new LegacyFunctionId(UserGroupFunctionCategory.FORM_TOOLBAR, 30)),
    CANCEL_CHECK_OUT("Cancel", "Check Out",
            "Cancel the current check out.",
            "cancelCheckOut", new LegacyFunctionId(UserGroupFunctionCategory.FORM_TOOLBAR, 31)),
    VERSION_HISTORY("Version", "History",
            "Click to show the version history of this record.",
            "versionHistory", new LegacyFunctionId(UserGroupFunctionCategory.FORM_TOOLBAR, 21), new LegacyFunctionId(UserGroupFunctionCategory.TABLE_TOOLBAR, 21)),
    VIEW_FILE("View", "File",
            "Click to view the contents of this file.",
            "viewFile", new LegacyFunctionId(UserGroupFunctionCategory.FORM_TOOLBAR, 33)),
    DOWNLOAD_FILE("Download", "File",
            "Click to download this file.",
            "downloadFile", new LegacyFunctionId(UserGroupFunctionCategory.FORM_TOOLBAR, 34)),
    REPLACE_FILE("Replace", "File",
            "Click to upload a new file to replace the current attachment.",
            "replaceFile", new LegacyFunctionId(UserGroupFunctionCategory.FORM_TOOLBAR, 35)),
    /**
     * Only the first label line is set, so getText returns that line trimmed, with nothing
     * appended.
     */
    SUBSCRIBE_OR_UNSUBSCRIBE( "Subscribe to / Unsubscribe from Updates", null,
            "Click to subscribe to / unsubscribe from updates to this record.",
            "subscribeOrUnsubscribeRecord", new LegacyFunctionId(UserGroupFunctionCategory.FORM_TOOLBAR, 25)),

    MANAGE_SCRIPTS( "Manage", "Scripts",
            "Manage scripting plugins...",
            "manageScripts"),

    EDIT_IN_OFFICE("Edit in", "Office",
            "Click to edit this file using Microsoft Office.",
            "editInOffice", new LegacyFunctionId(UserGroupFunctionCategory.FORM_TOOLBAR, 27), new LegacyFunctionId(UserGroupFunctionCategory.TABLE_TOOLBAR, 27)),

    EXPORT_TABLE( "Export", "Table",
            "Click to export this data to a CSV file.",
            "exportTable", new LegacyFunctionId(UserGroupFunctionCategory.TABLE_TOOLBAR, 3)),
    EXPAND_TABLE("Expand", "Table",
            "Click to maximize this view.",
            "expandTable", new LegacyFunctionId(UserGroupFunctionCategory.TABLE_TOOLBAR, 6)),
    TABLE_DELETE_RECORDS( "Delete", "Record(s)",
            "Click to delete these data records.",
            "deleteRecords", new LegacyFunctionId(UserGroupFunctionCategory.TABLE_TOOLBAR, 8)),
    TABLE_CUT_RECORDS("Cut", "Record(s)",
            "Click to cut these records.",
            "cutRecords", new LegacyFunctionId(UserGroupFunctionCategory.TABLE_TOOLBAR, 9)),
    TABLE_COPY_RECORDS("Copy", "Record(s)",
            "Click to copy these records.",
            "copyRecords", new LegacyFunctionId(UserGroupFunctionCategory.TABLE_TOOLBAR, 10)),
    TABLE_PASTE_RECORDS("Paste", "Record(s)",
            "Click to paste these records.",
            "pasteRecords", new LegacyFunctionId(UserGroupFunctionCategory.TABLE_TOOLBAR, 11)),
    TABLE_SUBSCRIBE( "Subscribe", "to Updates",
            "Subscribe to the selected data records if you would like the status update feed to display notifications when these records or any of their child records are updated.",
            "subscribeRecord", new LegacyFunctionId(UserGroupFunctionCategory.TABLE_TOOLBAR, 23)),
    TABLE_UNSUBSCRIBE( "Unsubscribe", "from Updates",
            "Unsubscribe from these data records if you would like the status update feed to stop displaying notifications when these records or any of their child records are updated.",
            "unsubscribeRecord", new LegacyFunctionId(UserGroupFunctionCategory.TABLE_TOOLBAR, 24)),
    FILTER_TABLE( "Filter", "Table",
            "Click to toggle the display of the report-based filters of this table of data.",
            "filterTable", new LegacyFunctionId(UserGroupFunctionCategory.TABLE_TOOLBAR, 25)),
    QUERY_BY_EXAMPLE( "Query", "by Example",
            "Click to show the QBE dialog again to modify the query further.",
            "queryByExample"),

    NEW_NOTEBOOK_EXPERIMENT( "New", "Experiment",
            "Click to create a new notebook experiment.",
            "newNotebookExperiment"),
    MANAGE_NOTEBOOK_EXPERIMENTS( "Manage", "Experiments",
            "Click to load or delete an existing notebook experiment.",
            "manageNotebookExperiments"),
    REFRESH_NOTEBOOK_EXPERIMENT( "Refresh", "Experiment",
            "Click to refresh and reload this notebook experiment.",
            "refreshNotebookExperiment"),
    MANAGE_TEMPLATES("Manage", "Templates",
            "Click to create or edit notebook experiment templates.",
            "manageTemplates"),
    MANAGE_PROJECTS_AND_STUDIES("Manage Projects", "and Studies",
            "Click to create or edit projects and studies and manage user candidate roles for notebook experiments.",
            "manageProjectsAndStudies"),
    ASSIGN_EXPERIMENT_ROLES("Assign", "Roles",
            "Click to assign author, approver, witness, & reviewer roles for the current notebook experiment.",
            "assignExperimentRoles"),
    GENERATE_NOTEBOOK_EXPERIMENT_PDF("Download", "PDF",
            "Click to download this notebook experiment as a PDF.",
            "generateNotebookExperimentPdf"),

    ELN_SAAS_USER_PROFILE( "Manage", "Profile",
            "Click to modify your user profile image and / or password.",
            "elnSaasManageProfile"),

    /**
     * From here to the grabbers, the constants pass no legacy identifiers. Like the notebook
     * entries above, they can be reached only through the string lookup.
     */
    SUBMIT_ENTRY("Submit Experiment", "Entry Changes", "Click to submit and validate this entry.", "submitExperimentEntry"),
    CANCEL_ENTRY("Cancel Experiment", "Entry Changes", "Click to cancel any changes made to this entry.", "cancelExperimentEntry"),
    ADD_EXPERIMENT_DETAILS("Add Experiment", "Details", "Add a new row of experiment details to this table entry.", "addExperimentDetails"),
    DUPLICATE_RECORDS("Duplicate", "Record(s)", "Duplicate the selected sample detail records.", "duplicateRecords"),

    OPEN_ATTACHMENT("Open", "Attachment", "View or download the attachment associated with this entry.", "openAttachment"),
    EXPAND_ATTACHMENT("Expand", "Attachment", "Click to display an extended preview of this attachment within the experiment.", "expandAttachment"),
    COLLAPSE_ATTACHMENT("Collapse", "Attachment", "Click to display only the first page of this attachment.", "collapseAttachment"),

    // Grabbers
    NEW_TEXT_FIELD_GRABBER("Text Field", null, "Drag this over the experiment view or an existing entry to add a new text field.", "newTextFieldGrabber"),
    /**
     * Grabber labels have no second line, so getText yields the first line alone, for example
     * "Numeric Field".
     */
    NEW_NUMERIC_FIELD_GRABBER("Numeric Field", null, "Drag this over the experiment view or an existing entry to add a new numeric field.", "newNumericFieldGrabber"),
    NEW_BOOLEAN_FIELD_GRABBER("Boolean Field", null, "Drag this over the experiment view or an existing entry to add a new boolean field.", "newBooleanFieldGrabber"),
    NEW_DATE_FIELD_GRABBER("Date Field", null, "Drag this over the experiment view or an existing entry to add a new date field.", "newDateFieldGrabber"),
    NEW_FORMULA_FIELD_GRABBER("Formula Field", null, "Drag this over the experiment view or an existing entry to add a new formula field", "newFormulaFieldGrabber"),
    NEW_PICK_LIST_FIELD_GRABBER("Pick List Field", null, "Drag this over the experiment view or an existing entry to add a new pick list field.", "newPickListFieldGrabber"),
    NEW_SELECTION_FIELD_GRABBER("Selection List Field", null, "Drag this over the experiment view or an existing entry to add a new selection list field.", "newSelectionFieldGrabber"),
    NEW_EXPERIMENT_DETAILS_TABLE_GRABBER("Experiment Details Table", null, "Drag this over the experiment view to add a new experiment details table.", "newExperimentDetailsTableGrabber"),
    NEW_SAMPLE_DETAILS_TABLE_GRABBER("Sample Details Table", null, "Drag this over the experiment view to add a new sample details table.", "newSampleDetailsTableGrabber"),
    NEW_FIELD_SET_GRABBER("Field Sets", null, "Drag this over the experiment view or an existing entry to add a set of fields.", "newFieldSetGrabber"),


    /**
     * GENERAL_ADD has a null description, so getDescription returns null for it.
     */
    GENERAL_ADD("Add", null, null, "generalAdd", new LegacyFunctionId(UserGroupFunctionCategory.FORM_TOOLBAR, 20), new LegacyFunctionId(UserGroupFunctionCategory.TABLE_TOOLBAR, 20)),
    /**
     * This semicolon ends the constant list so that fields and methods can follow; new constants
     * go above it.
     */
    ;


    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Member Variables

    /** The text the first line of the label shown for this function in the UI. */
    protected String line1Text;
    /** The text the second line of the label shown for this function in the UI. */
    protected String line2Text;
    /** A longer description for this feature. */
    protected String description;
    /** The unique identifier for the function. */
    protected String functionId;

    /** The legacy identifiers of this function. */
    protected HashSet<LegacyFunctionId> legacyFunctionIdSet;


    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Constructor


    UserGroupFunctionInfo(String line1Text, String line2Text, String description, String functionId, LegacyFunctionId...legacyFunctionIds) {
        // The label and description strings are stored as given, without trimming; trimming
        // happens only in hasLine1Text, hasLine2Text and getText.
        this.line1Text = line1Text;
        this.line2Text = line2Text;
        this.description = description;
        this.functionId = functionId;

        // The set is always created, even when no identifiers are given, so getLegacyFunctionIdSet
        // never returns null for these constants and an empty set simply matches nothing.
        legacyFunctionIdSet = new HashSet<LegacyFunctionId>();
        // The varargs array is null only when a caller passes an explicit null; a call with no
        // extra arguments gives an empty array, and the loop then runs zero times.
        if(legacyFunctionIds != null) {
            for(LegacyFunctionId legacyFunctionId : legacyFunctionIds) {
                if (legacyFunctionId != null) {
                    // Null entries are skipped, and the HashSet keeps an equal identifier only
                    // once, so listing the same pair twice stores it once.
                    legacyFunctionIdSet.add(legacyFunctionId);
                }
            }
        }
    }


    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Instance Methods


    /**
     * Returns this enum as a String representing the ID string for the function.
     */
    public String toString() {
        // Because toString gives the function identifier rather than the constant name, logging
        // LOGOUT prints "logout". name() and valueOf still use the constant name, while
        // getFunctionInfo(String) accepts the toString value.
        return(functionId);
    }

    public String getLine1Text() {
        return line1Text;
    }

    public boolean hasLine1Text() {
        // A label line counts as present only when it is non-null and not blank after trimming, so
        // null, "" and " " all give false.
        return(line1Text != null && ! line1Text.trim().equals(""));
    }

    public String getLine2Text() {
        return line2Text;
    }

    public boolean hasLine2Text() {
        // Applies the same non-null, non-blank rule as hasLine1Text to the second line.
        return(line2Text != null && ! line2Text.trim().equals(""));
    }

    /**
     * Returns a String representing the label shown for the function.
     */
    public String getText() {
        // text stays null when neither line is present, and that null is what getText returns.
        String text = null;

        // With both lines present, the trimmed parts are joined by one space: SAVE_CHANGES gives
        // "Save" + " " + "Changes" = "Save Changes". With only the first line, as for HOME, the
        // result is "Home".
        if(hasLine1Text()) {
            text = line1Text.trim();
        }
        if(hasLine2Text()) {
            if(text != null) {
                text += " ";
            }
            text += line2Text.trim();
        }

        return(text);
    }

    /**
     * A longer description of what this function does.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns the unique identifier for the function.
     */
    public String getFunctionId() {
        return functionId;
    }

    /**
     * Returns the set of legacy identifiers for this function.
     */
    public HashSet<LegacyFunctionId> getLegacyFunctionIdSet() {
        // Returns the enum's own set, not a copy, so adding or removing entries changes what the
        // legacy lookups find for every caller in the same JVM.
        return legacyFunctionIdSet;
    }


    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Static Methods

    /**
     * Gets the UserGroupFunctionInfo object with the specified function category and function identifier, or null if not found.
     */
    public static UserGroupFunctionInfo getFunctionInfo(int categoryId, int functionId) {
        // Wraps the two numbers in a LegacyFunctionId and delegates to the object-based lookup, so
        // both overloads return the same constant for the same pair.
        return(getFunctionInfo(new LegacyFunctionId(categoryId, functionId)));
    }

    /**
     * Gets the UserGroupFunctionInfo object with the specified function category and function identifier, or null if not found.
     */
    public static UserGroupFunctionInfo getFunctionInfo(LegacyFunctionId legacyFunctionId) {
        UserGroupFunctionInfo info = null;

        // A null identifier skips the scan and returns null.
        if(legacyFunctionId != null) {
            // values() returns a fresh array on every call, and the scan is linear in the number
            // of constants; no index is kept between calls.
            UserGroupFunctionInfo[] allInfo = UserGroupFunctionInfo.values();

            for (UserGroupFunctionInfo featureInfo : allInfo) {
                HashSet<LegacyFunctionId> legacyFunctionIds = featureInfo.getLegacyFunctionIdSet();

                if (legacyFunctionIds != null && legacyFunctionIds.contains(legacyFunctionId)) {
                    info = featureInfo;
                    // Stopping at the first match means declaration order decides when two
                    // constants share a pair.
                    break;
                }
            }
        }

        return(info);
    }

    /**
     * Gets the UserGroupFunctionInfo object with the specified function ID, or null if not found.
     */
    public static UserGroupFunctionInfo getFunctionInfo(String functionId) {
        UserGroupFunctionInfo info = null;

        // Null or blank input returns null without scanning. The trim is used only for this check,
        // so a value with surrounding spaces such as " home" is compared as given and finds no
        // match.
        if(functionId != null && ! functionId.trim().equals("")) {
            UserGroupFunctionInfo[] allInfo = UserGroupFunctionInfo.values();

            for (UserGroupFunctionInfo featureInfo : allInfo) {
                // equalsIgnoreCase is called on the argument, which the check above has already
                // shown to be non-null.
                if (functionId.equalsIgnoreCase(featureInfo.getFunctionId())) {
                    info = featureInfo;
                    break;
                }
            }
        }

        return(info);
    }
}
