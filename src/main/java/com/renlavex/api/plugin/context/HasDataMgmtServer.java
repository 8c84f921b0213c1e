/*
 * Root capability supplying the DataMgmtServer; HasPluginLogger, and through it HasUser, extend
 * it.
 */
package com.renlavex.api.plugin.context;

import com.renlavex.api.datamgmtserver.DataMgmtServer;

public interface HasDataMgmtServer {
    
    DataMgmtServer getDataMgmtServer();
}
