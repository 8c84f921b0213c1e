package com.renlavex.api.datamanager;

import com.renlavex.api.datafielddefinition.DataFieldDefinition;
import com.renlavex.api.datarecord.DataRecord;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * <p>Criteria used for creating aliquots and derivative samples from a list of source samples.</p>
 *
 * @see SampleManager
 */
public class CreateAliquotCriteria implements Serializable {
  /**
   * The list is held as passed, so later changes the caller makes to it are seen here; nothing in
   * this class guards against null or empty.
   */
  private List<DataRecord> samples;
  private boolean createDerivative;
  private int numberToCreate;
  private DataFieldDefinition[] fieldsToCopy;
  private String derivativeSampleType;
  private double volumeToRemove;

  /*
   * Bit flags for the naming convention of newly created samples.
   */
  public static final int NAME_ASSIGNED_ID = 1;
  /**
   * The naming values are single bits (powers of two), so several can be combined with bitwise OR
   * into one int, for example NAME_ASSIGNED_ID | NAME_ASSIGNED_ID_COUNTER gives 5.
   */
  public static final int NAME_ASSIGNED_ID_TYPE = 2;
  public static final int NAME_ASSIGNED_ID_COUNTER = 4;
  public static final int NAME_ASSIGNED_ID_TYPE_COUNTER = 8;
  public static final int NAME_ORIGINAL_ID = 16;
  public static final int NAME_ORIGINAL_ID_TYPE = 32;
  public static final int NAME_ORIGINAL_ID_COUNTER = 64;
  public static final int NAME_ORIGINAL_ID_TYPE_COUNTER = 128;
  public static final int NAME_USER_ID = 256;

  /**
   * Holds a combination of the NAME_ flags; the setter takes any int without checking it.
   */
  private int namingConvention;

  /**
   * Each value list holds one Object[] per child to add under the key record; the array layout is
   * not fixed by this class.
   */
  private Map<DataRecord, List<Object[]>> childInfo;

  public List<DataRecord> getSamples() {
    return samples;
  }

  public void setSamples(List<DataRecord> newSamples) {
    samples = newSamples;
  }

  /**
   * Returns <code>true</code> if a derivative is to be created.
   *
   * @see #setCreateDerivative(boolean)
   * @return a boolean.
   */
  public boolean isCreateDerivative() {
    return createDerivative;
  }

  /**
   * <p>Specifies whether a derivative is created.</p>
   *
   * @see #isCreateDerivative()
   * @param newCreateDerivative a boolean.
   */
  public void setCreateDerivative(boolean newCreateDerivative) {
    createDerivative = newCreateDerivative;
  }

  /**
   * Stored without range checks, so zero or negative counts reach the server as given.
   */
  public int getNumberToCreate() {
    return numberToCreate;
  }

  public void setNumberToCreate(int newNumberToCreate) {
    numberToCreate = newNumberToCreate;
  }

  public DataFieldDefinition[] getFieldsToCopy() {
    return fieldsToCopy;
  }

  /**
   * The array is stored by reference, so edits to it after this call show up in the criteria.
   */
  public void setFieldsToCopy(DataFieldDefinition[] newFieldsToCopy) {
    fieldsToCopy = newFieldsToCopy;
  }

  public String getDerivativeSampleType() {
    return derivativeSampleType;
  }

  public void setDerivativeSampleType(String newDerivativeSampleType) {
    derivativeSampleType = newDerivativeSampleType;
  }

  public double getVolumeToRemove() {
    return volumeToRemove;
  }

  /**
   * Plain double with no unit or sign check; zero is the field default.
   */
  public void setVolumeToRemove(double volume) {
    volumeToRemove = volume;
  }

  public int getNamingConvention() {
    return namingConvention;
  }

  public void setNamingConvention(int convention) {
    namingConvention = convention;
  }

  /**
   * Returns the child info map, where the key is a parent {@link DataRecord} and the value is a
   * {@code List<Object[]>} describing the children to add for it.
   *
   * @see SampleManager#createAliquots
   */
  public Map<DataRecord, List<Object[]>> getChildInfo() {
    return childInfo;
  }

  public void setChildInfo(Map<DataRecord, List<Object[]>> childInfo) {
    this.childInfo = childInfo;
  }
  
}
