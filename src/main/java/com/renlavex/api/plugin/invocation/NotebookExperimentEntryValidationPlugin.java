/*
 * Binds VeloxServerPlugin to NotebookExperimentEntryValidationContext and declares no members
 * beyond that binding.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.NotebookExperimentEntryValidationContext;

public interface NotebookExperimentEntryValidationPlugin
        extends VeloxServerPlugin<NotebookExperimentEntryValidationContext> {}
