/*
 * Looks up result records by ELN entry, row and VeloxType; HasVeloxRuleResultRecords does the same
 * without the entry key.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.rulesengine.components.VeloxElnEntry;
import com.renlavex.api.rulesengine.components.VeloxType;

import java.util.List;

public interface HasVeloxElnRuleResultRecords extends HasVeloxElnAction {

    List<DataRecord> getRuleResultRecords(VeloxElnEntry entry, long row, VeloxType type);
}
