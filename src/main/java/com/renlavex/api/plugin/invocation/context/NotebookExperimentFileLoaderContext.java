/*
 * Extends the on-file-load context with the client callback and the experiment entry position.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasExperimentEntryPosition;

public interface NotebookExperimentFileLoaderContext extends HasClientCallback, HasExperimentEntryPosition, NotebookExperimentFileLoaderOnFileLoadContext {

}
