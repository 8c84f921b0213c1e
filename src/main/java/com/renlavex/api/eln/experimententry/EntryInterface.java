/*
 * Read-only view of an entry: its id, name, data type name, order and description.
 */
package com.renlavex.api.eln.experimententry;

public interface EntryInterface {
	public long getExperimentEntryId();

	public String getExperimentEntryName();

	public String getDataTypeName();

	public int getOrder();

	public String getDescription();
}
