/*
 * Supplies changed field values as a list of String-keyed maps, one per element.
 */
package com.renlavex.api.plugin.context;

import java.util.List;
import java.util.Map;

public interface HasChangedFieldMapList {

    List<Map<String, Object>> getChangedFieldMapList();
}
