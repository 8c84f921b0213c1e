/*
 * Wraps one NotebookExperiment as a plugin directive; getNotebookExperiment and getData both
 * return the same reference given to the constructor.
 */
package com.renlavex.api.plugin.directive;

import com.renlavex.api.eln.notebookexperiment.NotebookExperiment;
import com.renlavex.api.plugin.PluginDirective;

/**
 * Plugin directive for see {@link NotebookExperiment}
 */
public class NotebookExperimentDirective implements PluginDirective<NotebookExperiment> {

	/**
	 * Set only in the constructor and never reassigned, so it holds null if null was passed.
	 */
	private NotebookExperiment notebookExperiment;

	/**
	 * Constructs NotebookExperimentDirective
	 *
	 * @param notebookExperiment
	 */
	public NotebookExperimentDirective(NotebookExperiment notebookExperiment) {
		this.notebookExperiment = notebookExperiment;
	}

	/**
	 * Returns NotebookExperiment
	 *
	 * @return NotebookExperiment
	 */
	public NotebookExperiment getNotebookExperiment() {
		return notebookExperiment;
	}

	@Override
	public NotebookExperiment getData() {
		// Returns the same value as getNotebookExperiment, so generic PluginDirective callers get
		// the experiment without knowing this type.
		return notebookExperiment;
	}
}
