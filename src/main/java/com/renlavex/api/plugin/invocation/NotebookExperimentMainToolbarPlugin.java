/*
 * Notebook experiment main toolbar plugin bound to NotebookExperimentMainToolbarContext;
 * onNotebookExperimentMainToolbar returns true for every context unless an implementation
 * overrides it with its own check.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.NotebookExperimentMainToolbarContext;
import com.renlavex.api.plugin.invocation.context.OnNotebookExperimentMainToolbarContext;

public interface NotebookExperimentMainToolbarPlugin extends ToolbarPlugin<NotebookExperimentMainToolbarContext> {

    default boolean onNotebookExperimentMainToolbar(OnNotebookExperimentMainToolbarContext ctx) throws Throwable {
        return true;
    }
}
