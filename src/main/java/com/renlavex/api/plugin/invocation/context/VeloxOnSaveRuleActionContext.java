package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasVeloxOnSaveRuleResultMap;
import com.renlavex.api.plugin.context.HasVeloxOnSaveRuleResultRecords;

/**
 * @deprecated get VeloxRuleActionContext instead
 */
@Deprecated
public interface VeloxOnSaveRuleActionContext
        extends HasVeloxOnSaveRuleResultMap, HasVeloxOnSaveRuleResultRecords, VeloxRuleActionContext {}
