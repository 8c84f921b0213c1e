/*
 * Wraps a single literal value for a rule term, limited to strings, enums, Integer, Long, Short,
 * Double, Float, Boolean and Date. The type check runs on construction and in setValue, while
 * validateComponent adds no messages. It has no VeloxType, and equality and hashing follow the
 * wrapped value.
 */
package com.renlavex.api.rulesengine.components;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

/**
 * This term component represents a raw value, such as an Integer, a Double, a String, a Boolean or an enum.
 */
public class RawValueComponent extends VeloxTermComponent {
    private Object value;

    public RawValueComponent(Object value) {
        // Null passes this check; instanceof also admits subclasses, so a subclass of Date is
        // accepted.
        if (value!= null && !(value instanceof String) && !(value instanceof Enum) && !(value instanceof Integer)
                && !(value instanceof Double) && !(value instanceof Long) && !(value instanceof Date) && !(value instanceof Float) 
                && !(value instanceof Boolean) && !(value instanceof Short)) {
            throw new IllegalArgumentException("Given RawValueComponent value parameter type not supported. Value: " + value);
        }

        this.value = value;
    }
    
    private RawValueComponent(RawValueComponent component) {
        this.value = component.value;
    }

    public RawValueComponent() {
        this.value = null;
    }

    @Override
    public VeloxType getVeloxType() {
        return null;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        // Unlike the constructor, null fails here because instanceof is false for null, so a null
        // value comes only from the constructors.
        if (!(value instanceof String) && !(value instanceof Enum) && !(value instanceof Integer)
                && !(value instanceof Double) && !(value instanceof Long) && !(value instanceof Date) && !(value instanceof Float) 
                && !(value instanceof Boolean) && !(value instanceof Short)) {
            throw new IllegalArgumentException("Given RawValueComponent value parameter type not supported.");
        }
        this.value = value;
    }
    
    /**
     * The duplicate holds the same value object, so a Date changed through one is seen by the
     * other.
     */
    @Override
    public RawValueComponent copy() {
        return new RawValueComponent(this);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof RawValueComponent)) {
            return false;
        }
        // Delegates to the value's own equals, so Integer 1 and Long 1 are not equal.
        RawValueComponent other = (RawValueComponent) obj;
        if (value == null) {
            if (other.value != null)
                return false;
        } else if (!value.equals(other.value))
            return false;
        return true;
    }

    @Override
    public Collection<? extends String> validateComponent() {
        return new ArrayList<String>();
    }

    @Override
    public String toString() {
        // A null value yields the text null.
        return String.valueOf(value);
    }
}
