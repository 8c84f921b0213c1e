package com.renlavex.api.rulesengine;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.eln.experimententry.ExperimentEntry;
import com.renlavex.api.rulesengine.components.VeloxElnEntry;
import com.renlavex.api.rulesengine.components.VeloxType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class holds the context surrounding a VeloxEln rule so that the code can react accordingly.
 */

public class VeloxElnRuleContext extends VeloxRuleContextBase<VeloxElnRule> implements Serializable {
  private Map<VeloxElnEntry, Map<Long, Map<VeloxType, Set<DataRecord>>>> veloxElnRuleResultMap;
  private Map<String, ExperimentEntry> experimentEntryMap;
  private Set<ExperimentEntry> experimentEntrySet;
  
  public VeloxElnRuleContext(VeloxElnRule veloxElnRule, VeloxElnAction veloxAction, Map<VeloxElnEntry, Map<Long, Map<VeloxType, Set<DataRecord>>>> veloxElnRuleResultMap,
      Set<ExperimentEntry> experimentEntrySet) {
    super(veloxElnRule, veloxAction);
    this.veloxElnRuleResultMap = veloxElnRuleResultMap;
    // Entries are keyed by name, so when two entries share a name, the one iterated last wins.
    this.experimentEntryMap = new HashMap<>();
    this.experimentEntrySet = new HashSet<>();
    if(experimentEntrySet != null) {
      this.experimentEntrySet.addAll(experimentEntrySet);
      for(ExperimentEntry entry : experimentEntrySet) {
        this.experimentEntryMap.put(entry.getExperimentEntryName(), entry);
      }
    }
  }
  
  /**
   * Gets the result records for the rule via {@link VeloxElnEntry}.
   * 
   * @param veloxElnEntry
   *          eln object contains details of what this is going to return
   * @param recordId
   *          records id that match the rule
   * @param veloxType
   *          records type that matched the rule
   * @return matched data records
   */
  public List<DataRecord> getRuleResultRecords(VeloxElnEntry veloxElnEntry, long recordId, VeloxType veloxType) {
    // Each missing level of the nested map yields a new empty list, never null.
    Map<Long, Map<VeloxType, Set<DataRecord>>> recordTypeMap = veloxElnRuleResultMap.get( veloxElnEntry );
    if(recordTypeMap == null) {
      return new ArrayList<>();
    }

    Map<VeloxType, Set<DataRecord>> typeMap = recordTypeMap.get( recordId );
    if(typeMap == null) {
      return new ArrayList<>();
    }

    Set<DataRecord> dataRecordSet = typeMap.get( veloxType );
    if(dataRecordSet == null) {
      return new ArrayList<>();
    }

    // Returns a copy, so callers can change the list without touching the result map.
    return new ArrayList<>(dataRecordSet);
  }
  
  /**
   * Get the all the result records for this rule, the map to the result records is normally traversals see:
   * {@link VeloxElnRuleContext#getRuleResultRecords(VeloxElnEntry, long, VeloxType)}.
   *
   * @return map to the result records, the key for the 1st level map is a {@link VeloxElnEntry}, the value is the records map, keyed by recordId which links to another map to the records via the {@link VeloxType} they are
   */
  public Map<VeloxElnEntry, Map<Long, Map<VeloxType, Set<DataRecord>>>> getElnVeloxRuleResultMap() {
    // Returns the live map itself, not a copy.
    return veloxElnRuleResultMap;
  }
  
  
  /**
   * Get all the ExperimentEntries in the rules scope
   *
   * @return a set of matching ExperimentEntrys
   */
  public Set<ExperimentEntry> getExperimentEntrySet() {
    // Built from the full entry set, so entries that share a name are all present here.
    return new HashSet<>(experimentEntrySet);
  }
  
  /**
   * Get the VeloxEln action that invoked this rule
   * 
   * @return the VeloxEln action that invoked this rule
   */
  public VeloxElnAction getVeloxElnAction() {
    return (VeloxElnAction) this.veloxActionBase;
  }
  
  /**
   * Get the VeloxElnEntry based on VeloxElnEntry name.
   * 
   * @param fieldName VeloxElnEntry name to find in this rule's scope
   * @return VeloxElnEntry in scope to Rule, or null if there is none for that name, as with a webhook action, which
   *         chooses no entries
   */
  public VeloxElnEntry getVeloxElnEntry(String fieldName) {
    return this.veloxActionBase instanceof VeloxElnPluginAction
        ? ((VeloxElnPluginAction) this.veloxActionBase).getVeloxElnEntry(fieldName) : null;
  }
  
  /**
   * Get the ExperimentEntry with the given name.
   * 
   * @param entryName ExperimentEntry name to find in this rule's scope
   * @return ExperimentEntry in scope to Rule, or null if there is none with that name
   */
  public ExperimentEntry getExperimentEntry(String entryName) {
    return experimentEntryMap.get(entryName);
  }
}
