package com.renlavex.api.rulesengine;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.rulesengine.components.VeloxType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Represents rule, plus action, plus initial set of records to execute the action on.
 */
public class VeloxRuleContext extends VeloxRuleContextBase<VeloxRule> implements Serializable {

    /**
     * Keyed by record id, then by type. Each entry holds the records the rule was checked against
     * for that record.
     */
    private Map<Long, Map<VeloxType, Set<DataRecord>>> veloxRuleResultMap;

    /**
     * Constructor for rule context
     * 
     * @param veloxRule
     *            VeloxRule
     * @param veloxAction
     *            Action that should be performed.
     * @param veloxRuleResultMap
     *            Map with data records that rule applies to
     */
    public VeloxRuleContext(VeloxRule veloxRule, VeloxActionBase veloxAction,
            Map<Long, Map<VeloxType, Set<DataRecord>>> veloxRuleResultMap) {
        super(veloxRule, veloxAction);
        this.veloxRuleResultMap = veloxRuleResultMap;
    }

    /**
     * Get list of result records for specific VeloxType
     * 
     * @param recordId
     *            Id of record for which the rule was performed.
     * @param veloxType
     *            VeloxType for which the records list should be returned
     * @return Records for specified type against which the rule was checked.
     */
    public List<DataRecord> getRuleResultRecords(long recordId, VeloxType veloxType) {
        // An unknown record id or type yields a new empty list, never null.
        Map<VeloxType, Set<DataRecord>> typeMap = veloxRuleResultMap.get(recordId);
        if (typeMap == null) {
            return new ArrayList<DataRecord>();
        }

        Set<DataRecord> dataRecordSet = typeMap.get(veloxType);
        if (dataRecordSet == null) {
            return new ArrayList<DataRecord>();
        }

        // Each call returns a new list, so changing it leaves the set in the map untouched; the
        // records themselves are shared.
        return new ArrayList<DataRecord>(dataRecordSet);
    }

    /**
     * Returns a Map with Data Records returned by the rule
     * 
     * @return Map with Data Records returned by the rule
     */
    public Map<Long, Map<VeloxType, Set<DataRecord>>> getVeloxRuleResultMap() {
        // Returns the map itself, so changes made through it are seen by getRuleResultRecords.
        return veloxRuleResultMap;
    }

    /**
     * Returns the performed Action
     * 
     * @return Performed Action
     */
    public VeloxRuleAction getVeloxAction() {
        // Throws ClassCastException if the context was built with an action that is not a
        // VeloxRuleAction.
        return (VeloxRuleAction) veloxActionBase;
    }
}
