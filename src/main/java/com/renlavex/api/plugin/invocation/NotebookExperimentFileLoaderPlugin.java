package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.invocation.context.NotebookExperimentFileLoaderContext;
import com.renlavex.api.plugin.invocation.context.NotebookExperimentFileLoaderOnFileLoadContext;

/**
 * interface marking plugin that can be used to load experiment entry data from file.
 * The plugin context also allows to add file type for the purpose of showing in the File Open dialog. See
 * {@link NotebookExperimentFileLoaderContext}
 * <br>
 * Headers usually appear in the first line of the loaded file and must contain the headers[i].dataFieldId key.
 * Required headers:
 * <ul>REQUIRED_DATA_FIELDS</ul>
 * <ul>REQUIRED_FIELD_PICKERS</ul>
 */
public interface NotebookExperimentFileLoaderPlugin
		extends HasDisplayName, VeloxServerPlugin<NotebookExperimentFileLoaderContext> {
	/**
	 *
	 * @return by default an empty string
	 */
	@Override
	default String getDescription() {
		// Empty string rather than null, so callers can display it without a null check.
		return "";
	};

	/**
	 * Callback for each file load; the meaning of the returned flag is decided by the caller.
	 */
	boolean onFileLoad(NotebookExperimentFileLoaderOnFileLoadContext context);
}
