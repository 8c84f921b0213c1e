/*
 * Adds an ExperimentEntryPosition to contexts that already carry a notebook experiment and user.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.eln.experimententry.ExperimentEntryPosition;

public interface HasExperimentEntryPosition extends HasNotebookExperiment {

    ExperimentEntryPosition getExperimentEntryPosition();

}
