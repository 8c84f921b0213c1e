/*
 * Supplies a list of EnbFieldSetInfo objects alongside the notebook experiment inherited from
 * HasNotebookExperiment.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.datafielddefinition.EnbFieldSetInfo;

import java.util.List;

public interface HasEnbFieldSetInfoList extends HasNotebookExperiment {

    List<EnbFieldSetInfo> getEnbFieldSetInfoList();
}
