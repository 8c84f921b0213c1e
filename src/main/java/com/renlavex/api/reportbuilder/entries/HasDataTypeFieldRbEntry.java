package com.renlavex.api.reportbuilder.entries;

/**
 * This class represents a {@link RbEntry} that references a data type name and a data field name
 */
public abstract class HasDataTypeFieldRbEntry extends RbEntry {
    private static final long serialVersionUID = -7787452528919082919L;

    // The entry's data type name and data field name
    protected String dataTypeName;
    protected String dataFieldName;

    /**
     * Default constructor
     *
     * Creates a basic entry object with no attributes set
     */
    protected HasDataTypeFieldRbEntry() {
        // nothing to do
    }

    /**
     * Copy constructor
     *
     * Initializes a copy of the provided entry object
     * @param entryToCopy the object to copy
     * @param includeDataContext whether or not the entry data context should be copied
     */
    public HasDataTypeFieldRbEntry(HasDataTypeFieldRbEntry entryToCopy, boolean includeDataContext) {
        super(entryToCopy, includeDataContext);
    }

    /**
     * Builder constructor
     *
     * Initializes an entry object using the specified builder
     * @param builder the builder object
     */
    protected HasDataTypeFieldRbEntry(HasDataTypeFieldRbEntryBuilder<?> builder) {
        super(builder);
        // The builder's names are taken as given, with no null or blank check; use
        // hasValidDataTypeFieldInfo() to test them.
        this.dataTypeName = builder.dataTypeName;
        this.dataFieldName = builder.dataFieldName;
    }

    /**
     * Returns the name of the data type that the entry references
     * @return the entry's data type name
     */
    public String getDataTypeName() {
        return this.dataTypeName;
    }

    /**
     * Returns the name of the data field that the entry references
     * @return the entry's data field name
     */
    public String getDataFieldName() {
        return this.dataFieldName;
    }

    /**
     * Returns whether or not the entry references a valid data type name and data field name by checking that they are
     * non-null and not an empty string
     *
     * @return true if the entry refers to a valid data type name and data field name, false if not
     */
    public boolean hasValidDataTypeFieldInfo() {
        // The getters are used instead of the fields so that subclasses overriding them are
        // checked as well.
        String dataTypeName = getDataTypeName();
        String dataFieldName = getDataFieldName();
        // Whitespace-only names count as invalid, for example "  " for either name, as do null
        // names.
        return (dataTypeName != null && dataFieldName != null && !dataTypeName.trim().equals("") && !dataFieldName.trim()
                .equals(""));
    }

    /**
     * Sets the name of the data type that the entry references
     * @param dataTypeName the name of the data type to set
     */
    public void setDataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
    }

    /**
     * Sets the name of the data field that the entry references
     * @param dataFieldName the name of the data field to set
     */
    public void setDataFieldName(String dataFieldName) {
        this.dataFieldName = dataFieldName;
    }

    /**
     * Same as {@link RbEntry#update(RbEntry, boolean)}, but updates data type/field attributes of the entry as well
     * @param toCopy the entry to copy
     * @param includeDataContext whether or not the entry data context should be copied
     */
    @Override public void update(RbEntry toCopy, boolean includeDataContext) {
        // The base attributes are copied first; the type and field names are then copied only when
        // the source has them.
        super.update(toCopy, includeDataContext);
        // If the source is another kind of entry, this entry's type and field names are left
        // unchanged, not cleared.
        if (toCopy instanceof HasDataTypeFieldRbEntry hasDataTypeFieldRbEntry) {
            setDataTypeName(hasDataTypeFieldRbEntry.getDataTypeName());
            setDataFieldName(hasDataTypeFieldRbEntry.getDataFieldName());
        }
    }

    /**
     * A class that allows easy construction of {@link HasDataTypeFieldRbEntry}'s, including all attributes from all
     * superclasses
     */
    public static abstract class HasDataTypeFieldRbEntryBuilder<T extends HasDataTypeFieldRbEntryBuilder<T>> extends
            RbEntry.RbEntryBuilder<T> {
        private String dataTypeName;
        private String dataFieldName;

        /**
         * Default constructor
         *
         * Initializes an empty builder object
         */
        protected HasDataTypeFieldRbEntryBuilder() {
            // nothing to do
        }

        /**
         * Sets the name of the data type that the entry would reference with this builder
         * @param dataTypeName the name of the data type to set
         * @return this same builder object, to allow for chaining
         */
        public T dataTypeName(String dataTypeName) {
            // getThis() returns the concrete builder type, so chained calls keep subclass setters
            // available.
            this.dataTypeName = dataTypeName;
            return getThis();
        }

        /**
         * Sets the name of the data field that the entry would reference with this builder
         * @param dataFieldName the name of the data field to set
         * @return this same builder object, to allow for chaining
         */
        public T dataFieldName(String dataFieldName) {
            this.dataFieldName = dataFieldName;
            return getThis();
        }
    }
}
