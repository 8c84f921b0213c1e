/*
 * Standalone capability supplying one map of field values keyed by String names.
 */
package com.renlavex.api.plugin.context;

import java.util.Map;

public interface HasFieldMap {

    Map<String, Object> getFieldMap();
}
