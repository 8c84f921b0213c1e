/*
 * Argument of getRuleActionCost, exposing the action sentence fragment and the on-save action.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasActionSentenceFragment;
import com.renlavex.api.plugin.context.HasVeloxOnSaveAction;

public interface GetRuleActionCostContext extends HasActionSentenceFragment, HasVeloxOnSaveAction {

}
