/*
 * Exposes rule result experiment entries both as a whole set and by lookup on a String name.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.eln.experimententry.ExperimentEntry;

import java.util.Set;

public interface HasVeloxElnRuleResultEntries extends HasVeloxElnAction {

    Set<ExperimentEntry> getExperimentEntrySet();

    ExperimentEntry getExperimentEntry(String name);
}
