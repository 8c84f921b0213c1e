/*
 * Deprecated helper narrowing the generic VeloxRule to a VeloxOnSaveRule.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.rulesengine.VeloxOnSaveRule;

@Deprecated
public interface HasVeloxOnSaveRule extends HasVeloxRule {

	@Deprecated
	default VeloxOnSaveRule getVeloxOnSaveRule() {
		if(getVeloxRule() instanceof VeloxOnSaveRule) {
            return (VeloxOnSaveRule) getVeloxRule();
        }

        // Reached for a null rule or any non-on-save rule, since instanceof is false for null.
        return null;
	}
}
