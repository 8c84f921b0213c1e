/*
 * Binds VeloxServerPlugin to NotebookExperimentOpenedContext; declares no further members of its
 * own.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.NotebookExperimentOpenedContext;

public interface NotebookExperimentOpenedPlugin extends VeloxServerPlugin<NotebookExperimentOpenedContext> {}
