package com.renlavex.rmibase;

import com.renlavex.util.LogWriter;

public class VeloxOrbHelper {

    private static final String COM = "com";
    private static final String EXEMPLAR = "exemplar";
    private static final String SERVER = "server";

    /**
     * Bind server to the orb.
     * @param orb ORB
     * @param server RemoteOps
     * @param serverNameString String
     * @param serverId String
     * @param logWriter LogWriter
     */
    public static void bindServer(ORB orb, RemoteOps server,
        String serverNameString, String serverId, LogWriter logWriter)
        throws Exception {

        // "Foo" and "1" give com.exemplar.server.Foo_1.
        String serverName = COM + '.' + EXEMPLAR + '.' + SERVER + '.' +
            serverNameString + '_' + serverId;

        // The raw RMI object is bound, not the proxy wrapping it.
        orb.bind(serverName, (RemoteOpsRMI) server.getUnderlying());
    }


}
