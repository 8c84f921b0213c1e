/*
 * Adds a generic VeloxRule to user contexts; on-save and action capabilities build on it.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.rulesengine.VeloxRule;

public interface HasVeloxRule extends HasUser {

	VeloxRule getVeloxRule();
}
