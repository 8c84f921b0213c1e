/*
 * Lets an implementing field report its pick list name, with no setter.
 */
package com.renlavex.api.datatype.fielddefinition.interfaces;

public interface HasPickListName {
	public String getPickListName();

}
