package com.renlavex.api.plugin.directive;

import com.renlavex.api.plugin.PluginDirective;

/**
 * ConfigurationPluginDirective marker interface for optional data returning directives
 *
 * @param <T> type of object returned
 */
public interface ConfigurationPluginDirective<T> extends PluginDirective<T> {
}
