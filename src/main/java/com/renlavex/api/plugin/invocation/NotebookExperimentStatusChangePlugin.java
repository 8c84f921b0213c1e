/*
 * Binds VeloxServerPlugin to NotebookExperimentStatusChangeContext and declares no members beyond
 * that binding.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.NotebookExperimentStatusChangeContext;

public interface NotebookExperimentStatusChangePlugin
        extends VeloxServerPlugin<NotebookExperimentStatusChangeContext> {}
