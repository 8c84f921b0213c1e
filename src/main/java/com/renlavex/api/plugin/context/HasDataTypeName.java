/*
 * Adds a data type name to user-bearing contexts; record, field and layout capabilities extend it.
 */
package com.renlavex.api.plugin.context;

public interface HasDataTypeName extends HasUser {

    String getDataTypeName();
}
