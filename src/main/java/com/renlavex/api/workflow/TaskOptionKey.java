/*
 * Holds only string constants used as task and workflow option keys and values, like the
 * String-to-String map a Workflow exposes. A name with the leading prefix is a key; a bare word
 * such as "OWN" or "96_WELL" is a value for the key declared just above it. Each constant is a
 * compile-time literal, so callers get a copy built in and must be recompiled to see a changed
 * value.
 */
package com.renlavex.api.workflow;

/**
 *   Defines keys for task options applied to {@link Task} and {@link ActiveTask}
 *   via code.
 * 
 *   Input Selection
 *   
 *   Browse - Use the select box located above the submission records grid to select records before clicking the "Launch" button
 *   Quick - Quick selection popup
 *   Advanced - Advanced selection popup
 *       PREDEFINED - Use a predefined report
 *       OWN - Define own report
 *   Predefined Report - Select a predefined report for the advanced search option
 *   Scan to retrieve record
 */
public class TaskOptionKey
{
	/**
	 * The keys below write this prefix out as literal text instead of joining it to this constant,
	 * so editing it changes no other key.
	 */
	public static final String SAPIO_PREFIX = "_SAPIO_"; //use this prefix for all predefined task option keys to avoid conflict

	//input selection	
	public static final String INPUT_SELECTION_BROWSE = "_SAPIO_INPUT_SELECTION_BROWSE";
	/**
	 * Key and value strings are matched exactly and with case intact, so a key spelled any other
	 * way is a separate entry in an option map.
	 */
	public static final String INPUT_SELECTION_QUICK = "_SAPIO_INPUT_SELECTION_QUICK";
	public static final String INPUT_SELECTION_ADVANCED = "_SAPIO_INPUT_SELECTION_ADVANCED";
	/**
	 * Takes one of the three plain values declared next; the values themselves carry no prefix.
	 */
	public static final String INPUT_SELECTION_ADVANCED_TYPE = "_SAPIO_INPUT_SELECTION_ADVANCED_TYPE"; //see below
	public static final String INPUT_SELECTION_ADVANCED_TYPE_OWN = "OWN";
	public static final String INPUT_SELECTION_ADVANCED_TYPE_PREDEFINED = "PREDEFINED";
	public static final String INPUT_SELECTION_ADVANCED_TYPE_READONLY = "READONLY";
	public static final String INPUT_SELECTION_ADVANCED_AUTORUN = "_SAPIO_INPUT_SELECTION_ADVANCED_AUTORUN";
	public static final String INPUT_SELECTION_PREDEFINED_REPORT = "_SAPIO_INPUT_SELECTION_PREDEFINED_REPORT";
	public static final String INPUT_SELECTION_SCAN = "_SAPIO_INPUT_SELECTION_SCAN";
	/**
	 * A separate key from the scan key above; the two are stored as independent entries.
	 */
	public static final String INPUT_SELECTION_SCAN_FIELD = "_SAPIO_INPUT_SELECTION_SCAN_FIELD";
	
	//aliquot options
	public static final String ALIQUOT_INPUT_TYPE = "_SAPIO_ALIQUOT_INPUT_TYPE";
	/**
	 * Values for the aliquot input type key; they only have meaning when stored under that key.
	 */
	public static final String ALIQUOT_INPUT_TYPE_SAMPLE_TUBES = "SAMPLE_TUBES";
	public static final String ALIQUOT_INPUT_TYPE_WHOLE_PLATES = "WHOLE_PLATES";
	public static final String ALIQUOT_INPUT_TYPE_PLATE_WELLS = "PLATE_WELLS";
	
	public static final String TEMP_DATA_TYPE_ENTRY = "_SAPIO_TEMP_DATA_TYPE_ENTRY";
	public static final String TEMP_DATA_TYPE_SUBMIT = "_SAPIO_TEMP_DATA_TYPE_SUBMIT";
	
	public static final String ALIQUOT_CREATION_OPTION = "_SAPIO_ALIQUOT_CREATION_OPTION";
	public static final String ALIQUOT_CREATION_OPTION_DAUGHTER_PLATES = "DAUGHTER_PLATES";
	public static final String ALIQUOT_CREATION_OPTION_MERGE_INTO_NEW_PLATES = "MERGE_INTO_NEW_PLATES";
	public static final String ALIQUOT_CREATION_OPTION_MERGE_INTO_EXISTING_PLATE = "MERGE_INTO_EXISTING_PLATE";
	public static final String ALIQUOT_CREATION_OPTION_CREATE_SAMPLE_TUBES = "CREATE_SAMPLE_TUBES";
	/**
	 * "USER_SPECIFIED" is also the text of the plate filling value and the user-specified control
	 * wells value, so a value cannot be read without knowing its key.
	 */
	public static final String ALIQUOT_CREATION_OPTION_USER_SPECIFIED = "USER_SPECIFIED";
	/**
	 * Has the prefix, so it is a key of its own rather than one more creation option value.
	 */
	public static final String ALIQUOT_CREATION_OPTION_EXISTING_PLATE = "_SAPIO_ALIQUOT_CREATION_OPTION_EXISTING_PLATE";
	
	public static final String ALIQUOT_PLATE_TYPE = "_SAPIO_ALIQUOT_PLATE_TYPE";
	/**
	 * Plate type values are text that starts with digits; reading them as numbers would lose the
	 * "_WELL" suffix.
	 */
	public static final String ALIQUOT_PLATE_TYPE_96_WELL = "96_WELL";
	public static final String ALIQUOT_PLATE_TYPE_384_WELL = "384_WELL";
	
	/**
	 * The string drops "ALIQUOT" from the constant's name, so look keys up through the constant
	 * and not a spelled-out guess; the same holds for the volume, volume-to-produce and
	 * replicate-count keys.
	 */
	public static final String ALIQUOT_NUMBER_TO_CREATE = "_SAPIO_NUMBER_TO_CREATE";
	public static final String ALIQUOT_PLATES_UNDER_SOURCE = "_SAPIO_ALIQUOT_PLATES_UNDER_SOURCE";
	public static final String ALIQUOT_PLATES_IN_PLATES_FOLDER = "_SAPIO_ALIQUOT_PLATES_IN_PLATES_FOLDER";
	
	public static final String ALIQUOT_PLATE_FILLING = "_SAPIO_ALIQUOT_PLATE_FILLING";
	public static final String ALIQUOT_PLATE_FILLING_FILL_BY_ROW = "FILL_BY_ROW";
	public static final String ALIQUOT_PLATE_FILLING_FILL_BY_COLUMN = "FILL_BY_COLUMN";
	public static final String ALIQUOT_PLATE_FILLING_FILL_RANDOMLY = "FILL_RANDOMLY";
	public static final String ALIQUOT_PLATE_FILLING_USER_SPECIFIED = "USER_SPECIFIED";
	
	public static final String ALIQUOT_VOLUME_REMOVAL = "_SAPIO_ALIQUOT_VOLUME_REMOVAL";
	public static final String ALIQUOT_VOLUME_REMOVAL_REMOVE_VOLUME = "REMOVE_VOLUME";
	public static final String ALIQUOT_VOLUME_REMOVAL_REMOVE_ALL = "REMOVE_ALL";
	public static final String ALIQUOT_VOLUME_TO_REMOVE = "_SAPIO_VOLUME_TO_REMOVE";
	
	public static final String ALIQUOT_NORMALIZE_CONCENTRATION = "_SAPIO_ALIQUOT_NORMALIZE_CONCENTRATION";
	public static final String ALIQUOT_NEW_CONCENTRATION = "_SAPIO_ALIQUOT_NEW_CONCENTRATION";
		
	public static final String ALIQUOT_CONTROL_OPTIONS = "_SAPIO_ALIQUOT_CONTROL_OPTIONS";
	public static final String ALIQUOT_SPECIFY_CONTROL_WELLS = "SPECIFY_CONTROL_WELLS";
	/**
	 * Same text as the other "USER_SPECIFIED" values above.
	 */
	public static final String ALIQUOT_USER_SPECIFIED_CONTROL_WELLS = "USER_SPECIFIED";
	public static final String ALIQUOT_CONTROL_WELLS = "_SAPIO_ALIQUOT_CONTROL_WELLS";
	public static final String ALIQUOT_CONTROL_WELL_VOLUME = "_SAPIO_ALIQUOT_CONTROL_WELL_VOLUME";
	public static final String ALIQUOT_CONTROL_WELL_CONCENTRATION = "_SAPIO_ALIQUOT_CONTROL_WELL_CONCENTRATION";

	public static final String ALIQUOT_INPUT_RECORDS = "_SAPIO_ALIQUOT_INPUT_RECORDS";
	public static final String ALIQUOT_PLUGIN_INPUT = "_SAPIO_ALIQUOT_PLUGIN_INPUT";
	public static final String ALIQUOT_PLUGIN_OUTPUT = "_SAPIO_ALIQUOT_PLUGIN_OUTPUT";

	/**
	 * Shares the volume-removal name stem but sits here, away from the other removal values; it is
	 * a bare value, not a key.
	 */
	public static final String ALIQUOT_VOLUME_REMOVAL_PRODUCE_VOLUME = "PRODUCE_VOLUME";
	public static final String ALIQUOT_VOLUME_TO_PRODUCE = "_SAPIO_VOLUME_TO_PRODUCE";
	
	public static final String ALIQUOT_NORMALIZE_METHOD = "_SAPIO_ALIQUOT_NORMALIZE_METHOD";
	/**
	 * These values repeat a full name-like form without the prefix, unlike the short words used
	 * for other values.
	 */
	public static final String ALIQUOT_NORMALIZE_USING_CONCENTRATION = "ALIQUOT_NORMALIZE_USING_CONCENTRATION";
	public static final String ALIQUOT_NORMALIZE_USING_MASS = "ALIQUOT_NORMALIZE_USING_MASS";
	public static final String ALIQUOT_NEW_MASS = "_SAPIO_ALIQUOT_NEW_MASS";
	/**
	 * A bare value sharing the plate filling name stem, declared apart from the other filling
	 * values.
	 */
	public static final String ALIQUOT_PLATE_FILLING_FILL_MANUALLY = "FILL_MANUALLY";
	public static final String ALIQUOT_CREATION_OPTION_CREATE_REPLICATES = "CREATE_REPLICATES";
	/**
	 * A key, since it has the prefix, while the replicates constant just above is a bare value.
	 */
	public static final String ALIQUOT_NUMBER_OF_REPLICATES = "_SAPIO_NUMBER_OF_REPLICATES";
}
