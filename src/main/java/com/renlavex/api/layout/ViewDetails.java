package com.renlavex.api.layout;

import java.io.Serializable;
import java.util.Objects;

/**
 * Base for the per-display-type details of a table layout component. Each subclass must implement
 * copy() so the TableLayoutComponent copy constructor can clone the details.
 */
public abstract class ViewDetails implements Serializable {
    protected ViewDetails() {}

    protected String dataFieldName;
    protected String dataTypeName;

    public ViewDetails(String dataFieldName, String dataTypeName) {
        this.dataFieldName = dataFieldName;
        this.dataTypeName = dataTypeName;
    }

    /**
     * Copies only the two base fields; a subclass copy constructor has to copy its own fields
     * itself.
     */
    protected ViewDetails(ViewDetails viewDetails) {
        this.dataFieldName = viewDetails.dataFieldName;
        this.dataTypeName = viewDetails.dataTypeName;
    }

    protected ViewDetails(ViewDetailsBuilder viewDetailsBuilder) {
        this.dataFieldName = viewDetailsBuilder.dataFieldName;
        this.dataTypeName = viewDetailsBuilder.dataTypeName;
    }

    /**
     * @return The name of the field associated with this view.
     */
    public String getDataFieldName() {
        return dataFieldName;
    }

    /**
     * @param dataFieldName The name of the field.
     */
    public void setDataFieldName(String dataFieldName) {
        this.dataFieldName = dataFieldName;
    }

    /**
     * @return The name of the data type of the field associated with this view.
     */
    public String getDataTypeName() {
        return dataTypeName;
    }

    /**
     * @param dataTypeName The name of the data type of the field.
     */
    public void setDataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rather than a class check, so instances of two different subclasses with the
        // same field name and type name count as equal. Fields added by subclasses are not
        // compared here.
        if (!(o instanceof ViewDetails)) return false;
        ViewDetails that = (ViewDetails) o;
        return Objects.equals(dataFieldName, that.dataFieldName) &&
                Objects.equals(dataTypeName, that.dataTypeName);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects have equal hash codes.
        return Objects.hash(dataFieldName, dataTypeName);
    }

    /**
     * Creates and returns a copy of this instance.
     *
     * @return A copy of this instance.
     */
    public abstract <T extends ViewDetails> T copy();

    /**
     * T is the concrete builder type; subclasses return this from getThis() so that chained calls
     * keep their own builder type.
     */
    protected static abstract class ViewDetailsBuilder<T extends ViewDetailsBuilder> {
        protected String dataTypeName;
        protected String dataFieldName;

        public T dataTypeName(final String dataTypeName) {
            this.dataTypeName = dataTypeName;
            return getThis();
        }

        public T dataFieldName(final String dataFieldName) {
            this.dataFieldName = dataFieldName;
            return getThis();
        }

        public abstract T getThis();
    }

}
