/*
 * Holds one typed property's name, description, current value, default value, Java class and a
 * modifiable flag. Instances are built through the nested builder returned by builder(). The
 * package-private constructor keeps the builder as the only route for code outside this package.
 * Each builder setter stores one field and returns the same builder for chaining. build passes the
 * current fields to a new instance, so one builder can produce several instances.
 */
package com.renlavex.api.datamgmtserver.bus.server;

import java.io.Serializable;

import lombok.Getter;

/**
 * Lombok generates a public getter for each field, for example getName and, for the boolean,
 * isModifiable.
 */
@Getter
public class VeloxPropertyInfo<T> implements Serializable {
    final String name;
    final String description;
    final T value;
    final T defaultValue;
    final Class<T> javaType;
    final boolean modifiable;

    /**
     * T is inferred from the assignment target, or can be given explicitly, as in
     * VeloxPropertyInfo.<Integer>builder().
     */
    public static <T> VeloxPropertyInfoBuilder<T> builder() {
        return new VeloxPropertyInfoBuilder<>();
    }

    VeloxPropertyInfo(final String name, final String description, final T value, final T defaultValue, final Class<T> javaType,
            final boolean modifiable) {
        this.name = name;
        this.description = description;
        this.value = value;
        this.defaultValue = defaultValue;
        this.javaType = javaType;
        this.modifiable = modifiable;
    }

    public static class VeloxPropertyInfoBuilder<T> {
        private String name;
        private String description;
        private T value;
        private T defaultValue;
        private Class<T> javaType;
        private boolean modifiable;

        /**
         * Package-private, so other packages must obtain a builder through
         * VeloxPropertyInfo.builder().
         */
        VeloxPropertyInfoBuilder() {}

        public VeloxPropertyInfoBuilder<T> name(final String name) {
            this.name = name;
            return this;
        }

        public VeloxPropertyInfoBuilder<T> description(final String description) {
            this.description = description;
            return this;
        }

        public VeloxPropertyInfoBuilder<T> value(final T value) {
            this.value = value;
            return this;
        }

        public VeloxPropertyInfoBuilder<T> defaultValue(final T defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public VeloxPropertyInfoBuilder<T> javaType(final Class<T> javaType) {
            this.javaType = javaType;
            return this;
        }

        public VeloxPropertyInfoBuilder<T> modifiable(final boolean modifiable) {
            this.modifiable = modifiable;
            return this;
        }

        /**
         * Checks nothing, so any field never set reaches the constructor as null or false.
         */
        public VeloxPropertyInfo<T> build() {
            return new VeloxPropertyInfo<T>(name, description, value, defaultValue, javaType, modifiable);
        }

        @Override
        public String toString() {
            // Lists the builder's current field values, not those of any instance it has built.
            return "VeloxPropertyInfo.VeloxPropertyInfoBuilder(name=" + this.name + ", description=" +
                    this.description + ", value=" + this.value + ", defaultValue=" + this.defaultValue +
                    ", javaType=" + this.javaType + ", modifiable=" + this.modifiable + ")";
        }
    }
}
