/*
 * Supplies a single map of changed field values keyed by String names.
 */
package com.renlavex.api.plugin.context;

import java.util.Map;

public interface HasChangedFieldMap {

    Map<String, Object> getChangedFieldMap();
}
