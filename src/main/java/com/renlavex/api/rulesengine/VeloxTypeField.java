/*
 * Holds the name and description of one field of a VeloxType as a serializable value object, built
 * through a fluent builder and duplicated with copy. Callers get a builder from builder(), set
 * name and description in any order, and call build(), which reads both builder fields into a new
 * instance; fields left unset stay null.
 */
package com.renlavex.api.rulesengine;

import java.io.Serializable;

/**
 * This class represents information about a field on a VeloxType, such as its name and description.
 */
public class VeloxTypeField implements Serializable {
    // Name and description of the field.
    private String name;
    private String description;

    /**
     * Reads the builder's fields once, so later calls on the same builder do not change an
     * instance already built.
     */
    private VeloxTypeField(VeloxTypeFieldBuilder veloxTypeFieldBuilder) {
        this.name = veloxTypeFieldBuilder.name;
        this.description = veloxTypeFieldBuilder.description;
    }
    
    private VeloxTypeField(VeloxTypeField veloxTypeField) {
        this.name = veloxTypeField.name;
        this.description = veloxTypeField.description;
    }

    public String getFieldName() {
        return name;
    }

    public void setFieldName(String name) {
        this.name = name;
    }

    public String getFieldDescription() {
        return description;
    }

    public void setFieldDescription(String description) {
        this.description = description;
    }
    
    public static VeloxTypeFieldBuilder builder() {
        return new VeloxTypeFieldBuilder();
    }


    /**
     * Builder for VeloxTypeFields.
     */
    public final static class VeloxTypeFieldBuilder {
        private String name;
        private String description;

        private VeloxTypeFieldBuilder() {
        }

        public VeloxTypeFieldBuilder name(String name) {
            this.name = name;
            return this;
        }

        public VeloxTypeFieldBuilder description(String description) {
            this.description = description;
            return this;
        }

        public VeloxTypeField build() {
            return new VeloxTypeField(this);
        }
    }
    
    /**
     * Both fields are Strings, so the duplicate can be changed through its setters without
     * affecting this instance.
     */
    public VeloxTypeField copy() {
        return new VeloxTypeField(this);
    }
}
