/*
 * Adds a VeloxElnPluginAction to contexts that already carry a VeloxElnRule.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.rulesengine.VeloxElnPluginAction;

public interface HasVeloxElnAction extends HasVeloxElnRule {

    VeloxElnPluginAction getVeloxElnAction();
}
