/*
 * Adds a data field name to contexts that already carry a data type name.
 */
package com.renlavex.api.plugin.context;

public interface HasDataFieldName extends HasDataTypeName {

    String getDataFieldName();
}
