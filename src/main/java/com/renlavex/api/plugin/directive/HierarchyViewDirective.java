package com.renlavex.api.plugin.directive;

import com.renlavex.api.datarecord.DataRecord;

import java.util.EnumSet;
import java.util.Set;

/**
 * Plugin directive for see {@link DataRecord}
 */
public class HierarchyViewDirective implements ConfigurationPluginDirective<DataRecord> {

	/**
	 * Hierarchy options enum that allows to turn on/off specific buttons/links
	 */
	public enum HierarchyOptions {
		/**
		 * Allows user to click on hierarchy nodes to open the associated eln records
		 */
		NODE_LINKS,
		/**
		 * Show add buttons above the hierarchy. When user adds a hierarchy node the plugin logic will be triggered to
		 * execute the configured callback.
		 * 
		 * This will happen only if the user has create permission on hierarchy elements below this node.
		 */
		ADD_BUTTONS,
		/**
		 * Show delete buttons for each hierarchy node.
		 * 
		 * This will happen only if the user has delete permission on hierarchy elements at this node.
		 */
		DELETE_BUTTONS,
	}

	/**
	 * Defaults to every option. If set to null, getEnabledHierarchyOptions() returns null rather
	 * than an empty set.
	 */
	private EnumSet<HierarchyOptions> enabledOptions;
	private DataRecord dataRecord;
	/**
	 * Kept by reference from the constructor, so later changes by the caller are visible through
	 * the getter.
	 */
	private Set<String> hierarchyNodeDataTypeSet;


	/**
	 * Constructs HierarchyViewDirective
	 *
	 * @param dataRecord
	 * @param hierarchyNodeDataTypeSet - set of data type names that can go in this hierarchy.
	 */
	public HierarchyViewDirective(DataRecord dataRecord, Set<String> hierarchyNodeDataTypeSet) {
		this.dataRecord = dataRecord;
		this.hierarchyNodeDataTypeSet = hierarchyNodeDataTypeSet;

		// Every HierarchyOptions value starts enabled. Callers must pass a smaller set to turn
		// options off.
		enabledOptions = EnumSet.allOf(HierarchyOptions.class);
	}

	/**
	 * Returns the live set. Adding to or removing from it changes this directive's options.
	 */
	public EnumSet<HierarchyOptions> getEnabledHierarchyOptions() {
		return enabledOptions;
	}

	/**
	 * Replaces the whole set with the given instance rather than merging. Returns this so calls
	 * can be chained.
	 */
	public HierarchyViewDirective setEnabledHierarchyOptions(EnumSet<HierarchyOptions> enabledHierarchyOptions) {
		enabledOptions = enabledHierarchyOptions;
		return this;
	}


	/**
	 * Returns DataRecord
	 *
	 * @return DataRecord
	 */
	public DataRecord getDataRecord() {
		return this.dataRecord;
	}

	/**
	 * Returns hierarchyNodeDataTypeSet
	 *
	 * @return hierarchyNodeDataTypeSet
	 */
	public Set<String> getHierarchyNodeDataTypeSet() {
		return hierarchyNodeDataTypeSet;
	}

	/**
	 * Same record as getDataRecord(). The node data type set is not part of getData().
	 */
	@Override
	public DataRecord getData() {
		return dataRecord;
	}
}
