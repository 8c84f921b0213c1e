/*
 * Binds VeloxServerPlugin to NotebookExperimentClosedContext; declares no further members of its
 * own.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.NotebookExperimentClosedContext;

public interface NotebookExperimentClosedPlugin extends VeloxServerPlugin<NotebookExperimentClosedContext> {
}
