package com.renlavex.api.plugin;

import java.io.Serializable;

/**
 * A directive a {@link PluginResult} can carry: it tells the client what to do next once the
 * plugin has run (open a record form, a report, a workflow task and so on), along with the data
 * that step needs. Directives travel with the result, so they are Serializable.
 *
 * @param <T> type of the data the directive carries
 */
public interface PluginDirective<T> extends Serializable {

	/**
	 * Returns the data the directive carries. May be null for directives that carry none.
	 *
	 * @return the directive's data
	 */
	T getData();
}
