/*
 * Adds an EnbFieldSet to contexts that already carry a notebook experiment.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.datafielddefinition.EnbFieldSet;

public interface HasEnbFieldSet extends HasNotebookExperiment {

    EnbFieldSet getEnbFieldSet();
}
