package com.renlavex.api.accession;

import com.renlavex.util.StringHelper;

import java.io.Serializable;

/**
 * Accession Criteria objects serve to categorize record count and data given back from the accession tracking system meant to provide a unique value in Velox database entries.
 *
 */
public class AccessionCriteria implements Serializable {
    /** The key assigned to this sequence. */
    private String sequenceKey;

    /** Name of DataType the criteria will use when supplying accession values. */
    private String dataTypeName;
    /** Name of the DataField searched through when supplying accession values. */
    private String dataFieldName;

    /** A prefix to be added to the beginning of the Accession Value. */
    private String prefix;
    /** A suffix to be added to the ending of the Accession Value. */
    private String suffix;

    /** Initial sequence value if there are no existing values in the database to reference. */
    private Long initialSequenceValue;
    /** Boolean flag indicating whether the initial sequence value will come from an existing field value. */
    private boolean initializeFromField;

    /**
     * Instantiates a new accession criteria.
     *
     * @param sequenceKey the sequence key
     */
    public AccessionCriteria(String sequenceKey) {
        // A blank key is refused here because equality and hashing rest on the sequence key alone,
        // so two criteria with no usable key would collide.
        if (StringHelper.isBlank(sequenceKey))
            throw new IllegalArgumentException("Sequence Key cannot be null or blank.");

        this.sequenceKey = sequenceKey;
        // Defaults used when nothing else is set: the sequence starts at 1 and may take its
        // initial value from an existing field value.
        this.initialSequenceValue = 1L;
        this.initializeFromField = true;
    }

    /**
     * Instantiates a new accession criteria.
     *
     * @param accessionCriteria the accession criteria
     */
    private AccessionCriteria(AccessionCriteria accessionCriteria) {
        // The copy goes through the setters, so a source whose key is blank throws here, and null
        // prefix and suffix come back as empty strings through their getters.
        setDataFieldName(accessionCriteria.getDataFieldName());
        setDataTypeName(accessionCriteria.getDataTypeName());
        setInitializeFromField(accessionCriteria.isInitializeFromField());
        setInitialSequenceValue(accessionCriteria.getInitialSequenceValue());
        setPrefix(accessionCriteria.getPrefix());
        setSequenceKey(accessionCriteria.getSequenceKey());
        setSuffix(accessionCriteria.getSuffix());
    }

    /**
     * Gets the sequence key.
     *
     * @return the sequence key
     */
    public String getSequenceKey() {
        return sequenceKey;
    }

    /**
     * Sets the sequence key.
     *
     * @param sequenceKey the new sequence key
     */
    public void setSequenceKey(String sequenceKey) {
        // The setter enforces the same non-blank rule as the public constructor, so a live
        // instance never holds a blank key.
        if (StringHelper.isBlank(sequenceKey))
            throw new IllegalArgumentException("Sequence Key cannot be null or blank.");

        this.sequenceKey = sequenceKey;
    }
    /**
     * Gets the data type name.
     *
     * @return the data type name
     */
    public String getDataTypeName() {
        return dataTypeName;
    }

    /**
     * Sets the data type name.
     *
     * @param dataTypeName the new data type name
     */
    public void setDataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
    }

    /**
     * Gets the data field name.
     *
     * @return the data field name
     */
    public String getDataFieldName() {
        return dataFieldName;
    }

    /**
     * Sets the data field name.
     *
     * @param dataFieldName the new data field name
     */
    public void setDataFieldName(String dataFieldName) {
        this.dataFieldName = dataFieldName;
    }

    /**
     * Gets the prefix.
     *
     * @return the prefix
     */
    public String getPrefix() {
        // Null is returned as an empty string so callers can concatenate without a null check; the
        // stored field itself may still be null.
        return (prefix == null) ? "" : prefix;
    }

    /**
     * Sets the prefix.
     *
     * @param prefix the new prefix
     */
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * Gets the suffix.
     *
     * @return the suffix
     */
    public String getSuffix() {
        return (suffix == null) ? "" : suffix;
    }

    /**
     * Sets the suffix.
     *
     * @param suffix the new suffix
     */
    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * Gets the initial sequence value.
     *
     * @return the initial sequence value
     */
    public Long getInitialSequenceValue() {
        return initialSequenceValue;
    }

    /**
     * Sets the initial sequence value.
     *
     * @param initialSequenceValue the new initial sequence value
     */
    public void setInitialSequenceValue(Long initialSequenceValue) {
        this.initialSequenceValue = initialSequenceValue;
    }

    /**
     * Checks if is initialize from field.
     *
     * @return true, if is initialize from field
     */
    public boolean isInitializeFromField() {
        return initializeFromField;
    }

    /**
     * Sets the initialize from field.
     *
     * @param initializeFromField the new initialize from field
     */
    public void setInitializeFromField(boolean initializeFromField) {
        this.initializeFromField = initializeFromField;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only the sequence key takes part, to stay consistent with equals; two criteria with
        // different prefixes, types or initial values but the same key are equal.
        result = prime * result + ((sequenceKey == null) ? 0 : sequenceKey.hashCode());
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The instanceof test admits subclasses, so a subclass with the same key compares equal to
        // this class.
        if (!(obj instanceof AccessionCriteria))
            return false;
        AccessionCriteria other = (AccessionCriteria)obj;
        if (sequenceKey == null) {
            if (other.sequenceKey != null)
                return false;
        } else if (!sequenceKey.equals(other.sequenceKey))
            return false;
        return true;
    }

    /**
     * Copy.
     *
     * @return the accession criteria
     */
    public AccessionCriteria copy() {
        // The copy is a new object that shares the same strings and Long values, which are
        // immutable.
        return new AccessionCriteria(this);
    }
}
