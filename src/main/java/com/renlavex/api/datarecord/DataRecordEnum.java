package com.renlavex.api.datarecord;

import java.io.Serializable;

/**
 * A fixed catalog of constants describing the values associated with a field's range.
 */
public class DataRecordEnum implements Serializable {
	
	/**
	 * Indicates a sample type of master sample.
	 */
	public static final short PLATE_SAMPLE_TYPE_MASTERSAMPLE = 0;
	
    /**
     * Indicates a sample type of sub-sample.
     */
	public static final short PLATE_SAMPLE_TYPE_SUBSAMPLE = 1;
	
    /**
     * Indicates a sample type of daughter.
     */
	public static final short PLATE_SAMPLE_TYPE_DAUGHTER = 2;
	
    /**
     * Indicates a sample type of dilution.
     */
	public static final short PLATE_SAMPLE_TYPE_DILUTION = 3;

    /**
     * Maps plate sample type ids to their labels. The values
     * are as follows:
     * <ul>
     * <li>0 -> Master Sample
     * <li>1 -> Sub Sample
     * <li>2 -> Daughter
     * <li>3 -> Dilution
     * </ul>
     */
	public final static String[] PLATE_SAMPLE_TYPE = new String[] { "Master Sample", "Sub Sample", "Daughter", "Dilution" };
	
    /**
     * Indicates a well count of 96.
     */
    public static final short PLATE_WELL_CNT_96 = 0;
    
    /**
     * Indicates a well count of 384.
     */
    public static final short PLATE_WELL_CNT_384 = 1;
    
    /**
     * Indicates a well count of 1536.
     */
    public static final short PLATE_WELL_CNT_1536 = 2;

    /**
     * Indicates an undetermined well count.
     */
    public static final short PLATE_WELL_CNT_OTHER = 3;

    /**
     * Indicates a status of active.
     */
    public static final short STATUS_ACTIVE = 0;

    /**
     * Indicates a status of retired.
     */
    public static final short STATUS_RETIRED = 1;
}
