/*
 * Binds VeloxServerPlugin to NotebookExperimentEntryInitializationContext; that type parameter is
 * its only addition to the parent contract.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.NotebookExperimentEntryInitializationContext;

public interface NotebookExperimentEntryInitializationPlugin
        extends VeloxServerPlugin<NotebookExperimentEntryInitializationContext> {}
