/*
 * Defines an auto-accession field: a string-valued field definition that adds uniqueness, search
 * indexing and link-out flags, plus sequence key, prefix, suffix, digit count and starting value
 * settings. Instances come from the public no-arg constructor, the builder, a package-level
 * conversion from AccessionFieldDefinition, or copy(). The builder and conversion paths set the
 * field type to AUTO_ACCESSION after the superclass constructor has run. Default values are turned
 * off: setDefaultValue discards its argument, and getDefaultValue and getDefaultValueToSet both
 * return null.
 */
package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.datafielddefinition.AccessionFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.interfaces.IndexForSearchField;
import com.renlavex.api.datatype.fielddefinition.interfaces.LinkOutField;
import com.renlavex.api.datatype.fielddefinition.interfaces.UniqueValueField;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.api.user.User;

import java.rmi.RemoteException;

public class VeloxAccessionFieldDefinition extends VeloxFieldDefinition<String>
    implements IndexForSearchField, LinkOutField, UniqueValueField {

  /**
   * The three flags are stored boxed, but the setters in this class take a primitive boolean.
   * Every constructor calls them, so after construction each flag holds true or false.
   */
  @SysLogAttribute(attributeName = "Is Unique")
  private Boolean uniqueValue;

  @SysLogAttribute(attributeName = "Is Indexed For Search")
  private Boolean indexForSearch;

  @SysLogAttribute(attributeName = "Is Linked Out Field")
  private Boolean linkOut;

  @SysLogAttribute(attributeName = "Link Out URL")
  private String linkOutUrl;

  @SysLogAttribute(attributeName = "Sequence Key")
  private String sequenceKey;

  @SysLogAttribute(attributeName = "Prefix")
  private String prefix;

  @SysLogAttribute(attributeName = "Suffix")
  private String suffix;

  /**
   * This is a primitive, so it is 0 whenever no builder value or source definition supplies one.
   * The boxed startingValue stays null in that case instead.
   */
  @SysLogAttribute(attributeName = "Number of Digits")
  private int numberOfDigits;

  @SysLogAttribute(attributeName = "Starting Value")
  private Long startingValue;

  /**
   * Copies every accession setting from the source. The setDefaultValue call has no effect here.
   * Unlike the builder and conversion constructors, this constructor does not call
   * setDataFieldType itself.
   */
  private VeloxAccessionFieldDefinition(VeloxAccessionFieldDefinition veloxAccessionFieldDefinition) {
    super(veloxAccessionFieldDefinition);
    setUniqueValue(veloxAccessionFieldDefinition.isUniqueValue());
    setIndexForSearch(veloxAccessionFieldDefinition.isIndexedForSearch());
    setLinkOut(veloxAccessionFieldDefinition.isLinkOut());
    setLinkOutUrl(veloxAccessionFieldDefinition.getLinkOutUrl());
    setDefaultValue(veloxAccessionFieldDefinition.getDefaultValue());

    setSequenceKey(veloxAccessionFieldDefinition.getSequenceKey());
    setPrefix(veloxAccessionFieldDefinition.getPrefix());
    setSuffix(veloxAccessionFieldDefinition.getSuffix());
    setStartingValue(veloxAccessionFieldDefinition.getStartingValue());
    setNumberOfDigits(veloxAccessionFieldDefinition.getNumberOfDigits());
  }

  private VeloxAccessionFieldDefinition(VeloxAccessionFieldDefinitionBuilder veloxAccessionFieldDefinitionBuilder) {
    super(veloxAccessionFieldDefinitionBuilder);

    // This runs after super(...), so it replaces whatever type the superclass constructor assigned
    // from the builder.
    this.setDataFieldType(FieldType.AUTO_ACCESSION);
    // A null Boolean given to the builder's flag methods is unboxed here into the primitive setter
    // parameter, so build() throws NullPointerException.
    setUniqueValue(veloxAccessionFieldDefinitionBuilder.uniqueValue);
    setIndexForSearch(veloxAccessionFieldDefinitionBuilder.indexForSearch);
    setLinkOut(veloxAccessionFieldDefinitionBuilder.linkOut);
    setLinkOutUrl(veloxAccessionFieldDefinitionBuilder.linkOutUrl);
    setSequenceKey(veloxAccessionFieldDefinitionBuilder.sequenceKey);
    setPrefix(veloxAccessionFieldDefinitionBuilder.prefix);
    setSuffix(veloxAccessionFieldDefinitionBuilder.suffix);
    setStartingValue(veloxAccessionFieldDefinitionBuilder.startingValue);
    setNumberOfDigits(veloxAccessionFieldDefinitionBuilder.numberOfDigits);
  }

  /**
   * Reads the source's fields directly and, like the builder path, forces AUTO_ACCESSION after
   * super.
   */
  VeloxAccessionFieldDefinition(AccessionFieldDefinition accessionFieldDefinition) {
    super(accessionFieldDefinition);

    this.setDataFieldType(FieldType.AUTO_ACCESSION);
    setUniqueValue(accessionFieldDefinition.uniqueValue);
    setIndexForSearch(accessionFieldDefinition.indexForSearch);
    setLinkOut(accessionFieldDefinition.linkOut);
    setLinkOutUrl(accessionFieldDefinition.linkOutUrl);
    setSequenceKey(accessionFieldDefinition.sequenceKey);
    setPrefix(accessionFieldDefinition.prefix);
    setSuffix(accessionFieldDefinition.suffix);
    setStartingValue(accessionFieldDefinition.startingValue);
    setNumberOfDigits(accessionFieldDefinition.numberOfDigits);
  }

  /**
   * Sets the flags to false and the URL to empty, the same as the builder defaults. sequenceKey,
   * prefix, suffix and startingValue stay null, and numberOfDigits stays 0.
   */
  public VeloxAccessionFieldDefinition() {
    super();
    setDataFieldType(FieldType.AUTO_ACCESSION);
    setUniqueValue(false);
    setIndexForSearch(false);
    setLinkOut(false);
    setLinkOutUrl("");
  }

  /**
   * Uses the private copy constructor, so the result is a separate instance whose accession
   * settings can be changed without affecting this one.
   */
  @Override
  public VeloxFieldDefinition<?> copy() {
    return new VeloxAccessionFieldDefinition(this);
  }

  @Override
  public Boolean isUniqueValue() {
    return uniqueValue;
  }

  @Override
  public void setUniqueValue(boolean uniqueValue) {
    this.uniqueValue = uniqueValue;
  }

  @Override
  public Boolean isIndexedForSearch() {
    return indexForSearch;
  }

  @Override
  public void setIndexForSearch(boolean indexForSearch) {
    this.indexForSearch = indexForSearch;
  }


  @Override
  public String getDefaultValue() {
    return null;
  }

  @Override
  public void setDefaultValue(String defaultValue) {
    // Auto accession fields cannot be defaulted
  }

  @Override
  public boolean isLinkOut() {
    return linkOut;
  }

  @Override
  public void setLinkOut(boolean linkOut) {
    this.linkOut = linkOut;
  }

  @Override
  public String getLinkOutUrl() {
    return linkOutUrl;
  }

  @Override
  public void setLinkOutUrl(String linkOutUrl) {
    this.linkOutUrl = linkOutUrl;
  }

  /**
   * Ignores the user and returns null, in line with setDefaultValue discarding every value.
   */
  @Override
  public String getDefaultValueToSet(User user) throws RemoteException {
    return null;
  }

  public String getSequenceKey() {
    return sequenceKey;
  }

  public void setSequenceKey(String sequenceKey) {
    this.sequenceKey = sequenceKey;
  }

  public String getPrefix() {
    return prefix;
  }

  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }

  public String getSuffix() {
    return suffix;
  }

  public void setSuffix(String suffix) {
    this.suffix = suffix;
  }

  public int getNumberOfDigits() {
    return numberOfDigits;
  }

  public void setNumberOfDigits(int numberOfDigits) {
    this.numberOfDigits = numberOfDigits;
  }

  public Long getStartingValue() {
    return startingValue;
  }

  public void setStartingValue(Long startingValue) {
    this.startingValue = startingValue;
  }

  public static VeloxAccessionFieldDefinitionBuilder builder() {
    return new VeloxAccessionFieldDefinitionBuilder();
  }

  /**
   * The base builder is typed on this builder, so its inherited setters return
   * VeloxAccessionFieldDefinitionBuilder and chain with the accession setters below.
   */
  public static final class VeloxAccessionFieldDefinitionBuilder
      extends VeloxFieldDefinitionBuilder<VeloxAccessionFieldDefinitionBuilder> {
    /**
     * These defaults match the no-arg constructor: flags false and an empty link-out URL. The
     * accession settings start as null, or 0 for the digit count.
     */
    private Boolean uniqueValue = false;
    private Boolean indexForSearch = false;
    private Boolean linkOut = false;
    private String linkOutUrl = "";
    String sequenceKey;
    String prefix;
    String suffix;
    int numberOfDigits;
    Long startingValue;

    private VeloxAccessionFieldDefinitionBuilder() {
    }

    public VeloxAccessionFieldDefinitionBuilder uniqueValue(Boolean uniqueValue) {
      this.uniqueValue = uniqueValue;
      return this;
    }

    public VeloxAccessionFieldDefinitionBuilder indexForSearch(Boolean indexForSearch) {
      this.indexForSearch = indexForSearch;
      return this;
    }

    public VeloxAccessionFieldDefinitionBuilder linkOut(Boolean linkOut) {
      this.linkOut = linkOut;
      return this;
    }

    public VeloxAccessionFieldDefinitionBuilder linkOutUrl(String linkOutUrl) {
      this.linkOutUrl = linkOutUrl;
      return this;
    }

    public VeloxAccessionFieldDefinitionBuilder sequenceKey(String sequenceKey) {
      this.sequenceKey = sequenceKey;
      return this;
    }

    public VeloxAccessionFieldDefinitionBuilder prefix(String prefix) {
      this.prefix = prefix;
      return this;
    }

    public VeloxAccessionFieldDefinitionBuilder suffix(String suffix) {
      this.suffix = suffix;
      return this;
    }

    public VeloxAccessionFieldDefinitionBuilder numberOfDigits(int numberOfDigits) {
      this.numberOfDigits = numberOfDigits;
      return this;
    }

    public VeloxAccessionFieldDefinitionBuilder startingValue(Long startingValue) {
      this.startingValue = startingValue;
      return this;
    }

    public VeloxAccessionFieldDefinition build() {
      return new VeloxAccessionFieldDefinition(this);
    }

    /**
     * Lets the base builder's fluent methods return this concrete builder type without a cast.
     */
    @Override
    protected VeloxAccessionFieldDefinitionBuilder getThis() {
      return this;
    }
  }
}
