package com.renlavex.api.rulesengine;

import java.io.Serializable;

/**
 * This class represents information about an ELN entry an ELN rule action needs, such as its name and description.
 * It is the ELN counterpart of {@link VeloxTypeField}.
 */
public class VeloxElnEntryField implements Serializable {
    // Name and description of the entry field.
    private String name;
    private String description;

    /**
     * Values are taken from the builder at build time, so changing the builder afterwards does not
     * change fields already built.
     */
    private VeloxElnEntryField(VeloxElnEntryFieldBuilder veloxElnEntryFieldBuilder) {
        this.name = veloxElnEntryFieldBuilder.name;
        this.description = veloxElnEntryFieldBuilder.description;
    }

    /**
     * Copy constructor used by copy(); both fields are strings, so the copy shares no mutable
     * state with the original.
     */
    private VeloxElnEntryField(VeloxElnEntryField veloxElnEntryField) {
        this.name = veloxElnEntryField.name;
        this.description = veloxElnEntryField.description;
    }

    /**
     * Fields stay mutable after build through these public setters, so share a field only through
     * copy() when each holder should change it separately.
     */
    public String getFieldName() {
        return name;
    }

    /**
     * Renaming a field does not rekey a plugin action's entry map, which stored the name as its
     * String key when the action was constructed.
     */
    public void setFieldName(String name) {
        this.name = name;
    }

    public String getFieldDescription() {
        return description;
    }

    public void setFieldDescription(String description) {
        this.description = description;
    }

    /**
     * The builder is the only public way to create a field, since both constructors are private.
     */
    public static VeloxElnEntryFieldBuilder builder() {
        return new VeloxElnEntryFieldBuilder();
    }


    /**
     * Builder for VeloxElnEntryFields.
     */
    public final static class VeloxElnEntryFieldBuilder {
        private String name;
        private String description;

        private VeloxElnEntryFieldBuilder() {
        }

        public VeloxElnEntryFieldBuilder name(String name) {
            this.name = name;
            return this;
        }

        public VeloxElnEntryFieldBuilder description(String description) {
            this.description = description;
            return this;
        }

        /**
         * No checks are made here; a field may be built with a null name or description.
         */
        public VeloxElnEntryField build() {
            return new VeloxElnEntryField(this);
        }
    }

    /**
     * Returns a new instance, so setters on the copy never change this field.
     */
    public VeloxElnEntryField copy() {
        return new VeloxElnEntryField(this);
    }
}
