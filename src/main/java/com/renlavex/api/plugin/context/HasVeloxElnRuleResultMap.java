package com.renlavex.api.plugin.context;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.rulesengine.components.VeloxElnEntry;
import com.renlavex.api.rulesengine.components.VeloxType;

import java.util.Map;
import java.util.Set;

/**
 * Inherits HasVeloxElnAction twice, directly and through HasVeloxElnRuleResultEntries; the paths
 * do not conflict.
 */
public interface HasVeloxElnRuleResultMap extends HasVeloxElnAction, HasVeloxElnRuleResultEntries {

    /**
     * The outer map has a {@link VeloxElnEntry} key identifying the mapped
     * experiment entry, and a
     * {@link Map} as a value, containing all of the values that were selected in the
     * rule. The inner map has a {@link Long}
     * key, which identifies the row of selected data. The value for this key is
     * another map, which has keys of {@link VeloxType}. The
     * values that correspond to these keys are sets containing the {@link DataRecord}
     * objects that were selected under that
     * data type. If no columns of a particular data type name were selected, then
     * they will not be present in the map.
     *
     * @return A {@link Map}, mapping each entry in the user experiment with each row
     *         of selected records (grouped by type)
     */
    Map<VeloxElnEntry, Map<Long, Map<VeloxType, Set<DataRecord>>>> getVeloxElnRuleResultMap();
}
