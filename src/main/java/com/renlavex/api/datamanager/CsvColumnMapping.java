package com.renlavex.api.datamanager;

import java.io.Serializable;

/**
 * Defines mapping between single field in CSV file and field in LIMS data type, as well
 * as other data field-specific CSV import options.
 *
 * @see com.renlavex.api.datamanager.DataManager#importFromCsv
 */
public class CsvColumnMapping implements Serializable {

  //region Fields
  private String dataTypeName;
  private String dataFieldName;
  private String columnName;
  private boolean isFileIdentifier;
  /**
   * Defaults to OVERWRITE_NULL both through the no-argument constructor and through the builder
   * when no option is set.
   */
  private MappingOption mappingOption;
  private boolean isCaseSensitive;
  //endregion

  //region Enum
  public enum MappingOption {
    OVERWRITE_ALL,
    OVERWRITE_NULL,
    NO_OVERWRITE
  }
  //endregion

  //region Defaults
  private static boolean defaultIsFileIdentifier() {return false;}

  /**
   * OVERWRITE_NULL is the default, so a new mapping only fills fields that are null unless the
   * caller chooses otherwise.
   */
  private static MappingOption defaultMappingOption() {return MappingOption.OVERWRITE_NULL;}

  private static boolean defaultIsCaseSensitive() {return true;}
  //endregion

  //region Simple builder
  public static CsvColumnMapping.CsvColumnMappingBuilder builder() {return new CsvColumnMapping.CsvColumnMappingBuilder();}

  /**
   * Each optional setting keeps a paired "Set" flag, so build() can tell an explicit false or null
   * apart from one never set and use the default only for the latter.
   */
  public static class CsvColumnMappingBuilder {
    //region Fields
    private String dataTypeName;
    private String dataFieldName;
    private String columnName;
    /**
     * Without this flag an explicit false would look the same as "never set", and build() would
     * apply the default instead.
     */
    private boolean isFileIdentifierSet;
    private boolean isFileIdentifierValue;
    /**
     * An explicit null passed to mappingOption() counts as set, so build() keeps that null instead
     * of using OVERWRITE_NULL.
     */
    private boolean mappingOptionSet;
    private MappingOption mappingOptionValue;
    private boolean isCaseSensitiveSet;
    private boolean isCaseSensitiveValue;
    //endregion

    CsvColumnMappingBuilder() {
    }

    //region Building methods
    /**
     * @param dataTypeName the dataTypeName to set for the {@code CsvColumnMapping}
     * @return Returns the {@code CsvColumnMapping} builder with the {@code dataTypeName} property set
     */
    public CsvColumnMapping.CsvColumnMappingBuilder dataTypeName(final String dataTypeName) {
      this.dataTypeName = dataTypeName;
      return this;
    }

    /**
     * @param dataFieldName the dataFieldName to set for the {@code CsvColumnMapping}
     * @return Returns the {@code CsvColumnMapping} builder with the {@code dataFieldName} property set
     */
    public CsvColumnMapping.CsvColumnMappingBuilder dataFieldName(final String dataFieldName) {
      this.dataFieldName = dataFieldName;
      return this;
    }

    /**
     * @param columnName the columnName to set for the {@code CsvColumnMapping}
     * @return Returns the {@code CsvColumnMapping} builder with the {@code columnName} property set
     */
    public CsvColumnMapping.CsvColumnMappingBuilder columnName(final String columnName) {
      this.columnName = columnName;
      return this;
    }

    /**
     * @param isFileIdentifier true if this field is to be used as the file identifier, false otherwise
     * @return Returns the {@code CsvColumnMapping} builder with the {@code isFileIdentifier} property set
     */
    public CsvColumnMapping.CsvColumnMappingBuilder isFileIdentifier(final boolean isFileIdentifier) {
      this.isFileIdentifierValue = isFileIdentifier;
      this.isFileIdentifierSet = true;
      return this;
    }

    /**
     * @param mappingOption the mappingOption to set for the {@code CsvColumnMapping}
     * @return Returns the {@code CsvColumnMapping} builder with the {@code mappingOption} property set
     */
    public CsvColumnMapping.CsvColumnMappingBuilder mappingOption(final MappingOption mappingOption) {
      this.mappingOptionValue = mappingOption;
      this.mappingOptionSet = true;
      return this;
    }

    /**
     * @param isCaseSensitive true if this field is case sensitive, false otherwise
     * @return Returns the {@code CsvColumnMapping} builder with the {@code isCaseSensitive} property set
     */
    public CsvColumnMapping.CsvColumnMappingBuilder isCaseSensitive(final boolean isCaseSensitive) {
      this.isCaseSensitiveValue = isCaseSensitive;
      this.isCaseSensitiveSet = true;
      return this;
    }

    /**
     * @return Returns a new {@code CsvColumnMapping} built from the provided mappings and defaults, build() may be called more than once to produce multiple instances
     */
    public CsvColumnMapping build() {
      // Each build() reads the builder state afresh and does not reset it, so repeated calls give
      // separate instances with the same values.
      boolean isFileIdentifier_value = this.isFileIdentifierValue;
      if (!this.isFileIdentifierSet) {
        isFileIdentifier_value = CsvColumnMapping.defaultIsFileIdentifier();
      }

      MappingOption mappingOption_value = this.mappingOptionValue;
      if (!this.mappingOptionSet) {
        mappingOption_value = CsvColumnMapping.defaultMappingOption();
      }

      boolean isCaseSensitive_value = this.isCaseSensitiveValue;
      if (!this.isCaseSensitiveSet) {
        isCaseSensitive_value = CsvColumnMapping.defaultIsCaseSensitive();
      }

      // The three name fields have no default and stay null if never set.
      return new CsvColumnMapping(dataTypeName, dataFieldName, columnName,
        isFileIdentifier_value, mappingOption_value, isCaseSensitive_value);
    }
    //endregion

    @Override
    public String toString() {
      // Prints the raw stored values, not the defaults build() would apply to unset options.
      return "CsvColumnMapping.CsvColumnMappingBuilder(dataTypeName=" + dataTypeName + ", dataFieldName=" + dataFieldName + ", columnName=" + columnName + ", isFileIdentifier$value=" + isFileIdentifierValue + ", mappingOption$value=" + mappingOptionValue + ", isCaseSensitive$value=" + isCaseSensitiveValue + ")";
    }
  }
  //endregion

  //region Bean methods
  public String getDataTypeName() {return dataTypeName;}

  public String getDataFieldName() {return dataFieldName;}

  public String getColumnName() {return columnName;}

  public boolean isFileIdentifier() {return isFileIdentifier;}

  public MappingOption getMappingOption() {return mappingOption;}

  public boolean isCaseSensitive() {return isCaseSensitive;}

  public void setDataTypeName(final String dataTypeName) {this.dataTypeName = dataTypeName;}

  public void setDataFieldName(final String dataFieldName) {this.dataFieldName = dataFieldName;}

  public void setColumnName(final String columnName) {this.columnName = columnName;}

  public void setFileIdentifier(final boolean isFileIdentifier) {this.isFileIdentifier = isFileIdentifier;}

  public void setMappingOption(final MappingOption mappingOption) {this.mappingOption = mappingOption;}

  public void setCaseSensitive(final boolean isCaseSensitive) {this.isCaseSensitive = isCaseSensitive;}
  //endregion

  //region Constructors
  public CsvColumnMapping() {
    // These must match the builder defaults so both ways of creating a mapping start from the same
    // settings.
    this.isFileIdentifier = defaultIsFileIdentifier();
    this.mappingOption = defaultMappingOption();
    this.isCaseSensitive = defaultIsCaseSensitive();
  }

  /**
   * All values are taken as given, including a null mappingOption; no defaults are applied here.
   */
  public CsvColumnMapping(final String dataTypeName, final String dataFieldName, final String columnName,
                          final boolean isFileIdentifier, final MappingOption mappingOption,
                          final boolean isCaseSensitive) {
    this.dataTypeName = dataTypeName;
    this.dataFieldName = dataFieldName;
    this.columnName = columnName;
    this.isFileIdentifier = isFileIdentifier;
    this.mappingOption = mappingOption;
    this.isCaseSensitive = isCaseSensitive;
  }
  //endregion
}
