/*
 * Holds the names of system fields as string constants, plus a deprecated check for whether a
 * given field name is system-defined. That check tests its argument against most of the constants
 * in one chained boolean expression, so the constant values decide what it accepts.
 */
package com.renlavex.api.datafielddefinition;

/**
 * This class contains names of system fields.
 */
public class SystemField 
{
	/**
	 * These names are the strings isSystemDefined compares against, so changing a value changes
	 * what that check accepts.
	 */
	public static final String RECORD_ID = "RecordId";
	public static final String DATA_TYPE_ID = "DataTypeId";
	public static final String CREATED_BY = "CreatedBy";
	public static final String DATE_CREATED = "DateCreated";
	public static final String LAST_MODIFIED_BY = "VeloxLastModifiedBy";
	public static final String LAST_MODIFIED_DATE = "VeloxLastModifiedDate";
	public static final String DATARECORD_NAME = "DataRecordName";
	public static final String RELATED_RECORD = "RelatedRecord";
	public static final String RELATED_CHILD = "RelatedChild";
	public static final String MULTI_PARENT_LINK = "MultiParentLink";
	public static final String RELATED_PARENT_RECORD_ID = "RelatedParentRecordId";
	public static final String CURRENT_VERSION = "VeloxCurrentVersion";
	public static final String CHECKOUT_USER = "VeloxCheckOutUser";
	public static final String VERSION_STATUS = "VeloxVersionStatus";
	public static final String APPROVAL_STATUS = "VeloxApprovalStatus";
	public static final String RELATED_NOTEBOOK_EXPERIMENT = "RelatedNotebookExperiment";
	/**
	 * @deprecated - use RELATEDELNEXPERIMENTPARENT
	 */
	@Deprecated
	public static final String RELATED_PROJECT_STUDY = "RelatedProjectStudy";
	/**
	 * Replaces RELATED_PROJECT_STUDY, which isSystemDefined still recognizes.
	 */
	public static final String RELATEDELNEXPERIMENTPARENT = "RelatedELNExperimentParent";
	public static final String FILE_PATH = "FilePath";
	public static final String PUBLIC_URL = "VeloxPublicUrl";
	
	public SystemField()
	{
	}
	
	/**
	 * Indicates if a field is system created or not 
	 * @param dataFieldName - name of “DataField” to check
	 * @return true if the name of the data field corresponds to one
	 */
	
	 @Deprecated
	public static boolean isSystemDefined(String dataFieldName)
	{
		// Most names match by case-insensitive equality, but FILE_PATH needs an exact match, and
		// RelatedRecord, MultiParentLink and RelatedChild are case-sensitive prefix checks:
		// "RelatedRecord12" and "RelatedChildX" are true, while "relatedrecord" and "filepath" are
		// false. A null name fails every equalsIgnoreCase test and then throws a
		// NullPointerException at the first startsWith call.
		return RECORD_ID.equalsIgnoreCase(dataFieldName) ||
				CREATED_BY.equalsIgnoreCase(dataFieldName) ||
			   DATE_CREATED.equalsIgnoreCase(dataFieldName) ||
			   DATARECORD_NAME.equalsIgnoreCase(dataFieldName) ||
		       LAST_MODIFIED_BY.equalsIgnoreCase(dataFieldName) ||
			   LAST_MODIFIED_DATE.equalsIgnoreCase(dataFieldName) ||
			   dataFieldName.startsWith(RELATED_RECORD) ||
			   CURRENT_VERSION.equalsIgnoreCase(dataFieldName) ||
			   CHECKOUT_USER.equalsIgnoreCase(dataFieldName) ||
			   VERSION_STATUS.equalsIgnoreCase(dataFieldName) ||
			   APPROVAL_STATUS.equalsIgnoreCase(dataFieldName) ||
			   DATA_TYPE_ID.equalsIgnoreCase(dataFieldName) ||
			   RELATED_NOTEBOOK_EXPERIMENT.equalsIgnoreCase(dataFieldName) ||
			   RELATED_PARENT_RECORD_ID.equalsIgnoreCase(dataFieldName) ||
			   RELATED_PROJECT_STUDY.equalsIgnoreCase(dataFieldName) ||
			   RELATEDELNEXPERIMENTPARENT.equalsIgnoreCase(dataFieldName) ||
			   FILE_PATH.equals(dataFieldName) ||
			   dataFieldName.startsWith(MULTI_PARENT_LINK) ||
			   dataFieldName.startsWith(RELATED_CHILD);
	}
}
