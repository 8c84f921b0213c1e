/*
 * Looks up result records for one row and VeloxType; the ELN variant adds a VeloxElnEntry key.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.rulesengine.components.VeloxType;

import java.util.List;

public interface HasVeloxRuleResultRecords extends HasVeloxRuleAction {

	List<DataRecord> getRuleResultRecords(long row, VeloxType type);
}
