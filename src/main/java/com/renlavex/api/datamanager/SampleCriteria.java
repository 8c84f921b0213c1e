package com.renlavex.api.datamanager;

import com.renlavex.api.datarecord.DataRecord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Specifies which samples are to be operated on (made into daughters or dilutions), as well as other
 * instructions for the creation of new samples.
 *
 * @see SampleManager
 */
public class SampleCriteria implements Serializable {


  /**
   * The two operation types are mutually exclusive ints; isMakeDaughter and isMakeDilution are
   * both false for any other value.
   */
  public static final int MAKE_DAUGHTER_SUBSAMPLES = 0;
  public static final int MAKE_DILUTION_SUBSAMPLES = 1;

  private int operationType;

  /**
   * These sample ID modes are separate values, not bit flags, so only one applies at a time.
   */
  public static final int SAMPLE_ID_GENERATE_UNIQUE = 0;
  public static final int SAMPLE_ID_NUMERIC_SUFFIX = 1;
  public static final int SAMPLE_ID_USER_SUFFIX = 2;
  public static final int SAMPLE_ID_USER_DEFINED = 3;

  private String dataTypeName;

  /**
   * Used when creating dilutions, as its setter's comment states.
   */
  private String inputDataTypeName;
  private int sampleIdType;
  private List<DataRecord> sourceSampleList;
  private DataRecord destination;
  private String userDefinedSampleId;
  private double newSampleVolume;
  private double removedVolume;
  private double concentration;

  /**
   * Whether the preset operation type should be used.
   */
  private boolean presetOperationType;

  /**
   * Defaults: numeric-suffix IDs, new volume 0.1, nothing removed, concentration 1.0, daughter
   * operation, no destination, and empty source list and user ID.
   */
  public SampleCriteria() {
    // Starts with a mutable empty list so callers can add sources without calling the setter
    // first.
    sourceSampleList = new ArrayList<DataRecord>();
    sampleIdType = SAMPLE_ID_NUMERIC_SUFFIX;
    newSampleVolume = 0.1;
    removedVolume = 0.0d;
    concentration = 1.0d;
    destination = null;
    operationType = MAKE_DAUGHTER_SUBSAMPLES;
    // Empty rather than null, so the value is never null unless the setter passes null.
    userDefinedSampleId = "";
    presetOperationType = false;
  }


  public String getDataTypeName() {
    return dataTypeName;
  }

  /**
   * Specifies the data type name of newly created samples.
   * @param newDataTypeName
   */
  public void setDataTypeName(String newDataTypeName) {
    dataTypeName = newDataTypeName;
  }

  public DataRecord getDestination() {
    return destination;
  }

  /**
   * Specifies where samples will be created.
   * @param newDestination
   */
  public void setDestination(DataRecord newDestination) {
    destination = newDestination;
  }

  public List<DataRecord> getSourceSampleList() {
    return sourceSampleList;
  }

  /**
   * Holds samples that will be sub-sampled.
   * @param newSourceSampleList
   */
  public void setSourceSampleList(List<DataRecord> newSourceSampleList) {
    sourceSampleList = newSourceSampleList;
  }

  public int getSampleIdType() {
    return sampleIdType;
  }

  /**
   * Specifies how to generate sample IDs for newly created samples.
   * @see #SAMPLE_ID_GENERATE_UNIQUE
   * @see #SAMPLE_ID_NUMERIC_SUFFIX
   * @see #SAMPLE_ID_USER_SUFFIX
   * @see #SAMPLE_ID_USER_DEFINED
   * @param newSampleIdType
   */
  public void setSampleIdType(int newSampleIdType) {
    // Any int is accepted; values outside 0 to 3 are not checked here.
    sampleIdType = newSampleIdType;
  }

  public String getUserDefinedSampleId() {
    return userDefinedSampleId;
  }

  /**
   * Specifies user defined sample ID.
   * @see #SAMPLE_ID_USER_DEFINED
   * @param newUserDefinedSampleId
   */
  public void setUserDefinedSampleId(String newUserDefinedSampleId) {
    // Used only with SAMPLE_ID_USER_DEFINED, per the setter's see tag.
    userDefinedSampleId = newUserDefinedSampleId;
  }

  public double getConcentration() {
    return concentration;
  }

  /**
   * @param newConcentration the new concentration value
   */
  public void setConcentration(double newConcentration) {
    concentration = newConcentration;
  }

  public double getNewSampleVolume() {
    return newSampleVolume;
  }

  /**
   * Sets the new sample volume.
   * @param newNewSampleVolume
   * @see #MAKE_DAUGHTER_SUBSAMPLES
   * @see #MAKE_DILUTION_SUBSAMPLES
   */
  public void setNewSampleVolume(double newNewSampleVolume) {
    newSampleVolume = newNewSampleVolume;
  }

  public double getRemovedVolume() {
    return removedVolume;
  }

  /**
   * Sets the volume to be removed from a parent sample.
   * @see #getRemovedVolume()
   * @param newRemovedVolume
   */
  public void setRemovedVolume(double newRemovedVolume) {
    removedVolume = newRemovedVolume;
  }

  public boolean isPresetOperationType() {
    return presetOperationType;
  }

  /**
   * Sets whether or not to use the preset operation type.
   * @param newPresetOperationType
   */
  public void setPresetOperationType(boolean newPresetOperationType) {
    presetOperationType = newPresetOperationType;
  }


  /**
   * @see #setPresetOperationType
   * @param operationType
   */
  public void setOperationType(int operationType) {
    // No getter exists; read the value through isMakeDaughter and isMakeDilution.
    this.operationType = operationType;
  }

  /**
   * Returns true if the operation type is {@link #MAKE_DAUGHTER_SUBSAMPLES}.
   */
  public boolean isMakeDaughter() {
    // This is true under default construction, since operationType starts as
    // MAKE_DAUGHTER_SUBSAMPLES.
    return operationType == MAKE_DAUGHTER_SUBSAMPLES;
  }

  /**
   * Returns true if the operation type is {@link #MAKE_DILUTION_SUBSAMPLES}.
   */
  public boolean isMakeDilution() {
    return operationType == MAKE_DILUTION_SUBSAMPLES;
  }

  public String getInputDataTypeName() {
    return inputDataTypeName;
  }

  /**
   * For dilution creation.
   * @param newInputDataTypeName
   */
  public void setInputDataTypeName(String newInputDataTypeName) {
    inputDataTypeName = newInputDataTypeName;
  }

}
