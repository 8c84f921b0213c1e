package com.renlavex.api.datafielddefinition;

import com.renlavex.api.datatype.fielddefinition.VeloxAccessionFieldDefinition;

public class AccessionFieldDefinition extends DataFieldDefinition
{

  // Indicates if the field defines a unique value ( must be true for accession field )
  public Boolean uniqueValue;

  // Indicates if the field is indexed so searches can be done on this field
  public Boolean indexForSearch;

  //indicates if field has a link out
  public Boolean linkOut;
  //defines the url for the link out field when defined
  public String linkOutUrl;
  //Indicates the key to the sequence to be used for generating the accession value
  public String sequenceKey;

  //The prefix for the value of the accession number
  public String prefix;

  //The suffix for the value of the accession number
  public String suffix;

  //The number of digits for the accession sequence
  public int numberOfDigits;

  //The starting value for the accession sequence
  public Long startingValue;


  public AccessionFieldDefinition()
  {
    super();
    // 17 is the dataFieldType code this class always uses for accession fields.
    this.dataFieldType = AUTO_ACCESSION;
    this.uniqueValue = false;
    this.indexForSearch = false;

    this.linkOut = false;
    this.linkOutUrl = "";
    this.sequenceKey = null;
    this.prefix = null;
    this.suffix = null;
    this.numberOfDigits = 0;
    // The sequence starts at 1 unless a starting value is supplied.
    this.startingValue = 1l;
  }

  /**
   * Creates a AccessionFieldDefinition from a VeloxDataFieldDefinition
   *
   * @param veloxField
   */
  public AccessionFieldDefinition( VeloxAccessionFieldDefinition veloxField )
  {
    super(veloxField);
    this.dataFieldType = AUTO_ACCESSION;
    // Null flags from the source are mapped to false; linkOut, copied below, is not defaulted and
    // may stay null.
    this.indexForSearch = veloxField.isIndexedForSearch() == null ? Boolean.FALSE : veloxField.isIndexedForSearch();
    this.uniqueValue = veloxField.isUniqueValue() == null ? Boolean.FALSE : veloxField.isUniqueValue();
    this.linkOut = veloxField.isLinkOut();
    this.linkOutUrl = veloxField.getLinkOutUrl();
    this.sequenceKey = veloxField.getSequenceKey();
    this.prefix = veloxField.getPrefix();
    this.suffix = veloxField.getSuffix();
    this.startingValue = veloxField.getStartingValue();
    this.numberOfDigits = veloxField.getNumberOfDigits();
  }

  @Override
  public boolean isUniqueValue()
  {
    // Always reports unique regardless of the uniqueValue field, since accession values are
    // required to be unique.
    return true;
  }

  @Override
  public boolean isIndexedForSearch()
  {
    // Unboxes indexForSearch, so a null value here throws.
    return indexForSearch;
  }

  @Override
  public Object getDefaultValue()
  {

    // Accession values are generated from the sequence, so there is never a default.
    return null;
  }

  @Override
  public AccessionFieldDefinition clone()
  {
    return (AccessionFieldDefinition) super.clone();
  }

}
