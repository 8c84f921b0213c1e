/*
 * Gives ELN rule action plugins the notebook experiment and the results of the rule that fired.
 * The results come in three forms: as entries, as a map and as records. A client callback and the
 * base server context are included.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasNotebookExperiment;
import com.renlavex.api.plugin.context.HasVeloxElnRuleResultEntries;
import com.renlavex.api.plugin.context.HasVeloxElnRuleResultMap;
import com.renlavex.api.plugin.context.HasVeloxElnRuleResultRecords;

public interface VeloxElnRuleActionContext
    extends HasClientCallback, HasNotebookExperiment, HasVeloxElnRuleResultEntries,
    HasVeloxElnRuleResultMap, HasVeloxElnRuleResultRecords, VeloxServerPluginContext {}
