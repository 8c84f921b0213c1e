/*
 * Deprecated; joins the on-save rule and generic rule action capabilities, adding an on-save
 * action getter.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.rulesengine.VeloxOnSaveAction;

@Deprecated
public interface HasVeloxOnSaveAction extends HasVeloxOnSaveRule, HasVeloxRuleAction {

	@Deprecated
	VeloxOnSaveAction getVeloxOnSaveAction();
}
