/*
 * Redeclares both getters inherited through HasExperimentEntry with identical return types; it
 * adds no new methods, only these two overrides.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.eln.experimententry.ExperimentEntry;
import com.renlavex.api.eln.notebookexperiment.NotebookExperiment;

public interface HasTempDataExperimentEntry extends HasExperimentEntry {

    @Override
    ExperimentEntry getExperimentEntry();

    @Override
    NotebookExperiment getNotebookExperiment();
}
