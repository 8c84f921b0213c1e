/*
 * Adds a notebook experiment to user contexts; entry and field-set capabilities build on it.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.eln.notebookexperiment.NotebookExperiment;

public interface HasNotebookExperiment extends HasUser {

    NotebookExperiment getNotebookExperiment();
}
