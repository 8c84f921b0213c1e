/*
 * Defines a link field with a String default value and a maximum length, and implements
 * ResizableStringField so the limit can be read and changed. setDefaultValue rejects a default
 * longer than the current limit, so the limit has to be in place before a default is set through
 * it. Every constructor assigns both fields directly, and the no-arg constructor starts at a
 * 500-character limit with an empty default.
 */
package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.datafielddefinition.LinkFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.interfaces.ResizableStringField;
import com.renlavex.api.systemlogging.SysLogAttribute;

public class VeloxLinkFieldDefinition extends VeloxFieldDefinition<String> implements ResizableStringField {

    @SysLogAttribute(attributeName = "Default Value")
    private String  defaultValue;

    @SysLogAttribute(attributeName = "Max Length")
    private Integer maxLength; // max length of the link field value

    private VeloxLinkFieldDefinition(final VeloxLinkFieldDefinition veloxLinkFieldDefinition) {
        super(veloxLinkFieldDefinition);
        this.defaultValue = veloxLinkFieldDefinition.defaultValue;
        this.maxLength = veloxLinkFieldDefinition.maxLength;
    }

    private VeloxLinkFieldDefinition(VeloxLinkFieldDefinitionBuilder veloxLinkFieldDefinitionBuilder) {
        super(veloxLinkFieldDefinitionBuilder);
        setDataFieldType(FieldType.LINK);
        // The builder's default starts as null and its limit at 500, so a bare build() gives no
        // default value.
        defaultValue = veloxLinkFieldDefinitionBuilder.defaultValue;
        maxLength = veloxLinkFieldDefinitionBuilder.maxLength;
    }

    public VeloxLinkFieldDefinition() {
        setDataFieldType(FieldType.LINK);

        this.maxLength = 500;
        this.defaultValue = "";
    }

    VeloxLinkFieldDefinition(LinkFieldDefinition linkFieldDefinition) {
        super(linkFieldDefinition);
        setDataFieldType(FieldType.LINK);

        this.defaultValue = linkFieldDefinition.defaultValue;
        this.maxLength = linkFieldDefinition.maxLength;
    }

    @Override
    public VeloxFieldDefinition<?> copy() {
        return new VeloxLinkFieldDefinition(this);
    }

    @Override
    public String getDefaultValue() {
        return defaultValue;
    }

    @Override
    public void setDefaultValue(String defaultValue) {
        if (defaultValue != null) {
            // Length counts UTF-16 chars and the limit is inclusive: with maxLength 5, "abcde" is
            // accepted and "abcdef" throws. A null default is always accepted.
            if (defaultValue.length() > maxLength) {
                throw new IllegalArgumentException("Provided default value(" + defaultValue
                        + ") is longer than the max lenth of the field " + maxLength + ".");
            }
        }
        this.defaultValue = defaultValue;
    }

    @Override
    public Integer getMaxLength() {
        return maxLength;
    }

    @Override
    public void setMaxLength(Integer maxLength) {
        // The stored default is left as it is when the limit changes.
        this.maxLength = maxLength;
    }

    public static VeloxLinkFieldDefinitionBuilder builder() {
        return new VeloxLinkFieldDefinitionBuilder();
    }

    public static final class VeloxLinkFieldDefinitionBuilder
            extends VeloxFieldDefinitionBuilder<VeloxLinkFieldDefinitionBuilder> {
        private String defaultValue;
        /**
         * Held as a primitive int and boxed into the definition's Integer field at build.
         */
        private int maxLength = 500;

        private VeloxLinkFieldDefinitionBuilder() {
        }

        public VeloxLinkFieldDefinitionBuilder defaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public VeloxLinkFieldDefinitionBuilder maxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public VeloxLinkFieldDefinition build() {
            return new VeloxLinkFieldDefinition(this);
        }

        @Override
        protected VeloxLinkFieldDefinitionBuilder getThis() {
            return this;
        }
    }
}
