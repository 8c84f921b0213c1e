/*
 * Holds, in final fields set once, one server property's name, description, Java type, default
 * value, current value and whether it can be modified. Instances come only from the
 * Lombok-generated builder, because the constructor is private. Builder fields left unset arrive
 * as null, or as false for modifiable.
 */
package com.renlavex.api.system;

import java.io.Serializable;

import lombok.Builder;

public class ServerPropertyInfo implements Serializable {

  final String name;
  final String description;
  final Class<?> javaType;
  final Object defaultValue;
  final Object value;
  final boolean modifiable;

  @Builder
  private ServerPropertyInfo(final String name, final String description, final Class<?> javaType, final Object defaultValue, final Object value, final boolean modifiable) {
    this.name = name;
    this.description = description;
    this.javaType = javaType;
    this.defaultValue = defaultValue;
    this.value = value;
    this.modifiable = modifiable;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  public Class<?> getJavaType() {
    return javaType;
  }

  public Object getDefaultValue() {
    return defaultValue;
  }

  public Object getValue() {
    return value;
  }

  public boolean isModifiable() {
    return modifiable;
  }
}
