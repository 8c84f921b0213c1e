/*
 * Describes one form field as a label, required and visible flags and a default value, on top of
 * the data field state it inherits. The fields are final, so changed values come from toBuilder(),
 * while copy() builds a new descriptor through the private copy constructor.
 */
package com.renlavex.api.contentbuilder;

import com.renlavex.api.datafield.DataFieldDescriptor;

import lombok.Getter;
import lombok.experimental.SuperBuilder;

@Getter
@SuperBuilder(toBuilder = true)
public class CbFormFieldDescriptor extends DataFieldDescriptor {

    protected final String label;
    protected final boolean isRequired;
    protected final boolean isVisible;
    protected final String defaultValue;

    private CbFormFieldDescriptor(CbFormFieldDescriptor cbFormFieldDescriptor) {
        super(cbFormFieldDescriptor);
        this.label = cbFormFieldDescriptor.label;
        this.isRequired = cbFormFieldDescriptor.isRequired;
        this.isVisible = cbFormFieldDescriptor.isVisible;
        this.defaultValue = cbFormFieldDescriptor.defaultValue;
    }

    @Override
    public CbFormFieldDescriptor copy() {
        return new CbFormFieldDescriptor(this);
    }

}
