package com.renlavex.server.datamgmtserver;

import com.renlavex.api.datamgmtserver.DataMgmtServer;
import com.renlavex.api.servermanager.ServerVersionInfo;

import java.lang.reflect.Proxy;

/**
 * The server's own in-process instance, which DataMgmtServer.getLocalInstance finds when the API
 * runs inside a server: here a server of its own runtime id that answers nothing else, so a test
 * process is one that also holds a local server.
 */
public final class DataMgmtServerImpl {

    private static final ServerVersionInfo VERSION = new ServerVersionInfo("local", 1, false, "local-runtime");
    private static final DataMgmtServer INSTANCE = (DataMgmtServer) Proxy.newProxyInstance(DataMgmtServer.class.getClassLoader(),
            new Class<?>[] {DataMgmtServer.class}, (proxy, method, args) -> {
                if (method.getName().equals("getServerVersionInfo")) {
                    return VERSION;
                }
                throw new UnsupportedOperationException(method.getName());
            });

    private DataMgmtServerImpl() {
    }

    public static DataMgmtServer getInstance() {
        return INSTANCE;
    }
}
