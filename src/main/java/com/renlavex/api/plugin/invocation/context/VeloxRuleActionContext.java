/*
 * Gives rule action plugins the record list and the rule results, both as a map and as records. A
 * client callback and the base server context are included as well.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.context.HasClientCallback;
import com.renlavex.api.plugin.context.HasDataRecordList;
import com.renlavex.api.plugin.context.HasVeloxRuleResultMap;
import com.renlavex.api.plugin.context.HasVeloxRuleResultRecords;

public interface VeloxRuleActionContext
        extends HasClientCallback, HasDataRecordList, HasVeloxRuleResultMap, HasVeloxRuleResultRecords,
        VeloxServerPluginContext {}
