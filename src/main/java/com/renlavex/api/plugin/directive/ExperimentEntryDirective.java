package com.renlavex.api.plugin.directive;

import com.renlavex.api.eln.experimententry.ExperimentEntry;
import com.renlavex.api.plugin.PluginDirective;

/**
 * Plugin directive for see {@link ExperimentEntry}
 */
public class ExperimentEntryDirective implements PluginDirective<ExperimentEntry> {

	/**
	 * Stored as given. Null is accepted and passed through unchanged.
	 */
	private ExperimentEntry experimentEntry;

	/**
	 * Constructs ExperimentEntryDirective
	 *
	 * @param experimentEntry
	 */
	public ExperimentEntryDirective(ExperimentEntry experimentEntry) {
		this.experimentEntry = experimentEntry;
	}

	/**
	 * Returns ExperimentEntry
	 *
	 * @return ExperimentEntry
	 */
	public ExperimentEntry getExperimentEntry() {
		return experimentEntry;
	}

	/**
	 * Same value as getExperimentEntry(). Both read the one field, so they always agree.
	 */
	@Override
	public ExperimentEntry getData() {
		return experimentEntry;
	}
}
