/*
 * Adds a VeloxRuleAction to contexts that already carry a VeloxRule.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.rulesengine.VeloxRuleAction;

public interface HasVeloxRuleAction extends HasVeloxRule {

	VeloxRuleAction getVeloxRuleAction();
}
