/*
 * Adds an experiment entry to contexts that already carry a notebook experiment.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.eln.experimententry.ExperimentEntry;

public interface HasExperimentEntry extends HasNotebookExperiment {

    ExperimentEntry getExperimentEntry();
}
