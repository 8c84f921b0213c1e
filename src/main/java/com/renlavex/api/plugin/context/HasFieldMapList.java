/*
 * Standalone capability supplying field values as a list of String-keyed maps.
 */
package com.renlavex.api.plugin.context;

import java.util.List;
import java.util.Map;

public interface HasFieldMapList {

    List<Map<String, Object>> getFieldMapList();

}
