/*
 * Notebook experiment entry toolbar plugin bound to NotebookExperimentEntryToolbarContext;
 * onExperimentEntryToolbar returns true for every context unless an implementation overrides it
 * with its own check.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.NotebookExperimentEntryToolbarContext;
import com.renlavex.api.plugin.invocation.context.OnNotebookExperimentEntryToolbarContext;

public interface NotebookExperimentEntryToolbarPlugin extends ToolbarPlugin<NotebookExperimentEntryToolbarContext> {

    default boolean onExperimentEntryToolbar(OnNotebookExperimentEntryToolbarContext ctx) throws Throwable {
        return true;
    }
}
