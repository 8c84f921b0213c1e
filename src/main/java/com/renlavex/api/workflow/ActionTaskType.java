package com.renlavex.api.workflow;

import java.io.Serializable;

/**
 * For Action Tasks only, this defines the native VeLOX type of action that is to be
 * carried out
 */

public class ActionTaskType implements Serializable
{
	/**
	 * Each constant is also the index into the name and description arrays below, so the arrays
	 * must stay in this order and a new constant must take the next number and add an entry to
	 * both.
	 */
	public static final int IMPORT = 0;
	public static final int CUSTOM_ACTION = 1;
	/**
	 * Slot 2 is kept so later values keep their indices; its name and description read as unused.
	 */
	public static final int UNUSED = 2;
	public static final int ADD_NEW = 3;
	public static final int MAKE_DAUGHTER_PLATE = 4;
	public static final int MAKE_DILUTION_PLATE = 5;
	public static final int MAKE_384_WELL_PLATE = 6;
	public static final int MAKE_SUBSAMPLE_PLATE = 7;
	public static final int MAKE_DAUGHTER_SUBSAMPLES = 8;
	public static final int MAKE_DILUTION_SUBSAMPLES = 9;
	public static final int MERGE_PLATES = 10;
	/**
	 * The name and description at index 11 read as unused, although this constant still has its
	 * own name.
	 */
	public static final int MAKE_COLONY_PLATES = 11;
	public static final int PRINT_BARCODES = 12;
	public static final int POPULATE_PLATE_WELLS = 13;
	public static final int ADD_EXISTING = 14;
	public static final int REARRANGE_PLATE_WELLS = 15;
	public static final int ASSIGN_TO_PLATES = 16;
	public static final int CREATE_ALIQUOTS = 17;
	public static final int MANAGE_ALIQUOTS = 18;
	public static final int POOL_SAMPLES = 19;
	public static final int TEMP_DATA_TYPE_DATA_COLLECTION = 20;
	public static final int TEMP_DATA_TYPE_INPUT_SELECTION = 21;
	
	
	/**
	 * The order must match the constants above; entry n is the display name of type n, so both
	 * arrays hold 22 entries for types 0 to 21.
	 */
	private static final String[] ACTION_TASK_NAME = { 
		"Import", "Action", "*** Unused ***", "Add New", 
		"Make Daughter Plate(s)", "Make Dilution Plate(s)", "Make 384-Well Plate", "Create Samples from Plate", 
		"Create Daughter Sample(s)", "Create Dilution Sample(s)", "Merge Plates", "*** Unused ***",
		"Print Barcode(s)", "Populate Plate Wells", "Add Existing", "View Plates / Rearrange Plate Wells", 
		"Assign Samples to Plate", "Create Aliquot(s) or Derivative(s)", "Manage Aliquot(s)", "Pool Samples",
		"Temporary Data Type Data Collection", "Temporary Data Type Input Selection"};
	
	/**
	 * The order must match the constants and the name array; entry n describes type n.
	 */
	private static final String[] ACTION_TASK_DESCRIPTION = { 
		"Import a set of Data Records from a CSV file", 
		"Perform an action via the plug-in architecture",
		"*** Unused ***", 
		"Add new Data Records of a given type to a data record", 
		"Make daughter plate(s) via the plate manager",
		"Make dilution plate(s) via the plate manager",
		"Make a 384 well plate from 4 96-well plates via the plate manager",
		"Create samples from a plate and place them in a user-specified experiment",
		"Create daughter samples from master samples or other samples",
		"Create dilution samples from master samples or other samples",
		"Merge multiple plates into a single new plate",
		"*** Unused ***", 
		"Print a barcode or list of barcodes",
		"Search the system to auto-populate plate wells",
		"Add existing Data Records of a given type to a data record",
		"View attached Plates / Rearrange the Plate Wells of the attached Plates",
		"Assigns sample data records to new or existing Plates",
		"Create aliquot(s) or derivative(s) from the selected Sample(s)",
		"Aliquotting and plating operations",
		"Pool samples into plate wells",
		"Data collection task that does not use data records",
		"Input selection task that does not use data records"
	};
	
	
	/**
	 * Obtain the VeLOX Action Task Name associated with the specified Action Task type field.
	 * @param actionTaskType The index into the VeLOX Action Task Names
	 * @return The Action Task Name 
	 */
	public static String getName(int actionTaskType)
	{
		// A negative or too-large value gives a text naming the bad number instead of throwing, so
		// callers always get a printable string.
		if (actionTaskType >= 0 && actionTaskType < ACTION_TASK_NAME.length)
			return ACTION_TASK_NAME[actionTaskType];
		else
			return "Unrecognized Action Task Type: " + actionTaskType;
	}

	/**
	 * Obtain the VeLOX Action Task Description associated with the specified Action Task type field.
	 * @param actionTaskType The index into the VeLOX Action Task Descriptions
	 * @return The Action Task Descriptions 
	 */
	public static String getDescription(int actionTaskType)
	{
		// Out-of-range values fall back to a message with the value, never an
		// ArrayIndexOutOfBoundsException.
		if (actionTaskType >= 0 && actionTaskType < ACTION_TASK_DESCRIPTION.length)
			return ACTION_TASK_DESCRIPTION[actionTaskType];
		else
			return "No Description for action task type: "  + actionTaskType;
	}
	
}
