/*
 * Forms the common base that most contexts here extend, bundling context data, data management
 * server and user access with the invoking plugin point.
 */
package com.renlavex.api.plugin.invocation.context;

import com.renlavex.api.plugin.PluginPoint;
import com.renlavex.api.plugin.context.HasContextData;
import com.renlavex.api.plugin.context.HasDataMgmtServer;
import com.renlavex.api.plugin.context.HasUser;

public interface VeloxServerPluginContext extends HasContextData, HasDataMgmtServer, HasUser {
    /**
     * Reports which plugin point triggered this invocation.
     */
    PluginPoint getPluginPoint();
}
