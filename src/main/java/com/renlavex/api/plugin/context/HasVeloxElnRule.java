/*
 * Adds a VeloxElnRule to user-bearing contexts; the ELN action capabilities extend it.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.rulesengine.VeloxElnRule;

public interface HasVeloxElnRule extends HasUser {

    VeloxElnRule getVeloxElnRule();
}
