/*
 * Binds VeloxServerPlugin to NotebookFieldSetContext without declaring any members of its own.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.NotebookFieldSetContext;

public interface NotebookFieldSetPlugin extends VeloxServerPlugin<NotebookFieldSetContext> {
}
