/*
 * Holds the name of the DataType a report joins to, plus a tree of ReportTerms rooted at
 * reportTerm. Lombok generates the accessors, the builder, an all-fields constructor, and equality
 * based on dataTypeName alone. Copying flattens the tree into a list, copies each node, and
 * relinks the children by term id. The name-collection methods merge the join's own type with
 * whatever the term tree adds.
 */
package com.renlavex.api.report;

import com.renlavex.util.CiHashSet;
import com.renlavex.util.StringHelper;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The definition of an explicit join for use in a CustomReport.
 */
@AllArgsConstructor
@EqualsAndHashCode(of = {"dataTypeName"})
@Getter
@Setter
@Builder
public class ExplicitJoinDefinition implements Serializable {

  private String dataTypeName;
  private ReportTerm reportTerm;

  // Links are rebuilt from ids rather than reused, so the new tree shares no nodes with the
  // source. A child id missing from the map yields a null child. If no term carries
  // NO_RELATED_TERM_ID as its parent, reportTerm stays null.
  public ExplicitJoinDefinition(ExplicitJoinDefinition explicitJoinDefinition) {
    this.dataTypeName = explicitJoinDefinition.getDataTypeName();
    // The source must have a reportTerm set, because getTermList dereferences it.
    List<ReportTerm> termList = explicitJoinDefinition.getTermList();
    Map<Long, ReportTerm> copiedTermMap = new HashMap<>();
    for (ReportTerm term : termList) {
      ReportTerm copiedTerm = term.copy();
      copiedTermMap.put(copiedTerm.getTermId(), copiedTerm);
    }
    ReportTerm rootTerm = null;
    for (ReportTerm term : copiedTermMap.values()) {
      if (term.getParentTermId() == ReportTerm.NO_RELATED_TERM_ID) {
        rootTerm = term;
      }
      if (term.getLeftChildTermId() != ReportTerm.NO_RELATED_TERM_ID) {
        term.setLeftChild(copiedTermMap.get(term.getLeftChildTermId()));
      }
      if (term.getRightChildTermId() != ReportTerm.NO_RELATED_TERM_ID) {
        term.setRightChild(copiedTermMap.get(term.getRightChildTermId()));
      }
    }
    if (rootTerm != null) {
      this.reportTerm = rootTerm;
    }
  }

  // Trimmed names keep their original casing in dataTypeNameSet, while ciTypeSet holds them
  // case-insensitively; both sets are passed to the term tree to fill. This needs reportTerm to be
  // non-null.
  public Set<String> getDataTypeNameSet() {
    Set<String> dataTypeNameSet = new HashSet<>();
    CiHashSet ciTypeSet = new CiHashSet();
    if (StringHelper.isNotBlank(dataTypeName)) {
      ciTypeSet.add(dataTypeName);
      dataTypeNameSet.add(dataTypeName.trim());
    }
    reportTerm.populateDataTypeNameSet(dataTypeNameSet, ciTypeSet);
    return dataTypeNameSet;
  }

  /**
   * Returns a Map of unique DataType names, and corresponding field names both in uppercase.
   *
   * @return a Map of unique DataType names, and corresponding field names both in uppercase
   */
  public Map<String, Set<String>> getDataTypeToFieldMapUppercase() {
    // Keys are uppercased and then trimmed. putIfAbsent seeds the join's own type with an empty
    // field set before the term tree adds its own entries.
    Map<String, Set<String>> typeToFieldMapUppercase = new HashMap<>();
    if (StringHelper.isNotBlank(dataTypeName)) {
      typeToFieldMapUppercase.putIfAbsent(dataTypeName.toUpperCase().trim(), new HashSet<>());
    }
    reportTerm.populateDataTypeToFieldMap(typeToFieldMapUppercase);
    return typeToFieldMapUppercase;
  }

  public List<ReportTerm> getTermList() {
    List<ReportTerm> newTermList = new ArrayList<>();
    reportTerm.populateTermList(newTermList);
    return newTermList;
  }

  public ExplicitJoinDefinition copy() {
    return new ExplicitJoinDefinition(this);
  }
}
