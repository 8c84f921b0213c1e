/*
 * Supplies rule results keyed by Long row, then by VeloxType, each mapping to a set of DataRecord
 * objects.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.rulesengine.components.VeloxType;

import java.util.Map;
import java.util.Set;

public interface HasVeloxRuleResultMap extends HasVeloxRuleAction {

	Map<Long, Map<VeloxType, Set<DataRecord>>> getVeloxRuleResultMap();
}
