/*
 * Bridges on-save rule actions to the general rule action contract: the default overrides of
 * isValidRuleAction and runPlugin cast the general context down and forward to the on-save
 * overloads, which implementors supply.
 */
package com.renlavex.api.plugin.invocation;

import com.renlavex.api.plugin.PluginResult;
import com.renlavex.api.plugin.invocation.context.VeloxOnSaveRuleActionContext;
import com.renlavex.api.plugin.invocation.context.VeloxRuleActionContext;

@Deprecated
public interface VeloxOnSaveRuleActionPlugin extends VeloxRuleActionPlugin {

    @Deprecated
    public boolean isValidRuleAction(VeloxOnSaveRuleActionContext context) throws Throwable;

    @Deprecated
    public PluginResult runPlugin(VeloxOnSaveRuleActionContext context) throws Throwable;

    @Override
    default boolean isValidRuleAction(VeloxRuleActionContext context) throws Throwable {

        // The cast throws ClassCastException if a caller passes a context that is not an on-save
        // context.
        return isValidRuleAction((VeloxOnSaveRuleActionContext) context);
    }

    @Override
    default PluginResult runPlugin(VeloxRuleActionContext context) throws Throwable {

        return runPlugin((VeloxOnSaveRuleActionContext) context);
    }
}
