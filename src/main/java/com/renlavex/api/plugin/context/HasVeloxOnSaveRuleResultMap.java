/*
 * Deprecated alias whose default getter returns getVeloxRuleResultMap unchanged, so both names
 * yield the same row-to-type-to-records map.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.rulesengine.components.VeloxType;

import java.util.Map;
import java.util.Set;

@Deprecated
public interface HasVeloxOnSaveRuleResultMap extends HasVeloxOnSaveAction, HasVeloxRuleResultMap {

	@Deprecated
	default Map<Long, Map<VeloxType, Set<DataRecord>>> getVeloxOnSaveRuleResultMap() {
		return getVeloxRuleResultMap();
	}

}
