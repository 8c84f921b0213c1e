/*
 * Argument of getElnRuleActionCost, exposing the action sentence fragment and the ELN action being
 * estimated.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasActionSentenceFragment;
import com.renlavex.api.plugin.context.HasVeloxElnAction;

public interface GetElnRuleActionCostContext extends HasActionSentenceFragment, HasVeloxElnAction {

}
